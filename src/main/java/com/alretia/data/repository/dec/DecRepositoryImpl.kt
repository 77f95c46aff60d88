/*
 * Implements DecService over the DecServices Retrofit interface, which is created from the
 * inherited retrofit on every call. Most methods run the same chain of RxJava maps: checkApiError
 * on the raw Response, unwrap the body as a BaseEntity, cast its data to the expected entity, then
 * map that entity to a domain model. Each step's output type is the next step's input, so the
 * steps cannot be reordered. An exception in any step, such as a failed cast, ends the Single with
 * an error instead of a value. A few calls vary this chain, as noted where they occur.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.CreateDecRsDM
import com.alretia.data.model.dec.domain.DecAliasCvuMinDM
import com.alretia.data.model.dec.domain.DecAliasRsDM
import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.domain.DecMovementsRsDM
import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.alretia.data.model.dec.domain.RefundRsDm
import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.dec.domain.TransferToRsDM
import com.alretia.data.model.dec.domain.toEntity
import com.alretia.data.model.dec.entity.CreateDecRqEntity
import com.alretia.data.model.dec.entity.CreateDecRsEntity
import com.alretia.data.model.dec.entity.DeCSearchRq
import com.alretia.data.model.dec.entity.DecAliasRqEntity
import com.alretia.data.model.dec.entity.RefundRqEntity
import com.alretia.data.model.dec.entity.TransferDecRqEntity
import com.alretia.data.model.rennedor.EntryPointDM
import com.alretia.data.model.rennedor.OfferDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The constructor takes no arguments; the retrofit used below comes from BaseRepository.
 */
class DecRepositoryImpl @Inject constructor() : BaseRepository(), DecService {

    /**
     * Copies six fields positionally, so their order must match the CreateDecRsDM constructor; a
     * swap would still compile wherever the swapped parameters share a type.
     */
    private fun mapDecRs(entity: CreateDecRsEntity): CreateDecRsDM {
        return CreateDecRsDM(
            entity.id,
            entity.cuil,
            entity.routingAlias,
            entity.routingCvu,
            entity.paymentMethodId,
            entity.status
        )
    }

    /**
     * Wraps amount and transferTo, converted with toEntity, into one TransferDecRqEntity and
     * returns the mapped transfer result.
     */
    override fun transferTo(amount: Double, transferTo: TransferToRsDM): Single<TransferDecRsDM> {
        return retrofit
            .create(DecServices::class.java)
            .transferDec(
                TransferDecRqEntity(
                    amount = amount,
                    transferTo = transferTo.toEntity()
                )
            )
            .map { checkApiError(it) }
            .map { TransferResponseExtractor.extractBody(it) }
            .map { TransferEntityExtractor.extractData(it) }
            .map { TransferDomainMapper.toDomain(it) }
    }

    /**
     * Sends a CreateDecRqEntity built from cuil through createDec and maps the reply with mapDecRs
     * instead of a mapper object.
     */
    override fun getTransferDetail(cuil: String): Single<CreateDecRsDM> {
        return retrofit.create(DecServices::class.java)
            .createDec(CreateDecRqEntity(cuil))
            .map { checkApiError(it) }
            .map { CreateResponseExtractor.extractBody(it) }
            .map { CreateEntityExtractor.extractData(it) }
            .map { mapDecRs(it) }
    }

    /**
     * Reads getAliasCvuMin and returns its DecAliasCvuMinDM.
     */
    override fun getDecStatus(): Single<DecAliasCvuMinDM> {
        return retrofit.create(DecServices::class.java).getAliasCvuMin()
            .map { checkApiError(it) }
            .map { AliasCvuResponseExtractor.extractBody(it) }
            .map { AliasCvuEntityExtractor.extractData(it) }
            .map { AliasCvuDomainMapper.toDomain(it) }
    }

    override fun getAmountDec(): Single<DecAmountDM> {
        return retrofit.create(DecServices::class.java).getAmountDec()
            .map { checkApiError(it) }
            .map { AmountResponseExtractor.extractBody(it) }
            .map { AmountEntityExtractor.extractData(it) }
            .map { AmountDomainMapper.toDomain(it) }
    }

    override fun getBalance(): Single<DecBalanceRsDM> {
        return retrofit.create(DecServices::class.java).getBalance()
            .map { checkApiError(it) }
            .map { BalanceResponseExtractor.extractBody(it) }
            .map { BalanceEntityExtractor.extractData(it) }
            .map { BalanceDomainMapper.toDomain(it) }
    }

