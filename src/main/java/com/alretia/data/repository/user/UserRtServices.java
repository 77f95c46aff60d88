/*
 * Retrofit endpoints for the signed-in user under msusers/api: a game-session POST with a raw
 * OkHttp body, profile and segment reads, a password-reset POST and a PATCH of user fields.
 */
package com.alretia.data.repository.user;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.msuser.entity.SessionGameEntity;
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq;
import com.alretia.data.model.myprofile.editpassword.ResetPwdEntity;
import com.alretia.data.model.segments.SegmentsRs;
import com.alretia.data.model.session.entity.UserDataEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface UserRtServices {

    /**
     * The RequestBody is sent as is, bypassing the converters, so the caller sets its content and
     * media type.
     */
    @POST("msusers/api/sessions/game")
    Single<Response<BaseEntity<SessionGameEntity>>> getHashPelrinex(@retrofit2.http.Body RequestBody body);

    @GET("msusers/api/me/f")
    Single<Response<BaseEntity<UserDataEntity>>> getProfileData();

    @GET("msusers/api/me/segments")
    Single<Response<BaseEntity<SegmentsRs>>> getSegments();

    @POST("msusers/api/users/resetPwd")
    Single<Response<BaseEntity<ResetPwdEntity>>> resetPwd(@retrofit2.http.Body ResetPasswordRq resetPasswordRq);

    /**
     * Completable discards the response body, completing on a 2xx status and erroring otherwise.
     * The body is a list of field maps.
     */
    @PATCH("msusers/api/users")
    Completable updateSocio(@retrofit2.http.Body List<Map<String, Object>> list);
}
