/*
 * Error body from the login call, read by Gson from the error_code, error_description, error_slag
 * and message keys. Each field has a plain getter and setter.
 */
package com.alretia.data.model.login;

import com.alretia.data.model.base.errors.Message;
import com.google.gson.annotations.SerializedName;

/**
 * Entity for an error returned by the Login method
 */
public class LoginErrorRs {

    /**
     * This is a primitive int, so a reply without error_code leaves 0, and callers can't tell a
     * missing code from a zero one.
     */
    @SerializedName("error_code") private int errorCode;
    @SerializedName("error_description") private String errorDescription;
    @SerializedName("error_slag") private String errorSlag;
    private Message message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorSlag() {
        return errorSlag;
    }

    public Message getMessage() {
        return message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorSlag(String errorSlag) {
        this.errorSlag = errorSlag;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
