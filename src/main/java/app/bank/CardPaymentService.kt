/*
 * Looks up card metadata by BIN through a search repository, builds one mutable CardToken from
 * separate setter calls, checks it against the matched search entry, and asks the payment SDK for
 * a token. Searches in fetchBankDetails and updateBankAccounts replace searchResult, and matching
 * sets searchItem, which hasBanks, isLoading and getSearchResults then read. So a search must run
 * before those checks give true. Expiry, holder, document, CVV and number setters should all be
 * called before subscribing to getBankList. A failed token request gives an empty string, not an
 * error.
 */
package app.bank

import android.content.Context
import app.analytics.AnalyticsTracker
import app.android.resources.ResourceAccess
import app.arguments.ArgumentsBuilder
import app.environment.SessionConfigStore
import com.mercadopago.android.px.internal.di.NetworkModule
import com.mercadopago.android.px.model.CardToken
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.model.Token
import com.mercadopago.android.px.model.exceptions.ApiException
import com.mercadopago.android.px.model.exceptions.CardTokenException
import com.mercadopago.android.px.services.Callback
import com.mercadopago.android.px.services.MercadoPagoServices
import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.mercadopago.search.domain.BinDM
import com.alretia.data.model.mercadopago.search.domain.IssuerDm
import com.alretia.data.model.mercadopago.search.domain.ResultDm
import com.alretia.data.model.mercadopago.search.domain.SearchDM
import com.alretia.data.model.mercadopago.search.domain.SearchInfoWrapper
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM
import com.alretia.data.repository.mercadopago.MercadoPagoService2
import com.alretia.jpm.R
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * One instance keeps card-entry state across calls: the last search response, the matched entry,
 * collected issuers and the token being built.
 */
