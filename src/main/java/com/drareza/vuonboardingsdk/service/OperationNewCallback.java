/*
 * Receives a new-operation request's outcome: onResult gets the Retrofit response typed for
 * OperationNewReponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;

import retrofit2.Response;

public interface OperationNewCallback {

    void onResult(Response<OperationNewReponse> response);

    void onError(Throwable t);
}
