/*
 * Result of a binding call with a success string, a message, a boolean result and an error type;
 * the fields are package-private and have no setters.
 */
package com.alretia.data.model.login;

public class BindFBRs {
    String success;
    String message;
    boolean result;
    /**
     * A primitive int, so it reads 0 when no value was set.
     */
    int errType;

    public int getErrType() {
        return errType;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public boolean isResult() {
        return result;
    }
}
