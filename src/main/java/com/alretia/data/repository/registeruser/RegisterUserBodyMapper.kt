/*
 * Casts a registration response body to RegisterUserApiData; a missing body gives null and another
 * type throws ClassCastException.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.registeruser.userdata.RegisterUserApiData

import retrofit2.Response

internal object RegisterUserBodyMapper : (Response<*>) -> RegisterUserApiData? {
    override fun invoke(it: Response<*>): RegisterUserApiData? {
        return it.body() as RegisterUserApiData?
    }
}
