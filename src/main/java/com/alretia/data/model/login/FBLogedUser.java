/*
 * Mutable holder for a logged-in user's email, login name, display name, a universal id and a
 * logon type. Each field has a plain getter and setter with no checks, so the strings stay null
 * until set.
 */
package com.alretia.data.model.login;

public class FBLogedUser {

    private String email;
    private String userLogin;
    private String userName;
    private String universalId;
    /**
     * Primitive int, so it reads 0 until setUserLogonType is called, which cannot be told apart
     * from an explicit 0.
     */
    private int userLogonType;

    public String getEmail() {
        return email;
    }

    public String getUniversalId() {
        return universalId;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public int getUserLogonType() {
        return userLogonType;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUniversalId(String universalId) {
        this.universalId = universalId;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setUserLogonType(int userLogonType) {
        this.userLogonType = userLogonType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
