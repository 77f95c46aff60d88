/*
 * Holds a login reply as Gson reads it: several tokens, the user's dni and mail, an expiry, roles,
 * scope, the login channel and a nested meta_info block. Each field has a plain getter and setter
 * and no checks, so null stays null. Keys without @SerializedName must match the Java field name
 * exactly.
 */
package com.alretia.data.model.login;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Entity which handles user Login information
 */
public class UserLogin {

    /**
     * No annotation is given, so the JSON key is application.
     */
    private String application;
    /**
     * The Comarch refresh token and access token arrive under snake_case keys and are kept as
     * opaque strings.
     */
    @SerializedName("comarch_refresh_token") private String comarchRefreshToken;
    @SerializedName("comarch_token") private String comarchToken;
    private String dni;
    /**
     * The JSON key is mail, not email.
     */
    @SerializedName("mail") private String email;
    /**
     * This is kept as raw text and is never parsed here, so any date or duration logic belongs to
     * callers.
     */
    private String expires;
    @SerializedName("login_channel") private String loginChannel;
    /**
     * This nested block is filled by LoginMetaInfo's own mappings and is null if meta_info is
     * absent.
     */
    @SerializedName("meta_info") private LoginMetaInfo metaInfo;
    /**
     * This is null, not empty, when the reply has no roles key.
     */
    private ArrayList<String> roles;
    private String scope;
    /**
     * Unlike most token fields, this one has no annotation, so the key must be camelCase
     * sessionToken.
     */
    private String sessionToken;
    @SerializedName("site_minder_token") private String siteminderToken;
    private String token;
    /**
     * LoginMetaInfo also has a universal_id. The two are read separately, and nothing here keeps
     * them equal.
     */
    @SerializedName("universal_id") private String universalId;

    public String getApplication() {
        return application;
    }

    public String getComarchRefreshToken() {
        return comarchRefreshToken;
    }

    public String getComarchToken() {
        return comarchToken;
    }

    public String getDni() {
        return dni;
    }

    public String getEmail() {
        return email;
    }

    public String getExpires() {
        return expires;
    }

    public String getLoginChannel() {
        return loginChannel;
    }

    public LoginMetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * This returns the stored list itself, so a caller that changes it also changes this object.
     */
    public ArrayList<String> getRoles() {
        return roles;
    }

    public String getScope() {
        return scope;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSiteminderToken() {
        return siteminderToken;
    }

    public String getToken() {
        return token;
    }

    public String getUniversalId() {
        return universalId;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setComarchRefreshToken(String comarchRefreshToken) {
        this.comarchRefreshToken = comarchRefreshToken;
    }

    public void setComarchToken(String comarchToken) {
        this.comarchToken = comarchToken;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setLoginChannel(String loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void setMetaInfo(LoginMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setRoles(ArrayList<String> roles) {
        this.roles = roles;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setSiteminderToken(String siteminderToken) {
        this.siteminderToken = siteminderToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniversalId(String universalId) {
        this.universalId = universalId;
    }
}
