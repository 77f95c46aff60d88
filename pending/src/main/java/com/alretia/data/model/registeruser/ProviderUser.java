package com.alretia.data.model.registeruser;

import t8.c_2;

/**
 * Read-only: no setters. Strings stay null and both booleans false unless filled from outside.
 */
public class ProviderUser {

    @c_2("ask_for_password")
    private boolean askForPassword;
    @c_2("first_name")
    private String firstName;
    @c_2("has_points")
    private boolean hasPoints;
    @c_2("last_name")
    private String lastName;
    @c_2("registered_email")
    private String registeredEmail;
    /**
     * Stored as a plain string; this class gives it no meaning.
     */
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
