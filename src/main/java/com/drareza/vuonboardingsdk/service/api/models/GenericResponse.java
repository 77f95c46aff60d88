package com.drareza.vuonboardingsdk.service.api.models;

/** What every reply of the onboarding services carries: a result code and its message. */
public class GenericResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
