/*
 * One user entry inside EnrollmentCheckRs data. It is read-only after deserialization and maps
 * snake_case keys to names, a registered email, a scope and two flags.
 */
package com.alretia.data.model.registeruser;

import com.google.gson.annotations.SerializedName;

public class ProviderUser {

    /**
     * If a boolean key is missing, askForPassword or hasPoints stays false, the primitive default.
     */
    @SerializedName("ask_for_password")
    private boolean askForPassword;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("has_points")
    private boolean hasPoints;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("registered_email")
    private String registeredEmail;
    private String scope;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRegisteredEmail() {
        return registeredEmail;
    }

    public String getScope() {
        return scope;
    }

    public boolean isAskForPassword() {
        return askForPassword;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }
}
