/*
 * Exposes the registration network calls as RxJava Singles. Every method creates a service proxy
 * from the inherited retrofit instance, issues one call, passes the response through
 * checkApiError, and then converts the result with small mapper objects. Most chains return a
 * typed body, but checkRenaper returns the HTTP status code instead. renaperSendInfo2 unwraps its
 * body in two steps.
 */
package com.alretia.data.repository.registeruser

import lormeLor.LormeLorRqMapper

import com.alretia.data.model.registeruser.EnrollmentCheckRs
import com.alretia.data.model.registeruser.RenaperValidationData
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.model.signup.RenaperTcnRs
import com.alretia.data.repository.base.BaseRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Registration calls. Each method builds its service from retrofit and chains checkApiError
 * ahead of the response mappers.
 */
class RegisterUserRepositoryImpl @Inject constructor() : BaseRepository(),
    RegisterUserDataSource {

    override fun renaperSendInfo2(renaperValidationData: RenaperValidationData): Single<RenaperTcnRs> {
        // BaseEntityBodyMapper must run before RenaperTcnBodyMapper, because the second mapper
        // reads the data of a BaseEntity rather than a Response.
        return retrofit.create(RegisterUserService::class.java)
            .renaperSendInfo(renaperValidationData)
            .map { checkApiError(it) }
            .map(BaseEntityBodyMapper)
            .map(RenaperTcnBodyMapper)
    }

    override fun getEnrollmentStatus(email: String, dni: String): Single<EnrollmentCheckRs> {
        val filter = "email:${email};dni:${dni}"
        return retrofit.create(RegisterUserService::class.java)
            .enrollmentCheck(filter)
            .map { checkApiError(it) }
            .map(EnrollmentCheckBodyMapper)
    }

    /**
     * The domain request becomes a LormeLorRqEntity for the call, and the returned entity is
     * mapped back.
     */
    override fun registerUserWithLormeLor2(request: LormeLorRqDM): Single<LormeLorRqDM> {
        return retrofit.create(RegisterUserService::class.java)
            .registerUserWithLormeLor(LormeLorRqMapper().toEntity(request))
            .map { checkApiError(it) }
            .map(LormeLorEntityBodyMapper)
            .map(LormeLorEntityToDmMapper)
    }

    override fun checkRenaper(
        dni: String,
        gender: String,
        tcn: String
    ): Single<Int> {
        // The chain yields only the status code, such as 200, and never reads the response body.
        return retrofit.create(RegisterUserService::class.java)
            .renaperCheck(dni, gender, tcn)
            .map { checkApiError(it) }
            .map(ResponseCodeMapper)
    }

    override fun registerUser(registerUserRq: RegisterUserApiData): Single<RegisterUserApiData> {
        return retrofit.create(RegisterUserService::class.java)
            .registerUser(registerUserRq)
            .map { checkApiError(it) }
            .map(RegisterUserBodyMapper)
    }

    override fun registerUserWithRenaper(registerUserRq: RegisterUserApiData): Single<RegisterUserApiData> {
        return retrofit.create(RegisterUserService::class.java)
            .registerUserWithRenaper(registerUserRq)
            .map { checkApiError(it) }
            .map(RegisterUserRenaperBodyMapper)
    }
}
