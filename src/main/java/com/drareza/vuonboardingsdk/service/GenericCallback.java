/*
 * Receives a request's outcome: onResult gets a Retrofit response typed for GenericResponse,
 * onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

import retrofit2.Response;

public interface GenericCallback {

    void onResult(Response<GenericResponse> response);

    void onError(Throwable t);
}
