/*
 * Collects the domain work for adding a payment card. Most calls forward field input, queries,
 * telemetry events and token saves to the injected services. addCard zips three Singles into one
 * AuthTokens for the caller's ErrorCallback: a bank list, a hash from FirstDataHashService and,
 * when asked, a tokenization-and-enrollment chain. That chain uses one lazily built
 * CyberSourceRequestHelper: building the token request loads its keys and configuration, and later
 * steps read merchant, org and fingerprint values from it. Each subscription goes to the inherited
 * add from SubscriptionManager.
 */
package com.alretia.jpm.domain.paymentmethods.addcard

import app.auth.AuthTokens
import app.bank.BankDataSource
import app.environment.SessionConfigStore
import app.repository.parameters.ParameterRepository
import app.repository.wallet.WalletRepository
import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cybersource.request.CardInfoCS
import com.alretia.data.model.cybersource.request.TokenRequest
import com.alretia.data.model.frauddetection.EnrollmentCSRQ
import com.alretia.data.model.mercadopago.search.domain.SearchDM
import com.alretia.data.model.savetokens.SaveTokensRequest
import com.alretia.data.repository.cybersource.CyberSourceRequestHelper
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.mtelemetry.LogRq as LogRequest
import com.alretia.data.repository.mtelemetry.LogRqMetadata as LogRequestMetadata
import com.alretia.data.repository.mtelemetry.TelemetryService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.CardFilterLists
import payment.cybersource.ConfigCSWrapper
import payment.cybersource.InfoCardEnrollmentWrapper
import payment.cybersource.InfoCardForEnrollmentCS
import firstdata.FirstDataHashService
import io.reactivex.Single
import ixradex.onErrorThrowDomain
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class AddCardUseCase @Inject constructor(
    private val tokenRepository: WalletRepository,
    private val parametersRepository: ParameterRepository,
    private val msFraudDetectionRepository: FraudDetectionService,
    private val csRepository: CyberSourceService2,
    private val environmentManager: SessionConfigStore,
    private val mercadoPagoApi: BankDataSource,
    private val fraudDetectionApi: FirstDataHashService,
    private val telemetryRepository: TelemetryService,
): SubscriptionManager() {

    /**
     * Created on first use and then shared for the life of this instance. createTokenRequest
     * reloads its keys and configuration on every call, so later reads see the settings from the
     * most recent flow.
     */
    private val cybersourceHelper by lazy { CyberSourceRequestHelper() }

    private fun createCybersourceToken(
        map: HashMap<String, String>,
        request: TokenRequest
    ) = csRepository.createToken(map, request)

    /**
     * The JVM name is helper. Every step in this class reaches the shared instance through this
     * getter.
     */
    @JvmName("helper") private fun getCybersourceHelper() = cybersourceHelper

    private fun createTokenRequest(
        infoCardCs: InfoCardForEnrollmentCS,
        configCSWrapper: ConfigCSWrapper
    ): TokenRequest {
        // The keys and configuration from the zipped ConfigCSWrapper are loaded into the shared
        // helper before the key id and the encrypted number are read from it.
        getCybersourceHelper().setKeys(configCSWrapper.keyCyberSDM)
        getCybersourceHelper().loadConfiguration(configCSWrapper.configurationsDM)
        val configurationPublicKeyId = getCybersourceHelper().getKeyId()
        // The card number is trimmed before encryption, so spaces around the input never reach the
        // encrypted value.
        val cardNumberEncrypted = getCybersourceHelper().encryptCardNumber(infoCardCs.cardNumber.trim())
        // A null key id is sent as an empty string rather than failing the request.
        return TokenRequest(
            configurationPublicKeyId ?: "",
            CardInfoCS(
                cardNumberEncrypted,
                cardType = getCybersourceHelper().getCardBrandCode(infoCardCs.cardType)
            )
        )

    }

    /**
     * Builds the enrollment body from the card, the token emitted by createToken and the
     * fingerprint from getToken. yearExpired must parse as an Int. Otherwise toInt throws
     * NumberFormatException inside the enrollment flatMap, and that Single fails.
     */
    private fun createEnrollmentRequest(
        infoCardCs: InfoCardForEnrollmentCS,
        token: String,
        fingerPrint: String
    ): EnrollmentCSRQ =
        EnrollmentCSRQ(
            cardExpirationMonth = infoCardCs.monthExpired,
            cardExpirationYear = getCybersourceHelper().toFourDigitYear(infoCardCs.yearExpired.toInt()).toString(),
            tokenCyberSource = token,
            fingerPrintSessionId = fingerPrint,
            cardType = getCybersourceHelper().getCardBrandCode(infoCardCs.cardType),
        )

    /**
     * The headers for createToken come from an environment value that is looked up by key and
     * decrypted.
     */
    private fun loadTokenRequestMap(): HashMap<String, String> {
        return getCybersourceHelper().buildHeaders(environmentManager.decryptValue("KEY_URL_CYBERSOURCE_TOKEN_REQUEST"))
    }


    /**
     * Returns whatever normalizeBankCode makes of the input; nothing is checked here.
     */
    fun processCardInput(cardInput: String): String {
        return mercadoPagoApi.normalizeBankCode(cardInput)
    }

    fun getBankEntityInfo(dm: DataBankDM?): String? {
        return mercadoPagoApi.getBankName(dm)
    }

    fun getMercadoPagoSearch(): SearchDM? {
        return mercadoPagoApi.getSearchResults()
    }

    /**
     * Builds a telemetry event whose app and build fields are fixed; only the name, line and class
     * vary.
     */
    private fun buildErrorEvent(eventName: String, lineNumber: Int, className: String): LogRequest {
        return LogRequest(
            name = eventName,
            av = "6.8.1-release",
            bv = "407",
            metadata = LogRequestMetadata(
                ln = lineNumber,
                cls = className,
            )
        )
    }

    /**
     * Same as buildErrorEvent, plus the raw request and response text.
     */
    private fun buildErrorEventWithBody(
        eventName: String,
        request: String,
        response: String,
        lineNumber: Int,
        className: String,
    ): LogRequest {
        return LogRequest(
            name = eventName,
            request = request,
            response = response,
            av = "6.8.1-release",
            bv = "407",
            metadata = LogRequestMetadata(
                ln = lineNumber,
                cls = className,
            )
        )
    }

    /**
     * The subscription from subscribeToCallbackIo is kept through add, and the outcome is reported
     * to callback.
     */
    fun logErrorEvent(
        eventName: String,
        lineNumber: Int,
        className: String,
        callback: ErrorCallback
    ) {
        add(
            telemetryRepository.logError(buildErrorEvent(eventName, lineNumber, className) )
                .subscribeToCallbackIo(callback)
        )
    }

    fun logErrorEventWithBody(
        eventName: String,
        request: String,
        response: String,
        lineNumber: Int,
        className: String,
        callback: ErrorCallback
    ) {
        add(
            telemetryRepository.logError(buildErrorEventWithBody(eventName, request, response, lineNumber, className) )
                .subscribeToCallbackIo(callback)
        )
    }

    /**
     * Hands the request to the wallet repository; success or error goes to callback.
     */
    fun saveTokens(rq: SaveTokensRequest, callback: ErrorCallback) {
        add(tokenRepository.saveTokens(rq).subscribeToCallbackIo(callback))
    }

    /**
     * The bin and the current list go to updateBankAccounts, and the result goes to the callback
     * named ypfConsumer.
     */
    fun fetchBankEntities(bin: String, bankEntityList: List<DataBankDM>, ypfConsumer: ErrorCallback) {
        add(
            mercadoPagoApi.updateBankAccounts(bin, bankEntityList)
                .subscribeToCallbackIo(ypfConsumer)
        )
    }

    fun setExpirationDate(month: Int, year: Int) {
        mercadoPagoApi.setBankRange(month, year)
    }

    /**
     * Passes every card field to setHashParams. Nothing is returned or sent from here.
     */
    fun sendFraudDetectionData(
        serverDate: String?, cardNumber: String, cvv: String, expirationMonth: String, expirationYear: String, cardType: Int, brandName: String) {
        fraudDetectionApi.setHashParams(serverDate, cardNumber, cvv, expirationMonth, expirationYear, cardType, brandName)
    }

    /**
     * This setter and the next three each pass their string straight to a different mercadoPagoApi
     * call (selectBank, removeBank, clearBank, saveBank). This class validates none of them.
     */
    fun validateCardCvv(cardCVV: String) {
        mercadoPagoApi.selectBank(cardCVV)
    }

    fun validateUserDocument(userDocument: String) {
        mercadoPagoApi.removeBank(userDocument)
    }

    fun setCardNumber(cardNumber: String) {
        mercadoPagoApi.clearBank(cardNumber)
    }

    fun validateText(text: String) {
        mercadoPagoApi.saveBank(text)
    }

    /**
     * This check and the next two return mercadoPagoApi state as is: isLoading, isBankSelected and
     * hasBanks.
     */
    fun isCardNumberValid(): Boolean = mercadoPagoApi.isLoading()

    fun isExpirationDateInvalid(): Boolean = mercadoPagoApi.isBankSelected()

    fun isCvvValid(): Boolean = mercadoPagoApi.hasBanks()

    /**
     * Uses enrolment service and tokenization service
     */
    fun addCard(
        infoCardCs: InfoCardForEnrollmentCS,
        withCardToken: Boolean,
        ypfConsumer: ErrorCallback,
    ) {
        // Builds the tokenization and enrollment chain. It runs only when withCardToken is true.
        fun buildCardTokenFlow(): Single<InfoCardEnrollmentWrapper> {

            // Both config sources are zipped into a ConfigCSWrapper. If either fails, the zip
            // fails and no token is requested.
            val fraudDetectionData = msFraudDetectionRepository.getFraudDetectionData().onErrorThrowDomain()
            val enrollmentStatus = msFraudDetectionRepository.getEnrollmentStatus().onErrorThrowDomain()
            // E = zip, l = flatMap, m = just
            return Single.zip(fraudDetectionData, enrollmentStatus, ::ConfigCSWrapper).flatMap { configWrapper ->
                val cybersourceToken = createCybersourceToken(
                            loadTokenRequestMap(),
                            createTokenRequest(
                                infoCardCs, configWrapper,
                            )
                        ).subscribeOnIoFlowable()
                    .onErrorThrowDomain()
                // Once createToken emits, getToken fetches the fingerprint. Its merchant, org and
                // host values come from the helper that createTokenRequest has just configured.
                // The card is then enrolled with the token and the fingerprint.
                cybersourceToken.flatMap { token ->
                    return@flatMap csRepository.getToken(
                        getCybersourceHelper().getMerchantId(),
                        getCybersourceHelper().getOrgId(),
                        getCybersourceHelper().getFingerprintHost()
                    ).flatMap { fingerPrint ->
                        msFraudDetectionRepository.enroll(createEnrollmentRequest(infoCardCs, token, fingerPrint))
                            .onErrorThrowDomain()
                            .flatMap {
                                // The enrollment response itself is ignored. Success yields a
                                // wrapper holding the token, the fingerprint, true and -1.
                                return@flatMap Single.just(InfoCardEnrollmentWrapper(token, fingerPrint, true, -1))
                            }
                    }
                }
            }
        }

        // The bank list and the hash are each wrapped with subscribeOnIoFlowable before zipping.
        val mercadoPagoToken = mercadoPagoApi
            .getBankList()
            .subscribeOnIoFlowable()
        val firstDataToken = fraudDetectionApi.fetchFirstDataHash().subscribeOnIoFlowable()
        // When withCardToken is false, an already-built empty wrapper is used instead. The
        // three-way zip keeps its shape and no card calls are made.
        val cardToken = if (withCardToken) buildCardTokenFlow().subscribeOnIoFlowable() else Single.just(
            InfoCardEnrollmentWrapper.empty()
        )

        // D = zip of three sources
        val tokenSingle = Single.zip(
            mercadoPagoToken,
            firstDataToken,
            cardToken
        ) { mercadoPagoData, firstDataData, cybersourceData ->
            AuthTokens(
                mpToken = mercadoPagoData,
                fdToken = firstDataData,
                tokenCS = cybersourceData
            )
        }

        // AuthTokens is emitted only if all three sources succeed. Single.zip fails on the first
        // error, so ypfConsumer gets the failure instead.
        add(tokenSingle.subscribeToCallbackIo(ypfConsumer))
    }

    /**
     * Fetches brands and issuers together and delivers them as one CardFilterLists; a failure of
     * either fails the whole result. The lambda parameters shadow the outer vals of the same
     * names.
     */
    fun getCardBrandAndIssuer(ypfConsumer: ErrorCallback) {
        val cardBrands = parametersRepository.getCardBrandV2().subscribeOnIoFlowable()
        val cardIssuers = parametersRepository.getCardIssuerV2().subscribeOnIoFlowable()
        val combinedSource = Single.zip(
            cardBrands, cardIssuers
        ) { cardBrands, cardIssuers ->
            CardFilterLists(
                cardBrands = cardBrands, cardIssuers = cardIssuers
            )
        }
        add(combinedSource.subscribeToCallbackIo(ypfConsumer))
    }
}
