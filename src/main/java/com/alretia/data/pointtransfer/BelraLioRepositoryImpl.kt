/*
 * Implements PointTransferRepository by calling BelraLioService through the inherited retrofit
 * instance and turning each HTTP response into a domain model. Both calls run the same Rx chain:
 * checkApiError on the raw Response, take its body, pull the data field out of the BaseEntity,
 * then map that entity with a freshly built mapper. The private objects below hold those steps so
 * the chain can use them as function references.
 */
package com.alretia.data.pointtransfer

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.error.domain.RetryableErroInfoDM
import com.alretia.data.model.error.entity.RetryableErrorInfoEntity
import com.alretia.data.model.belralio.domain.BelraLioDM
import com.alretia.data.model.belralio.entity.BelraLioEntity
import com.alretia.data.model.belralio.entity.BelraLioRq
import com.alretia.data.repository.base.BaseRepository

import app.data.mapper.RetryableErrorMapper
import app.mapper.points.BelraLioMapper

import io.reactivex.Single

import retrofit2.Response

import javax.inject.Inject

class BelraLioRepositoryImpl @Inject constructor() : BaseRepository(),
    PointTransferRepository {

    /**
     * Posts a BelraLioRq holding the recipient and point count; the Single emits the BelraLioDM,
     * or an error if checkApiError or any later map step throws or returns null.
     */
    override fun transferPoints2(to: String, points: Long): Single<BelraLioDM> =
        retrofit
            .create(BelraLioService::class.java)
            .transferPoints(BelraLioRq(to, points))
            .map { checkApiError(it) }
            .map(UnwrapTransferResponseMapper::unwrapTransferBody)
            .map(ExtractTransferEntityMapper::extractTransferEntity)
            .map(TransferEntityToDomainMapper::toTransferDM)

    /**
     * Fetches the message info for idError through the same service and maps it step by step like
     * a transfer, ending in a RetryableErroInfoDM.
     */
    override fun getPointTransfer(idError: Int): Single<RetryableErroInfoDM> =
        retrofit
            .create(BelraLioService::class.java)
            .getRetryableErrorInfo(idError)
            .map { checkApiError(it) }
            .map(UnwrapResponseBodyMapper::unwrapBody)
            .map(ExtractErrorInfoEntityMapper::extractErrorInfo)
            .map(ErrorInfoEntityToDomainMapper::toErrorInfoDM)
}

private object UnwrapTransferResponseMapper {
    /**
     * Retrofit's body() is null for an unsuccessful response, and an RxJava 2 map that returns
     * null signals a NullPointerException downstream instead of a value.
     */
    fun unwrapTransferBody(it: Response<BaseEntity<BelraLioEntity>>) = it.body()
}

private object UnwrapResponseBodyMapper {
    fun unwrapBody(it: Response<BaseEntity<RetryableErrorInfoEntity>>) = it.body()
}

private object ErrorInfoEntityToDomainMapper {
    fun toErrorInfoDM(it: RetryableErrorInfoEntity) =
        RetryableErrorMapper().mapEntityToDomain(it)
}

private object ExtractErrorInfoEntityMapper {
    fun extractErrorInfo(it: BaseEntity<RetryableErrorInfoEntity>): RetryableErrorInfoEntity =
        it.data
}

private object TransferEntityToDomainMapper {

    /**
     * A new BelraLioMapper is built on every call.
     */
    fun toTransferDM(it: BelraLioEntity): BelraLioDM  =
        BelraLioMapper().toDomain(it)
}

private object ExtractTransferEntityMapper {
    fun extractTransferEntity(it: BaseEntity<BelraLioEntity>) =
        it.data
}
