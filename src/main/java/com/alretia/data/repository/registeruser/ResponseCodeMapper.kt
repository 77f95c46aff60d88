/*
 * Maps a Retrofit response to its HTTP status code, ignoring the body.
 */
package com.alretia.data.repository.registeruser

import retrofit2.Response

internal object ResponseCodeMapper : (Response<*>) -> Int {
    override fun invoke(it: Response<*>): Int {
        return it.code()
    }
}
