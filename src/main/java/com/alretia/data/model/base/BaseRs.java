/*
 * Generic response holder that pairs a typed data payload with metadata, errors, a status string
 * and a token. Meta and status have getters but no setters, so code that builds a BaseRs by hand
 * cannot set them.
 */
package com.alretia.data.model.base;

public class BaseRs<T> {

    private MetaData meta;
    private Errors errors;
    private String status;
    private T data;
    private String token;

    public T getData() {
        return data;
    }

    public Errors getErrors() {
        return errors;
    }

    public MetaData getMeta() {
        return meta;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