internal class CardPaymentService @Inject constructor(
    private val mercadoPagoRep: MercadoPagoService2,
    private val context: Context,
    private val environmentManager: SessionConfigStore,
    private val analyticsManager: AnalyticsTracker,
    private val appResources: ResourceAccess,
) : BankDataSource {

    /**
     * Last search response, replaced by fetchBankDetails and updateBankAccounts and read by
     * locateInfoCard and normalizeBankCode.
     */
    private var searchResult: ResultDm? = null
    /**
     * Cache for syncBankAccounts, set only after a successful search with an empty query. A failed
     * search leaves it unset, so the next call searches again.
     */
    private var searchList: List<SearchDM>? = null
    /**
     * Last entry whose BIN settings matched in locateInfoCard; null until a match. A later search
     * with no match leaves the previous value in place.
     */
    private var searchItem: SearchDM? = null
    private var pmSelected: PaymentMethod? = null

    /**
     * Runs at construction, so the network module is set up before the lazy SDK client is first
     * built.
     */
    init {
        NetworkModule.initialize(context)
    }

    /**
     * Only appended to, in updateBankAccounts, and never cleared here, so getBankName can see
     * issuers from earlier searches.
     */
    private val issuerList = java.util.ArrayList<IssuerDm>()

    // Error codes that are reported to analytics when token creation fails
    private val errorCodes = arrayOf("2067", "324", "3017", "3001", "E204", "E205")

    /**
     * Built on the first token request, with the public key read through decryptValue from the
     * session config store.
     */
    private val mpServices: MercadoPagoServices by lazy {
        MercadoPagoServices(
            context,
            environmentManager.decryptValue("URL_MP_PUBLIC_KEY"),
            ""
        )
    }

    /**
     * The single token draft that every setter below writes into; the identification type is
     * preset to "Otro".
     */
    private var pmData = CardToken.createEmpty().apply {
        cardholder.identification.type = "Otro"
    }

    /**
     * Case-insensitive containment in either direction, so "Banco Norte" and "norte" are related.
     * An empty name relates to everything, because every string contains the empty string.
     */
    private fun isRelatedBank(entityName: String, entityRef: String): Boolean {
        return entityName.lowercase().contains(entityRef.lowercase()) ||
            entityRef.lowercase().contains(entityName.lowercase())
    }

    /**
     * Gives 1 for "debit_card" and 0 for any other type; the value becomes the last InfoCardType
     * argument.
     */
    private fun mapDebitToCreditFee(dp: String): Int {
        val debitType = "debit_card"
        return if (dp == debitType) 1 else 0
    }

    /**
     * Fallback result when the search in syncBankAccounts fails: the credit type with its label.
     */
    private fun provideGatewayOption(): GateWayChannelDM {
        val paymentTypes = "credit_card"
        val stringRes = R.string.lbl_credit_card
        val boName = appResources.getString(stringRes)
        return GateWayChannelDM(paymentTypes, boName)
    }

    /**
     * Goes from brand code to codMercadoPago, then to the search entry with that id and its
     * paymentTypeId. If either lookup finds nothing, the type is "" but the label still falls back
     * to the credit-card text.
     */
    private fun fetchOfferState(accountType: String, inputBank: List<CardBrandDM>, entityName: List<SearchDM>): GateWayChannelDM {
        val gatewayName = inputBank.find { accountType == it.code }?.codMercadoPago
        val creditCardsListNull = entityName.find { it.id == gatewayName }?.paymentTypeId ?: ""
        val debitType = "debit_card"
        val resIdDefault = if (creditCardsListNull == debitType) {
            R.string.lbl_debit_card
        } else {
            val creditType = "credit_card"
            if (creditCardsListNull == creditType) {
                R.string.lbl_credit_card
            } else {
                R.string.lbl_credit_card // Default fallback
            }
        }

        val boName = appResources.getString(resIdDefault)
        return GateWayChannelDM(creditCardsListNull, boName)
    }

    /**
     * Appends ".*" and uses containsMatchIn, so the match is anchored only if the pattern anchors
     * itself. For example "^4" matches "4509". The exclusion is checked only when it is non-empty.
     */
    private fun evalBinRange(productData: String, settingBin: BinDM): Boolean {
        return productData.isNotEmpty() &&
                (Regex(settingBin.pattern + ".*").containsMatchIn(productData)) &&
                (settingBin.exclusionPattern.isEmpty() || !Regex(settingBin.exclusionPattern + ".*").containsMatchIn(productData))
    }

    /**
     * Walks every setting of every result without stopping, so the last match wins for both the
     * return value and searchItem. Returns null when there is no search response or no match.
     */
    private fun locateInfoCard(productData: String): InfoCardType? {
        var infoCardType: InfoCardType? = null
        searchResult?.results?.forEach { element ->
            element.settings.forEach { setting ->
                if (evalBinRange(productData, setting.bin)) {
                    infoCardType = InfoCardType(
                        setting.securityCode.length,
                        element.secureThumbnail,
                        formatCardNumberLength(setting.cardNumber.length),
                        element.id,
                        mapDebitToCreditFee(element.paymentTypeId)
                    )
                    searchItem = element
                }
            }
        }
        return infoCardType
    }

    // Maps the card number length to the length of the formatted input
    private fun formatCardNumberLength(length: Int): Int {
        return when(length) {
            15 -> 17
            16 -> 19
            18 -> 21
            19 -> 22
            else -> length + 2
        }
    }

    /**
     * Exact, case-sensitive comparison against the codes listed above.
     */
    private fun isRelatedError(pmId: String): Boolean {
        return errorCodes.contains(pmId)
    }

    /**
     * Brand and type are empty strings while pmSelected is null.
     */
    private fun buildErrorParams(message: String, code: String): ArgumentsBuilder {
        return ArgumentsBuilder().apply {
            putString("gateway_name", "MERCADO_PAGO")
            putString("gateway_error_type", message)
            putString("gateway_error_code", "MERCADO_PAGO|$code")
            val brandName = pmSelected?.name ?: ""
            putString("brand", brandName)
            val paymentTypeId = pmSelected?.paymentTypeId ?: ""
            putString("type", paymentTypeId)
        }
    }

    /**
     * Bridges the SDK callback to the Single. Both outcomes call onSuccess, so subscribers never
     * see onError from token creation.
     */
    private class TokenCallback(
        private val emitter: SingleEmitter<String>,
        private val cardPaymentService: CardPaymentService
    ) : Callback<Token>() {
        override fun success(token: Token) {
            emitter.onSuccess(token.id)
        }

        override fun failure(apiException: ApiException) {
            try {
                val message = apiException.message ?: "ApiException"
                // Uses the first cause's code. With no causes the code is "ApiException", which is
                // not in errorCodes, so no event is sent.
                val code = apiException.cause.firstOrNull()?.code ?: "ApiException"
                if (cardPaymentService.isRelatedError(code)) {
                    cardPaymentService.analyticsManager.trackEvent(
                        "gateway_create_token_error",
                        cardPaymentService.buildErrorParams(message, code),
                    )
                }
                // An empty token id is how failure reaches subscribers.
                emitter.onSuccess("")
            } catch (e: Exception) {
                LogUtils2.logException(e)
                emitter.onSuccess("")
            }
        }
    }

    /**
     * Each access builds a new Single, and each subscription sends a request with pmData as it is
     * at that moment.
     */
    private val token: Single<String>
        get() = Single.create { emitter -> getTokenSingleEmitter(emitter) }

    private fun getTokenSingleEmitter(emitter: SingleEmitter<String>) {
        mpServices.createToken(
            pmData,
            TokenCallback(emitter, this)
        )
    }

    override fun getBankList(): Single<String> {
        return token
    }

    /**
     * With data, picks the first collected issuer whose name is related; otherwise picks the first
     * issuer. When none is found, the result is the string "null", from Kotlin's nullable
     * toString.
     */
    override fun getBankName(searchResultData: DataBankDM?): String {
        val issuer: IssuerDm? = if (searchResultData != null) {
            issuerList.find { isRelatedBank(searchResultData.name, it.name) }
        } else {
            issuerList.firstOrNull()
        }
        return issuer?.id.toString()
    }

    override fun getSearchResults(): SearchDM? {
        return searchItem
    }

    /**
     * Negates the SDK's expiry check on the stored month and year.
     */
    override fun isBankSelected(): Boolean {
        return !CardToken.validateExpiryDate(pmData.expirationMonth, pmData.expirationYear)
    }

    override fun saveBank(holderName: String) {
        pmData.cardholder.name = holderName
    }

    /**
     * Stores the response and maps it to card info. If no BIN setting matches, the exception
     * becomes the Single's error.
     */
    override fun fetchBankDetails(cardInput: String): Single<InfoCardType> {
        return mercadoPagoRep.getMercadoPagoData(cardInput).map {
            searchResult = it
            locateInfoCard(cardInput) ?: throw Exception("PM not found")
        }
    }

    override fun updateBankAccounts(bin: String, bankEntities: List<DataBankDM>): Single<SearchInfoWrapper> {
        return mercadoPagoRep.getMercadoPagoData(bin).map {
            searchResult = it
            SearchInfoWrapper().apply {
                infoCardType = locateInfoCard(bin)
                // Empty when no setting matched, so only results whose id is also empty are
                // compared below.
                val entityReference = searchItem?.id ?: ""
                val bankInput = java.util.ArrayList<DataBankDM>()

                searchResult?.results?.forEach {
                    if (it.id.equals(entityReference, ignoreCase = true)) {
                        // Each matching result adds its issuer, so repeated calls can add
                        // duplicates.
                        issuerList.add(it.issuer)
                        bankEntities.forEach { currentBank ->
                            val isRelated =
                                isRelatedBank(currentBank.name, it.issuer.name)
                            if (isRelated) {
                                bankInput.add(
                                    DataBankDM(
                                        it.issuer.id,
                                        currentBank.name,
                                        ""
                                    )
                                )
                                // The flag is set on the wrapper and not reset per result. After
                                // the first match, later unmatched results no longer record the
                                // event fields.
                                haveMatch = true
                            }
                        }

                        // Records the issuer id, BIN and name of a result that had no related
                        // bank.
                        if (!haveMatch) {
                            idIssuerForEvent = it.issuer.id.toLong()
                            binForEvent = bin
                            nameIssuerForEvent = it.issuer.name
                        }
                    }
                }

                // No related bank gives the default "Otros" entry with id 1. One gives that entry.
                // More fill listIssuer and leave issuer unset.
                when (bankInput.size) {
                    0 -> issuer = DataBankDM(1, "Otros", "")
                    1 -> issuer = bankInput.firstOrNull()
                    else -> listIssuer = bankInput
                }
            }
        }
    }

    override fun syncBankAccounts(
        brandCode: String,
        brands: List<CardBrandDM>
    ): Single<GateWayChannelDM> {
        // Searches only when the cache is empty, using an empty query. A failed search returns the
        // credit default instead of an error.
        return if (searchList.isNullOrEmpty()) {
            mercadoPagoRep.getMercadoPagoData("").map {
                searchList = it.results
                fetchOfferState(brandCode, brands, searchList!!)
            }.onErrorReturn {
                provideGatewayOption()
            }
        } else {
            Single.just(
                fetchOfferState(brandCode, brands, searchList!!)
            )
        }
    }

    /**
     * Expiry is stored on the draft for isBankSelected and for token creation.
     */
    override fun setBankRange(month: Int, year: Int) {
        pmData.expirationMonth = month
        pmData.expirationYear = year
    }

    override fun removeBank(userDocument: String) {
        pmData.cardholder.identification.number = userDocument
    }

    override fun selectBank(cvv: String) {
        pmData.securityCode = cvv
    }

    /**
     * True only when an entry has been matched and the SDK-backed CVV check does not throw; a
     * rejection is logged.
     */
    override fun hasBanks(): Boolean {
        var result = false
        if (searchItem != null) {
            try {
                CardValidation.validateSecurityCode(
                    pmData.securityCode,
                    searchItem!!,
                    pmData.cardNumber
                )
                result = true
            } catch (e: CardTokenException) {
                LogUtils2.logException(e)
            }
        }
        return result
    }

    /**
     * Spaces are stripped before validation, so a formatted number like "4509 9535" is checked as
     * plain digits.
     */
    override fun isLoading(): Boolean {
        return try {
            if (searchItem != null) {
                CardValidation.validateCardNumber(
                    searchItem!!,
                    pmData.cardNumber.trim().replace(" ", "")
                )
                true
            } else {
                false
            }
        } catch (e: CardTokenException) {
            LogUtils2.logException(e)
            false
        }
    }

    /**
     * Uses the same BIN test as evalBinRange after removing spaces. It returns the lowercase id of
     * the last matching result, or "" when nothing matches, and does not touch searchItem.
     */
    override fun normalizeBankCode(cardInput: String): String {
        val productDataPlain = cardInput.trim().replace(" ", "")
        var entityReference = ""
        searchResult?.results?.forEach { result ->
            result.settings.forEach { setting ->
                with(setting.bin) {
                    when {
                        // Each return@forEach leaves only the current setting's lambda, so the
                        // loop moves on to the next setting.
                        productDataPlain.isEmpty() -> return@forEach
                        !Regex(pattern + ".*").containsMatchIn(productDataPlain) -> return@forEach
                        exclusionPattern.isNotEmpty()
                                && Regex(exclusionPattern + ".*").containsMatchIn(productDataPlain) -> return@forEach
                            else -> {
                                entityReference = result.id.lowercase()
                            }
                    }
                }
            }
        }
        return entityReference
    }

    /**
     * Stores the number as given; isLoading strips spaces itself, while hasBanks passes it
     * unchanged.
     */
    override fun clearBank(cardNumber: String) {
        pmData.cardNumber = cardNumber
    }
}
