package com.drareza.vuonboardingsdk.service.api.models;

/** The face login's reply: whether the selfies match the registered face, and the login's id. */
public class LoginFaceGenericResponse extends GenericResponse {

    private boolean identical;
    private String faceLoginGuid;

    public boolean getIdentical() {
        return identical;
    }

    public String getFaceLoginGuid() {
        return faceLoginGuid;
    }
}
