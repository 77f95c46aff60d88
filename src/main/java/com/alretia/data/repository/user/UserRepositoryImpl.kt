/*
 * Implements UserService by creating Retrofit proxies from the inherited retrofit instance and
 * reshaping their results with the single-purpose converter objects in this package. Each call
 * builds a fresh UserRtServices or AuthenticationService proxy and calls one endpoint. Where a
 * domain value is returned, it chains map steps that unwrap the body, cast the BaseEntity payload
 * and convert it. The order of these steps matters: each converter expects exactly the type the
 * step before it produced, so an unexpected payload fails with a cast error inside the stream.
 * deleteUser and updateSocio return the endpoint result without mapping.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.base.BaseRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepositoryImpl @Inject constructor() : BaseRepository(), UserService {
    override fun getUserProfileMe() =
        retrofit.create(UserRtServices::class.java)
            .run {
                getProfileData()
                    .map(UnwrapProfileResponse::convert)
                    .map(UserDataFromBaseEntity::convert)
            }

    override fun getUserSettings() =
        retrofit.create(UserRtServices::class.java).run {
            // Posts an empty JSON object as the body, and checkApiError sees the raw response
            // before its body is unwrapped and cast.
            getHashPelrinex(
                "{}".toRequestBody("application/json".toMediaTypeOrNull())
            ).map(::checkApiError)
                .map(UnwrapPelrinexResponse::convert)
                .map(SessionGameFromBaseEntity::convert)
                .map(SessionGameEntityToDM::convert)
        }

    /**
     * Calls the password-code endpoint and emits only the mail string taken from its payload.
     */
    override fun getUserPreferences() = run{
        retrofit.create(AuthenticationService::class.java)
            .generatePasswordCode()
    }.map(UnwrapPasswordCodeResponse::convert)
        .map(PasswordCodeFromBaseEntity::convert)
        .map(MailFromPasswordCode::convert)


    override fun deleteUser() =
            retrofit.create(AuthenticationService::class.java).run {
                deleteUser()
            }

    override fun getSegments() =
            retrofit.create(UserRtServices::class.java).run {
                getSegments()
            }.map(UnwrapSegmentsResponse::convert)
                    .map(SegmentsRsFromBaseEntity::convert)
                    .map(SegmentsRsToDomain::convert)

    override fun resetPwd(resetPasswordRq: ResetPasswordRq) =
        retrofit.create(UserRtServices::class.java).run {
            resetPwd(resetPasswordRq)
        }.map(::checkApiError)
            .map(UnwrapResetPwdResponse::convert)
            .map(ResetPwdToDM::convert)

    /**
     * The result holds only the success flag of the HTTP status, and no response body is read.
     */
    override fun updatePwdNew(changePasswordNewRq: ChangePasswordNewRq) =
        retrofit.create(AuthenticationService::class.java).run {
            updatePwdNew(changePasswordNewRq)
        }.map(::checkApiError)
            .map(ChangePwdFromResponse::convert)

    override fun updateSocio(userPatchRq: List<Any>) =
        retrofit.create(UserRtServices::class.java).run {
            // The unchecked cast assumes each element is a Map<String, Any>, and because of
            // erasure a mismatch shows only where elements are read.
            updateSocio(userPatchRq as List<Map<String, Any>>)
        }
}
