/*
 * Retrofit interface for the user-service endpoints: login and sessions, device checks, profile
 * data and image, point balances, password changes and tokens for linked services. Retrofit
 * generates the implementation. Each call returns an RxJava Completable, or a Single wrapping the
 * full HTTP Response, so callers can read the status and error body as well as the parsed body,
 * which most endpoints wrap in BaseEntity. Paths have no leading slash, so Retrofit appends them
 * to the full path of its base URL.
 */
package com.alretia.data.repository.authentication;

import com.alretia.data.model.apprating.AppRatingEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.chatbot.entity.ChatBotSessionEntity;
import com.alretia.data.model.device.entity.CodeSentRsEntity;
import com.alretia.data.model.device.entity.DeviceEntity;
import com.alretia.data.model.jds.JDSTokenEntity;
import com.alretia.data.model.login.CheckDeviceRq;
import com.alretia.data.model.login.LoginRq;
import com.alretia.data.model.login.UserLogin;
import com.alretia.data.model.mypoints.entity.BalancesEntity;
import com.alretia.data.model.mypoints.entity.PointsToExpireEntity;
import com.alretia.data.model.myprofile.GetUserImageRs;
import com.alretia.data.model.myprofile.edit.UploadUserImageRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq;
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRs;
import com.alretia.data.model.myprofile.editpassword.GeneratePassCodeRsEntity;
import com.alretia.data.model.session.entity.IdentifiersRs;
import com.alretia.data.model.session.entity.UserAttributesRsEntity;
import com.alretia.data.model.session.entity.UserDataEntity;
import com.alretia.data.model.ypfmarketplace.MarketplaceTokenEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@SuppressWarnings("unused")
public interface AuthenticationService {

    /**
     * Retrofit URL-encodes universalId before placing it in the path.
     */
    @DELETE("msusers/api/users/cache/{universalId}")
    io.reactivex.Completable deleteCacheMe(@Path("universalId") String universalId);

    @DELETE("msusers/api/users")
    io.reactivex.Completable deleteUser();

    @PUT("msusers/api/user/profile_image")
    io.reactivex.Completable updateUserImage(@Body UploadUserImageRq request);

    @DELETE("msusers/api/user/profile_image")
    io.reactivex.Completable deleteUserImage();

    /**
     * Because the result is wrapped in Response, a non-2xx status does not fail the Single; the
     * caller must check isSuccessful, and the body may be null. The same holds for every Single
     * below.
     */
    @GET("msusers/api/user/profile_image")
    Single<Response<GetUserImageRs>> getUserImage();

    @POST("msusers/api/devices/check")
    Single<Response<BaseEntity<DeviceEntity>>> checkDevice(@Body CheckDeviceRq checkDeviceRq);

    /**
     * Both serial and code are URL-encoded into the path. The DELETE still returns a body, parsed
     * as CodeSentRsEntity.
     */
    @DELETE("msusers/api/devices/{serial}/code/{code}")
    Single<Response<BaseEntity<CodeSentRsEntity>>> sendCode(@Path("serial") String serial, @Path("code") String code);

    @GET("msusers/api/users/bydocument/{dni}")
    Single<Response<BaseEntity<UserDataEntity>>> getUserByDocument(@Path("dni") String dni);

    @GET("msusers/api/me/balances")
    Single<Response<BaseEntity<BalancesEntity>>> getUserPoints();

    /**
     * The query string is fixed in the path: size=2 asks for two entries, sorted by expirationDate
     * descending. Changing the count or order means editing this annotation.
     */
    @GET("msusers/api/me/balances/expirations?size=2&sort=expirationDate:descending")
    Single<Response<BaseEntity<List<PointsToExpireEntity>>>> getUserPointsToExpire();

    /**
     * The DNI and mail values are sent as trace headers; Retrofit leaves out any header whose
     * value is null.
     */
    @POST("msusers/api/sessions/mobile")
    Single<Response<BaseEntity<UserLogin>>> login(@Header("X-TRACE-DNI") String X_TRACE_DNI,
                                               @Header("X-TRACE-MAIL") String X_TRACE_MAIL,
                                               @Body LoginRq request);

    /**
     * Takes the same headers and body as login but posts them to the private sessions path.
     */
    @POST("msusers/api/private/sessions")
    Single<Response<BaseEntity<UserLogin>>> privateLogin(@Header("X-TRACE-DNI") String X_TRACE_DNI,
                                                      @Header("X-TRACE-MAIL") String X_TRACE_MAIL,
                                                      @Body LoginRq request);

    @GET("msusers/api/me")
    Single<Response<BaseEntity<UserDataEntity>>> getUserData();

    @GET("msusers/api/me/attributes")
    Single<Response<UserAttributesRsEntity>> getAttributes();

    @GET("msusers/api/me/identifiers")
    Single<Response<IdentifiersRs>> getIdentifiers();

    @GET("msusers/api/incentives/appRating")
    Single<Response<BaseEntity<AppRatingEntity>>> getAppRating();

    /**
     * Posts with no body. This and the two calls that follow each return a session token entity
     * for another service inside BaseEntity.
     */
    @POST("msusers/api/sessions/gameofcentury")
    Single<Response<BaseEntity<JDSTokenEntity>>> getJDSToken();

    @POST("msusers/api/sessions/marketplace")
    Single<Response<BaseEntity<MarketplaceTokenEntity>>> getMarketplaceToken();

    @POST("msusers/api/sessions/chatbot")
    Single<Response<BaseEntity<ChatBotSessionEntity>>> getSessionChatBot();

    /**
     * Uses PATCH with a ChangePasswordNewRq body; the result arrives as ChangePasswordNewRs inside
     * BaseEntity.
     */
    @PATCH("msusers/api/users/updatePwd")
    Single<Response<BaseEntity<ChangePasswordNewRs>>> updatePwdNew(@Body ChangePasswordNewRq request);

    /**
     * Posts with no body and parses the reply as a UserLogin, the same type login returns.
     */
    @POST("msusers/api/sessions/refresh-token")
    Single<Response<BaseEntity<UserLogin>>> validateToken();

    @POST("msusers/api/users/generateCodeUpdPwd")
    Single<Response<BaseEntity<GeneratePassCodeRsEntity>>> generatePasswordCode();

}
