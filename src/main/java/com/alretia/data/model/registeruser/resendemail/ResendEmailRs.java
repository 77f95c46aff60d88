/*
 * Result of a resend-email call: a success flag and the user's unique key, which stay false and
 * null until their setters run.
 */
package com.alretia.data.model.registeruser.resendemail;

public class ResendEmailRs {

    private boolean response;
    private String userUniqueKey;

    public ResendEmailRs() {
        //Empty
    }

    public String getUserUniqueKey() {
        return userUniqueKey;
    }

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
