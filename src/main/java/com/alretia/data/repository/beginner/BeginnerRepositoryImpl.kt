/*
 * Fetches a session-start hash and reduces the response to a PadlockDM holding only that hash,
 * after checkApiError has rejected error responses.
 */
package com.alretia.data.repository.beginner

import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

class BeginnerRepositoryImpl @Inject constructor(
) : BaseRepository(), BeginnerHashService {

    override fun getHash(): Single<PadlockDM> {
        return retrofit.create(BeginnerServices::class.java)
            .getHash()
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { PadlockDM(it.hash) }
    }
}
