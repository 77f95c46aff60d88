/*
 * Declares the log service endpoints for Retrofit: one GET that reads service info and two POSTs
 * whose bodies are converted to JSON.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoBody;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;
import com.drareza.vuonboardingsdk.service.api.models.SaveGestureLogBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OnboardingLogAPI {

    /**
     * Paths resolve against the loader's base URL and keep their trailing slash, so request URLs
     * end with one.
     */
    @GET("vu-onboarding-log-rest/")
    Call<OnboardingLogInfoResponse> getInfo();

    @POST("saveLog/")
    Call<GenericResponse> saveLog(@Body OnboardingLogInfoBody body);


    @POST("saveGestureLog/")
    Call<GenericResponse> saveGestureLog(@Body SaveGestureLogBody body);


}
