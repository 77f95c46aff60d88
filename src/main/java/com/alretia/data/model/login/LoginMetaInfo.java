/*
 * Holds the meta_info block of a login reply: a numeric id, a universal id and a first-login flag.
 */
package com.alretia.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for any extra data relating to the user - Meta data
 */
public class LoginMetaInfo {

    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly without the accessors.
     */
    long id;
    @SerializedName("universal_id") String universalId;

    /**
     * This defaults to false when the reply omits first_login.
     */
    @SerializedName("first_login") boolean firstLogin;

    public long getId() {
        return id;
    }

    public String getUniversalId() {
        return universalId;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUniversalId(String universalId) {
        this.universalId = universalId;
    }
}
