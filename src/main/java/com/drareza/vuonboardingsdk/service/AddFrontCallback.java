/*
 * Receives an add-front request's outcome: onResult gets the Retrofit response typed for
 * AddFrontResponse, onError the failure.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.AddFrontResponse;

import retrofit2.Response;

public interface AddFrontCallback {

    void onResult(Response<AddFrontResponse> response);

    void onError(Throwable t);
}
