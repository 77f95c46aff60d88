package com.drareza.vuonboardingsdk.service;

import retrofit2.Response;

/** The reply's body is a LoginFaceGenericResponse; the response stays raw as the service hands it on. */
public interface LoginFaceCallback {

    void onResult(Response response);

    void onError(Throwable t);
}
