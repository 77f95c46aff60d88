/*
 * Holds the response metadata, read by Gson from the meta key, and an errors block. Subclasses add
 * their own payload fields next to these two.
 */
package com.alretia.data.model.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("meta") private MetaData metaData;
    private Errors errors;

    public Errors getErrors() {
        return errors;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }
}
