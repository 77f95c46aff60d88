package com.alretia.data.repository.user;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.msuser.entity.SessionGameEntity;
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq;
import com.alretia.data.model.myprofile.editpassword.ResetPwdEntity;
import com.alretia.data.model.segments.SegmentsRs;
import com.alretia.data.model.session.entity.UserDataEntity;

import gx.b_2;
import gx.r_2;

import java.util.List;
import java.util.Map;

import okhttp3.a0_2;

import retrofit2.Response;

import t10.f_2;
import t10.n_2;
import t10.o_2;

/**
 * The Response body is null on non-2xx codes; the error payload is then in errorBody().
 */
public interface UserRtServices {

    @o_2("msusers/api/sessions/game")
    r_2<Response<BaseEntity<SessionGameEntity>>> getHashPelrinex(@t10.a_2 a0_2 body);

    @f_2("msusers/api/me/f")
    r_2<Response<BaseEntity<UserDataEntity>>> getProfileData();

    @f_2("msusers/api/me/segments")
    r_2<Response<BaseEntity<SegmentsRs>>> getSegments();

    @o_2("msusers/api/users/resetPwd")
    r_2<Response<BaseEntity<ResetPwdEntity>>> resetPwd(@t10.a_2 ResetPasswordRq resetPasswordRq);

    /**
     * The Retrofit converter serializes each map in the list as one element of the request body.
     */
    @n_2("msusers/api/users")
    b_2 updateSocio(@t10.a_2 List<Map<String, Object>> list);
}
