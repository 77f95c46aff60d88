package com.drareza.vuonboardingsdk.service.api.models;

/** A file attached to an operation. */
public class AttachmentBody {
}
