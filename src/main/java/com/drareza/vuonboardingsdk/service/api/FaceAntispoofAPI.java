/*
 * Retrofit endpoint that POSTs a FaceAntispoofBody and expects a FaceAntispoofGenericResponse. The
 * leading slash makes the path resolve from the host root, ignoring any path in the base URL.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofBody;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofGenericResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceAntispoofAPI {

    @POST("/fake.php")
    Call<FaceAntispoofGenericResponse> upload(@Body FaceAntispoofBody jsonBody);
}
