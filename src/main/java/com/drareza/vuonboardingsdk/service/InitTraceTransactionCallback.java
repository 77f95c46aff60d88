/*
 * Receives a trace-transaction request's outcome: onResult gets the Retrofit response typed for
 * InitTraceTransactionResponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;

import retrofit2.Response;

public interface InitTraceTransactionCallback {

    void onResult(Response<InitTraceTransactionResponse> response);

    void onError(Throwable t);
}
