/*
 * Holds a response flag, a user unique key and a list of FullNameUser options. Only the flag and
 * the key have setters, and the list stays null unless it is filled in.
 */
package com.alretia.data.model.registeruser;

import java.util.ArrayList;

public class RegisterUserRs {

    private ArrayList<FullNameUser> fullNameOptions;
    private boolean response;
    private String userUniqueKey;

    public ArrayList<FullNameUser> getFullNameOptions() { return fullNameOptions; }

    public String getUserUniqueKey() { return userUniqueKey; }

    public boolean isResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public void setUserUniqueKey(String userUniqueKey) {
        this.userUniqueKey = userUniqueKey;
    }
}
