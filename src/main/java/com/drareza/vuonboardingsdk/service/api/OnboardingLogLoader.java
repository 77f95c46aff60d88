/*
 * Builds a Retrofit client for the log service whose interceptor adds only the API key header to
 * each request, with no signing, pinning or custom headers. The public methods forward to the
 * OnboardingLogAPI proxy and return unexecuted calls, which the caller must execute or enqueue.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoBody;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;
import com.drareza.vuonboardingsdk.service.api.models.SaveGestureLogBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnboardingLogLoader {

    private final OnboardingLogAPI onboardingLogAPI;

    public OnboardingLogLoader(String hostname, final String serverAPIKEY) {

        String baseURL = hostname;
        Gson gson = new GsonBuilder()
                .create();



        // Read and connect timeouts are 60 seconds. No write timeout is set here, so the OkHttp
        // default applies.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request.Builder originalRequestBuilder = chain.request().newBuilder();
                        // addHeader appends, so if a request already carries x-access-apikey it
                        // ends up with two values.
                        originalRequestBuilder.addHeader("x-access-apikey", serverAPIKEY);
                        return chain.proceed(originalRequestBuilder.build());
                    }
                })
                .build();


        // The base URL must be absolute with its path ending in a slash, or Retrofit rejects it;
        // the relative endpoint paths resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                ;

        onboardingLogAPI = retrofit.create(OnboardingLogAPI.class);
    }

    public Call<OnboardingLogInfoResponse> getInfo() {
        return onboardingLogAPI.getInfo();
    }

    public Call<GenericResponse> saveLog(OnboardingLogInfoBody onboardingLogInfoBody) {
        return onboardingLogAPI.saveLog(onboardingLogInfoBody);
    }

    public Call<GenericResponse> saveGestureLog(SaveGestureLogBody saveGestureLogBody) {
        return onboardingLogAPI.saveGestureLog(saveGestureLogBody);
    }

}
