package com.alretia.data.repository.registeruser;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.registeruser.EnrollmentCheckRs;
import com.alretia.data.model.registeruser.RenaperValidationData;
import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity;
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;
import com.alretia.data.model.signup.RenaperCheckRs;
import com.alretia.data.model.signup.RenaperTcnRs;

import gx.r_2;

import retrofit2.Response;

import t10.a_2;
import t10.f_2;
import t10.s_2;
import t10.t;

/**
 * Every path here is relative, with no leading slash. Retrofit resolves it against the base URL of
 * whichever instance creates this service.
 */
public interface RegisterUserService {

    /**
     * The Response body is null on non-2xx codes, so check isSuccessful first. Only the renaper
     * calls nest the body in BaseEntity.
     */
    @f_2("msusers/api/providers_users")
    r_2<Response<EnrollmentCheckRs>> enrollmentCheck(@t("search") String searchKey);

    @t10.o_2("msusers/api/enrollment")
    r_2<Response<RegisterUserApiData>> registerUser(@a_2 RegisterUserApiData registerUserApiData);

    @t10.o_2("msusers/api/enrollment/proof_life")
    r_2<Response<LormeLorRqEntity>> registerUserWithLormeLor(@a_2 LormeLorRqEntity lormeLorRqEntity);

    @t10.o_2("msusers/api/enrollment/renaper")
    r_2<Response<RegisterUserApiData>> registerUserWithRenaper(@a_2 RegisterUserApiData registerUserApiData);

    @f_2("msusers/api/renaper/{dni}/{gender}/{tcn}")
    r_2<Response<BaseEntity<RenaperCheckRs>>> renaperCheck(@s_2("dni") String dni,
        @s_2("gender") String gender, @s_2("tcn") String tcn);

    @t10.o_2("msusers/api/renaper")
    r_2<Response<BaseEntity<RenaperTcnRs>>> renaperSendInfo(@a_2 RenaperValidationData renaperValidationData);
}
