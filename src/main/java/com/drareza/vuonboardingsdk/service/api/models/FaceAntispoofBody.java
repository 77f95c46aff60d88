package com.drareza.vuonboardingsdk.service.api.models;

/** A selfie sent to the antispoofing check, with a line about the device it was taken on. */
public class FaceAntispoofBody {

    private final String file;
    private String info;

    public FaceAntispoofBody(String file) {
        this.file = file;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
