/*
 * Declares the trace-log endpoints for Retrofit: a server information GET, and three POSTs that
 * each send a JSON body with the encrypted transaction id as the query parameter q.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OnboardingLogTraceAPI {

    /**
     * A path of "." resolves to the base URL itself, so this reads whatever the service root
     * returns.
     */
    @GET(".")
    Call<ServerInformationResponse> getServerInformation();

    @POST("transaction/init")
    Call<InitTraceTransactionResponse> initTraceTransaction(@Body InitTraceTransactionBody body, @Query("q") String transactionIdEncrypted);

    @POST("document/saveLog")
    Call<GenericResponse> saveDocumentLog(@Body SaveDocumentLogBody body, @Query("q") String transactionIdEncrypted);


    @POST("selfie/saveLog")
    Call<GenericResponse> saveSelfieLog(@Body SaveSelfieLogBody body, @Query("q") String transactionIdEncrypted);


}
