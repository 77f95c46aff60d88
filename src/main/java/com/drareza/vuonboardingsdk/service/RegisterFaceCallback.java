/*
 * Receives a face-registration request's outcome: onResult gets the Retrofit response typed for
 * RegisterFaceGenericResponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse;

import retrofit2.Response;

public interface RegisterFaceCallback {

    void onResult(Response<RegisterFaceGenericResponse> response);

    void onError(Throwable t);
}
