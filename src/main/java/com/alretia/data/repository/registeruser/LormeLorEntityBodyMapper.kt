/*
 * Extracts the Retrofit response body as a LormeLorRqEntity, passing null through when no body is
 * present.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity

import retrofit2.Response

internal object LormeLorEntityBodyMapper : (Response<*>) -> LormeLorRqEntity? {
    override fun invoke(it: Response<*>): LormeLorRqEntity? {
        return it.body() as LormeLorRqEntity?
    }
}
