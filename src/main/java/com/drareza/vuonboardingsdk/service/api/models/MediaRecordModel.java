package com.drareza.vuonboardingsdk.service.api.models;

/** A screen recording the SDK left in Downloads: its path and the capture it recorded. */
public class MediaRecordModel {

    private final String path;
    private final String type;

    public MediaRecordModel(String path, String type) {
        this.path = path;
        this.type = type;
    }
}
