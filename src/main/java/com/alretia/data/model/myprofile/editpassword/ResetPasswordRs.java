/*
 * Holds the outcome of a password reset: an email, a numeric error type, a message, a boolean
 * result and a separate string success value, each with a getter and setter. Fields never set stay
 * at Java defaults: null for strings, 0 for errType and false for result.
 */
package com.alretia.data.model.myprofile.editpassword;

public class ResetPasswordRs {
    private String email;
    private int errType;
    private String message;
    private boolean result;
    private String success;

    public String getEmail() {
        return this.email;
    }

    public int getErrType() {
        return this.errType;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSuccess() {
        return this.success;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
