package com.alretia.data.repository.registeruser.resendemail;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.registeruser.resendemail.ResendEmailRs;

import gx.r_2;

import retrofit2.Response;

import t10.f_2;
import t10.t;

public interface ResendEmailService {

    /**
     * The path is relative to the creating Retrofit's base URL, and the body arrives wrapped in
     * BaseEntity.
     */
    @f_2("web01/api/userRegistration/resendEmail")
    r_2<Response<BaseEntity<ResendEmailRs>>> resendEmail(@t("userUniqueKey") String sessionId);
}
