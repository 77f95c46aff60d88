/*
 * Receives a server-information request's outcome: onResult gets the Retrofit response typed for
 * ServerInformationResponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import retrofit2.Response;

public interface ServerInformationCallback {

    void onResult(Response<ServerInformationResponse> response);

    void onError(Throwable t);
}
