/*
 * Runs the card requests of a card update flow: hashing card data, fetching bank details, loading
 * brand and issuer lists, and saving tokens. Each request becomes an Rx stream registered through
 * add from SubscriptionManager, so that base class tracks the subscription. Results reach callers
 * through ErrorCallback objects, except in saveTokens, which takes separate completion and error
 * handlers. The card setters and the two queries forward directly to mpApi.
 */
package com.alretia.jpm.domain.updatecard

import app.bank.BankDataSource
import com.alretia.data.model.savetokens.SaveTokensRequest
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import firstdata.FirstDataHashService
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.repository.parameters.ParameterRepository
import com.alretia.jpm.utils.CardFilterLists
import app.repository.wallet.WalletRepository
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo

class UpdateCardUseCase @Inject constructor(
    private val parametersRep: ParameterRepository,
    private val getPaymentMethodsRepository: WalletRepository,
    private val mpApi: BankDataSource,
    private val fdApi: FirstDataHashService,
) : SubscriptionManager() {
    fun tokenizeCard(
        firstDataTokenDataWrapper: FirstDataTokenDataWrapper,
        useFirstDataHash: Boolean,
        consumer: ErrorCallback,
    ) {
        firstDataTokenDataWrapper.run {
            // Hash parameters are set on every call, even when useFirstDataHash is false and no
            // hash is fetched.
            fdApi.setHashParams(date, cardNumber, cvv, expMonth, expYear, cardType, cardBrand)
        }

        // Without the First Data hash an empty value is passed on
        val hashSingle = when (useFirstDataHash) {
            true -> fdApi.fetchFirstDataHash()
            else -> Single.just("")
        }

        // In both cases the hash string, which may be empty, is wrapped in a TokenizationResult
        // before it reaches the callback.
        val tokenizeCardSingle = hashSingle.subscribeOnIoFlowable().map { TokenizationResult(it) }

        add(tokenizeCardSingle.subscribeToCallbackIo(consumer))
    }

    /**
     * Passes the raw card input to fetchBankDetails and delivers the result to the given callback.
     */
    fun createMpToken(cardInput: String, ypfConsumer: ErrorCallback) =
        add(mpApi.fetchBankDetails(cardInput).subscribeToCallbackIo(ypfConsumer))

    fun loadCardBrandAndIssuer(callback: ErrorCallback) {
        // Both parameter streams are built first; zip waits until each emits before it builds one
        // CardFilterLists, and it fails if either stream fails.
        val brands = parametersRep.cardBrandV2.subscribeOnIoFlowable()
        val issuers = parametersRep.cardIssuerV2.subscribeOnIoFlowable()
        // Combines both lists into one catalog
        val brandsAndIssuers = Single.zip(brands, issuers, ::CardFilterLists)
        add(brandsAndIssuers.subscribeToCallbackIo(callback))
    }

    /**
     * This setter and the next two forward their argument to the mpApi methods called here, with
     * no checks of their own.
     */
    fun setExpiry(month: Int, year: Int) = mpApi.setBankRange(month, year)

    fun setCvv(cardCVV: String) = mpApi.selectBank(cardCVV)

    fun setCardNumber(cardNumber: String) = mpApi.clearBank(cardNumber)

    /**
     * Unlike the other requests, the outcome goes to a separate completion Action or error
     * Consumer instead of an ErrorCallback.
     */
    fun saveTokens(
        request: SaveTokensRequest,
        onComplete: Action,
        onError: Consumer<Throwable>,
    ) =
        add(
            getPaymentMethodsRepository.updateTokens(request).subscribeOnIoObserveOnMain()
                .subscribe(
                    onComplete,
                    onError,
                )
        )

    /**
     * Both queries return mpApi's answer unchanged.
     */
    fun isMpConfigured() = mpApi.isLoading()

    fun isMpEnabled() = mpApi.hasBanks()
}
