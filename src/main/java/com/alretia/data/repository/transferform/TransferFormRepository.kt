/*
 * Implements TransferFormService2 by building the Retrofit TransferFormService and delegating to
 * it, unwrapping dictionary responses into domain lists.
 */
package com.alretia.data.repository.transferform

import com.alretia.data.repository.base.BaseRepository
import dictionary.toDictionaryDMList
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TransferFormRepository @Inject constructor() : BaseRepository(),
    TransferFormService2 {
    /**
     * Creates a new service proxy on each call rather than caching one.
     */
    private fun getTransferFormService(): TransferFormService {
        return retrofit.create(TransferFormService::class.java)
    }

    override fun sendCode(): Completable {
        return retrofit.create(TransferFormService::class.java).sendCode()
    }

    override fun getDictionary(codeSearch: String):
            Single<*> {
        val singleClosure = getTransferFormService().getDictionary(codeSearch)
        return singleClosure.map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data!! }
            .map {
                it.toDictionaryDMList()
            }
    }
}
