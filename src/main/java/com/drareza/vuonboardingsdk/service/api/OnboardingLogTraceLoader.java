/*
 * Builds a Retrofit client for the trace-log service and forwards each public method to the
 * generated OnboardingLogTraceAPI proxy, returning unexecuted calls. A static interceptor adds the
 * API key and then every caller-supplied header to each request, with no body signing or
 * certificate pinning. The lambda keeps a reference to the customHeaders map and iterates it on
 * every request, so entries changed after construction appear in later requests.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnboardingLogTraceLoader {

    private final OnboardingLogTraceAPI onboardingLogTraceAPI;

    public OnboardingLogTraceLoader(String hostname, final String serverAPIKEY, HashMap<String, String> customHeaders) {

        String baseURL = hostname;
        Gson gson = new GsonBuilder()
                .create();



        // Read, connect and write timeouts are all 120 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor((chain) -> addHeaders(serverAPIKEY, customHeaders, chain))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                ;

        onboardingLogTraceAPI = retrofit.create(OnboardingLogTraceAPI.class);
    }

    /**
     * Headers are appended with the API key first, then map entries in HashMap iteration order,
     * which is unspecified. Each key and value must be non-null, since toString is called on both.
     */
    private static Response addHeaders(String serverAPIKEY, HashMap customHeaders, Interceptor.Chain chain) throws IOException {
        Request.Builder originalRequestBuilder = chain.request().newBuilder();
        originalRequestBuilder.addHeader("x-access-apikey", serverAPIKEY);

        if (customHeaders != null) {
            Set headers = customHeaders.entrySet();
            Iterator i = headers.iterator();

            while(i.hasNext()) {
                Map.Entry<String, String> header = (Map.Entry<String, String>) i.next();
                originalRequestBuilder.addHeader(header.getKey().toString(), header.getValue().toString());
            }
        }
        return chain.proceed(originalRequestBuilder.build());
    }


    /**
     * Callers must execute or enqueue the returned Calls. The later methods pass the encrypted
     * transaction id through unchanged as q.
     */
    public Call<ServerInformationResponse> getServerInformation() {
        return onboardingLogTraceAPI.getServerInformation();
    }

    public Call<InitTraceTransactionResponse> initTraceTransaction(InitTraceTransactionBody body, String transactionIdEncrypted) {
        return onboardingLogTraceAPI.initTraceTransaction(body, transactionIdEncrypted);
    }


    public Call<GenericResponse> saveDocumentLog(SaveDocumentLogBody body, String transactionIdEncrypted) {
        return onboardingLogTraceAPI.saveDocumentLog(body, transactionIdEncrypted);
    }

    public Call<GenericResponse> saveSelfieLog(SaveSelfieLogBody body, String transactionIdEncrypted) {
        return onboardingLogTraceAPI.saveSelfieLog(body, transactionIdEncrypted);
    }
}
