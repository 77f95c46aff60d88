/*
 * Single Retrofit GET that asks the server to resend a registration email. The sessionId argument
 * is sent as the userUniqueKey query parameter.
 */
package com.alretia.data.repository.registeruser.resendemail;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.registeruser.resendemail.ResendEmailRs;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ResendEmailService {

    @GET("web01/api/userRegistration/resendEmail")
    Single<Response<BaseEntity<ResendEmailRs>>> resendEmail(@Query("userUniqueKey") String sessionId);
}
