/*
 * Receives an operation-end request's outcome: onResult gets the Retrofit response typed for
 * OperationEndResponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse;

import retrofit2.Response;

public interface OperationEndCallback {

    void onResult(Response<OperationEndResponse> response);

    void onError(Throwable t);
}
