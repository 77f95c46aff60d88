package com.drareza.vuonboardingsdk.service.api.models;

/** A selfie as the face services take it: the JPEG in base64 and what it shows. */
public class SelfieBody {

    private final String file;
    private final String imageType;

    public SelfieBody(String file, String imageType) {
        this.file = file;
        this.imageType = imageType;
    }

    public String getFile() {
        return file;
    }
}
