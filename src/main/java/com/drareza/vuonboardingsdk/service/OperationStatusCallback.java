/*
 * Receives an operation-status request's outcome: onResult gets the Retrofit response typed for
 * OperationStatusReponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse;

import retrofit2.Response;

public interface OperationStatusCallback {

    void onResult(Response<OperationStatusReponse> response);

    void onError(Throwable t);
}