    /**
     * offset and pageSize are passed straight to getMovements without any checks.
     */
    override fun getMovements(
        search: String,
        offset: Int,
        pageSize: Int
    ): Single<DecMovementsRsDM> {
        // There is no entity-extraction step here because MovementsDomainMapper needs the whole
        // paginated wrapper to read hasNextPage alongside the data.
        return retrofit.create(DecServices::class.java)
            .getMovements(search, offset, pageSize)
            .map { checkApiError(it) }
            .map { MovementsResponseExtractor.extractBody(it) }
            .map { MovementsDomainMapper.toDomain(it) }
    }

    override fun getNaranjaDeepLink(): Single<EntryPointDM> {
        return retrofit.create(DecServices::class.java).getNaranjaDeepLink()
            .map { checkApiError(it) }
            .map { DeepLinkResponseExtractor.extractBody(it) }
            .map { DeepLinkEntityExtractor.extractData(it) }
            .map { DeepLinkDomainMapper.toDomain(it) }
    }

    /**
     * Returns the Retrofit Completable as is, so checkApiError is not applied and completion
     * depends only on the service call.
     */
    override fun getNaranjaIdp(): Completable {
        return retrofit.create(DecServices::class.java).getNaranjaIdp()
    }

    override fun getNaranjaOffer(): Single<OfferDM> {
        return retrofit.create(DecServices::class.java).getNaranjaOffer()
            .map { checkApiError(it) }
            .map { OfferResponseExtractor.extractBody(it) }
            .map { OfferEntityExtractor.extractData(it) }
            .map { OfferDomainMapper.toDomain(it) }
    }

    /**
     * Uses the same entity type as transferTo but goes through its own extractor and mapper
     * objects.
     */
    override fun getTransferDecById(id: String): Single<TransferDecRsDM> {
        return retrofit.create(DecServices::class.java).getTransferDecById(id)
            .map { checkApiError(it) }
            .map { TransferByIdResponseExtractor.extractBody(it) }
            .map { TransferByIdEntityExtractor.extractData(it) }
            .map { TransferByIdDomainMapper.toDomain(it) }
    }

    /**
     * Emits true when the body's data is a non-empty collection and false when it is empty; a data
     * value that is not a Collection ends the Single with an error.
     */
    override fun getTransferStatus(search: String): Single<Boolean> {
        return retrofit.create(DecServices::class.java).renaperIsRegistered(search)
            .map { checkApiError(it) }
            .map { RenaperResponseExtractor.extractBody(it) }
            .map { NonEmptyDataFilter.hasData(it) }
    }

    /**
     * Builds RefundRqEntity positionally from transactionId, currencyCode and
     * newTransactionAmount, so their order must match its constructor.
     */
    override fun requestTransfer(
        transactionId: String,
        currencyCode: String,
        newTransactionAmount: Double
    ): Single<RefundRsDm> {
        // The body is never unwrapped; RefundResponseMapper reports only isSuccessful, which is
        // true for HTTP status codes 200 to 299, as seen after checkApiError.
        return retrofit.create(DecServices::class.java).refundMoney(
            RefundRqEntity(
                transactionId,
                currencyCode,
                newTransactionAmount
            ))
            .map { checkApiError(it) }
            .map { RefundResponseMapper.toDomain(it) }
    }

    /**
     * Wraps receiver in a DeCSearchRq for searchTransferUser and maps the found entity to
     * DorsaVioReceiverDM.
     */
    override fun getTransferByCode(receiver: String): Single<DorsaVioReceiverDM> {
        return retrofit.create(DecServices::class.java).searchTransferUser(
            DeCSearchRq(
                receiver
            )
        )
            .map { checkApiError(it) }
            .map { SearchResponseExtractor.extractBody(it) }
            .map { SearchEntityExtractor.extractData(it) }
            .map { SearchDomainMapper.toDomain(it) }
    }

    /**
     * Sends address as a DecAliasRqEntity through modifyAlias; the body goes through
     * ModifyAliasResponseExtractor, while the data goes through the shared AliasEntityExtractor.
     */
    override fun getDecAccount(address: String): Single<DecAliasRsDM> {
        return retrofit.create(DecServices::class.java).modifyAlias(
            DecAliasRqEntity(address)
        )
            .map { checkApiError(it) }
            .map { ModifyAliasResponseExtractor.extractBody(it) }
            .map { AliasEntityExtractor.extractData(it) }
            .map { AliasDomainMapper.toDomain(it) }
    }
}
