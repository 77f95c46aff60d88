/*
 * Wraps FaceAntispoofAPI in a Retrofit client built once per instance. The client uses Gson for
 * request and response bodies and an OkHttp client with 60-second connect and read timeouts.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofBody;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofGenericResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class FaceAntispoofLoader {
    FaceAntispoofAPI faceAntispoofAPI;

    public FaceAntispoofLoader(String baseURL) {
        Gson gson = new GsonBuilder().create();
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Retrofit rejects a base URL whose path does not end in '/'.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        faceAntispoofAPI = retrofit.create(FaceAntispoofAPI.class);
    }

    /**
     * Returns an unexecuted Call; the caller must execute or enqueue it, and each Call can run
     * only once.
     */
    public Call<FaceAntispoofGenericResponse> upload(FaceAntispoofBody jsonBody) {
        return faceAntispoofAPI.upload(jsonBody);
    }
}
