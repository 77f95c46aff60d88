/*
 * Receives a score request's outcome: the Retrofit response, or the throwable on failure.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationScoreReponse;

import retrofit2.Response;

public interface OperationScoreCallback {
    void onResult(Response<OperationScoreReponse> response);

    void onError(Throwable t);
}
