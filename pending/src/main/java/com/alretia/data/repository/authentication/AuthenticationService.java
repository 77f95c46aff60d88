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

import gx.r_2;

import java.util.List;

import retrofit2.Response;

import t10.a_2;
import t10.b_2;
import t10.f_2;
import t10.i_2;
import t10.n_2;
import t10.o_2;
import t10.p_2;
import t10.s_2;

/**
 * Paths have no leading slash. Placeholder names in braces must match the string in each parameter
 * annotation exactly, or the value is never filled in.
 */
@SuppressWarnings("unused")
public interface AuthenticationService {

    /**
     * The universalId value fills the braces, so it must hold no slash, or it splits into extra
     * path segments.
     */
    @b_2("msusers/api/users/cache/{universalId}")
    gx.b_2 deleteCacheMe(@s_2("universalId") String universalId);

    @b_2("msusers/api/users")
    gx.b_2 deleteUser();

    /**
     * Update, delete and read of the profile image share one path; only the method annotation
     * tells them apart.
     */
    @p_2("msusers/api/user/profile_image")
    gx.b_2 updateUserImage(@a_2 UploadUserImageRq request);

    @b_2("msusers/api/user/profile_image")
    gx.b_2 deleteUserImage();

    /**
     * Wrapping in the Retrofit Response keeps the status code and error body for the caller
     * instead of only the parsed body.
     */
    @f_2("msusers/api/user/profile_image")
    r_2<Response<GetUserImageRs>> getUserImage();

    @o_2("msusers/api/devices/check")
    r_2<Response<BaseEntity<DeviceEntity>>> checkDevice(@a_2 CheckDeviceRq checkDeviceRq);

    /**
     * Both serial and code go into the path, so each must be a single path segment.
     */
    @b_2("msusers/api/devices/{serial}/code/{code}")
    r_2<Response<BaseEntity<CodeSentRsEntity>>> sendCode(@s_2("serial") String serial, @s_2("code") String code);

    @f_2("msusers/api/users/bydocument/{dni}")
    r_2<Response<BaseEntity<UserDataEntity>>> getUserByDocument(@s_2("dni") String dni);

    @f_2("msusers/api/me/balances")
    r_2<Response<BaseEntity<BalancesEntity>>> getUserPoints();

    /**
     * The query is fixed in the path: page size 2, sorted by expirationDate descending. To get
     * more entries, change the string here.
     */
    @f_2("msusers/api/me/balances/expirations?size=2&sort=expirationDate:descending")
    r_2<Response<BaseEntity<List<PointsToExpireEntity>>>> getUserPointsToExpire();

    /**
     * The trace DNI and mail travel as headers separate from the body, so callers pass them even
     * though the LoginRq body may hold the same data.
     */
    @o_2("msusers/api/sessions/mobile")
    r_2<Response<BaseEntity<UserLogin>>> login(@i_2("X-TRACE-DNI") String X_TRACE_DNI,
                                               @i_2("X-TRACE-MAIL") String X_TRACE_MAIL,
                                               @a_2 LoginRq request);

    /**
     * Same headers and body as login, but on the private sessions path.
     */
    @o_2("msusers/api/private/sessions")
    r_2<Response<BaseEntity<UserLogin>>> privateLogin(@i_2("X-TRACE-DNI") String X_TRACE_DNI,
                                                      @i_2("X-TRACE-MAIL") String X_TRACE_MAIL,
                                                      @a_2 LoginRq request);

    @f_2("msusers/api/me")
    r_2<Response<BaseEntity<UserDataEntity>>> getUserData();

    @f_2("msusers/api/me/attributes")
    r_2<Response<UserAttributesRsEntity>> getAttributes();

    @f_2("msusers/api/me/identifiers")
    r_2<Response<IdentifiersRs>> getIdentifiers();

    @f_2("msusers/api/incentives/appRating")
    r_2<Response<BaseEntity<AppRatingEntity>>> getAppRating();

    @o_2("msusers/api/sessions/gameofcentury")
    r_2<Response<BaseEntity<JDSTokenEntity>>> getJDSToken();

    @o_2("msusers/api/sessions/marketplace")
    r_2<Response<BaseEntity<MarketplaceTokenEntity>>> getMarketplaceToken();

    @o_2("msusers/api/sessions/chatbot")
    r_2<Response<BaseEntity<ChatBotSessionEntity>>> getSessionChatBot();

    @n_2("msusers/api/users/updatePwd")
    r_2<Response<BaseEntity<ChangePasswordNewRs>>> updatePwdNew(@a_2 ChangePasswordNewRq request);

    /**
     * Sends no body, so the request depends only on what the client already attaches to every
     * call.
     */
    @o_2("msusers/api/sessions/refresh-token")
    r_2<Response<BaseEntity<UserLogin>>> validateToken();

    @o_2("msusers/api/users/generateCodeUpdPwd")
    r_2<Response<BaseEntity<GeneratePassCodeRsEntity>>> generatePasswordCode();

}
