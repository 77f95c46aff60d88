/*
 * Builds a ChangePasswordNewRs that carries only whether the Retrofit response's HTTP status was
 * successful.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRs
import retrofit2.Response

object ChangePwdFromResponse {
    fun convert(response: Response<*>): ChangePasswordNewRs = ChangePasswordNewRs(response.isSuccessful)
}
