/*
 * Retrofit declaration of the onboarding and face endpoints. Every method returns an unexecuted
 * Call. Paths without a leading slash are appended to the base URL's path. Every POST method sends
 * its model as the request body and adds the same q query parameter; Retrofit leaves that
 * parameter out when the value passed is null.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OperationAttachmentsBody;
import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.UserBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.AddFrontResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DataBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DocumentBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.LocationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationScoreReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OnboardingAPI {

    /**
     * The face register and login endpoints take the same UserBody but return different response
     * types.
     */
    @POST("face/register")
    Call<RegisterFaceGenericResponse> registerUser(@Body UserBody jsonBody, @Query("q") String pQueryParameter);

    @POST("face/login")
    Call<LoginFaceGenericResponse> loginUser(@Body UserBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/register")
    Call<GenericResponse> onboardingRegisterUser(@Body UserBody jsonbody, @Query("q") String pQueryParameter);

    /**
     * Only newOperation takes an OperationNewBody; statusOperation, endOperation, getScore and
     * cancelOperation share OperationBody.
     */
    @POST("onboarding/newOperation")
    Call<OperationNewReponse> onboardingNewOperation(@Body OperationNewBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/statusOperation")
    Call<OperationStatusReponse> onboardingStatusOperation(@Body OperationBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/endOperation")
    Call<OperationEndResponse> onboardingEndOperation(@Body OperationBody jsonbody, @Query("q") String pQueryParameter);

    /**
     * The three document uploads share DocumentBody, but only addFront has its own response type;
     * addDocumentImage and addBack return GenericResponse.
     */
    @POST("onboarding/addFront")
    Call<AddFrontResponse> onboardingAddFront(@Body DocumentBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/addDocumentImage")
    Call<GenericResponse> onboardingAddDocumentImage(@Body DocumentBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/addBack")
    Call<GenericResponse> onboardingAddBack(@Body DocumentBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/addAttachment")
    Call<GenericResponse> onboardingAddAttachment(@Body OperationAttachmentsBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/addBarcode")
    Call<GenericResponse> onboardingAddBarcode(@Body DataBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/addLocation")
    Call<GenericResponse> onboardingAddLocation(@Body LocationBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/getScore")
    Call<OperationScoreReponse> onboardingGetScore(@Body OperationBody jsonbody, @Query("q") String pQueryParameter);

    @POST("onboarding/cancelOperation")
    Call<GenericResponse> onboardingCancelOperation(@Body OperationBody jsonbody, @Query("q") String pQueryParameter);

    /**
     * "." resolves to the base URL itself, and this call sends neither a body nor the q parameter.
     */
    @GET(".")
    Call<ServerInformationResponse> getServerInformation();

}
