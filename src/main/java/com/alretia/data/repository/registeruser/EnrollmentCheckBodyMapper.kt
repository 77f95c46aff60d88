/*
 * Reads a Retrofit response body as EnrollmentCheckRs; a body of another type fails the cast at
 * runtime.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.registeruser.EnrollmentCheckRs

import retrofit2.Response

internal object EnrollmentCheckBodyMapper :
    (Response<*>) -> EnrollmentCheckRs? {
    override fun invoke(it: Response<*>): EnrollmentCheckRs? {
        return it.body() as EnrollmentCheckRs?
    }
}
