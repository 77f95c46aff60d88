/*
 * Retrofit endpoint definitions for user enrollment under msusers/api: an enrollment lookup by
 * search key, three POST registration variants, and Renaper check and send calls. Every method
 * returns a Single of retrofit2 Response. An HTTP error status therefore arrives as a Response
 * whose code must be inspected, not as an error signal. A network failure still errors the Single.
 */
package com.alretia.data.repository.registeruser;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.registeruser.EnrollmentCheckRs;
import com.alretia.data.model.registeruser.RenaperValidationData;
import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity;
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;
import com.alretia.data.model.signup.RenaperCheckRs;
import com.alretia.data.model.signup.RenaperTcnRs;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RegisterUserService {

    @GET("msusers/api/providers_users")
    Single<Response<EnrollmentCheckRs>> enrollmentCheck(@Query("search") String searchKey);

    @retrofit2.http.POST("msusers/api/enrollment")
    Single<Response<RegisterUserApiData>> registerUser(@Body RegisterUserApiData registerUserApiData);

    @retrofit2.http.POST("msusers/api/enrollment/proof_life")
    Single<Response<LormeLorRqEntity>> registerUserWithLormeLor(@Body LormeLorRqEntity lormeLorRqEntity);

    @retrofit2.http.POST("msusers/api/enrollment/renaper")
    Single<Response<RegisterUserApiData>> registerUserWithRenaper(@Body RegisterUserApiData registerUserApiData);

    /**
     * The three path values fill the template in the order dni, gender, tcn. Retrofit URL-encodes
     * each value as a path segment.
     */
    @GET("msusers/api/renaper/{dni}/{gender}/{tcn}")
    Single<Response<BaseEntity<RenaperCheckRs>>> renaperCheck(@Path("dni") String dni,
        @Path("gender") String gender, @Path("tcn") String tcn);

    @retrofit2.http.POST("msusers/api/renaper")
    Single<Response<BaseEntity<RenaperTcnRs>>> renaperSendInfo(@Body RenaperValidationData renaperValidationData);
}
