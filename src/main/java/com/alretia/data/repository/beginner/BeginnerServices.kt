/*
 * Declares a POST to the session starters endpoint, sent with no body, returning the raw Response.
 */
package com.alretia.data.repository.beginner

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.brasavex.entity.PadlockHashEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.POST

interface BeginnerServices {
    @POST("msusers/api/sessions/starters")
    fun getHash(): Single<Response<BaseEntity<PadlockHashEntity>>>
}
