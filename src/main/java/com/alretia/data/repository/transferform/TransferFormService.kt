/*
 * Declares the Retrofit endpoints for sending a form code and reading a dictionary by its code.
 */
package com.alretia.data.repository.transferform

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dictionary.DictionaryEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

interface TransferFormService {
    /**
     * A Completable carries no body, so only completion or an error such as a non-2xx status
     * reaches the caller.
     */
    @POST("msusers/api/form/code")
    fun sendCode(): Completable

    @GET("msparameters/api/dictionary/v2/{dictionary}")
    fun getDictionary(@Path("dictionary") searchCode: String):
            Single<Response<BaseEntity<List<DictionaryEntity>>>>
}
