/*
 * Loads the user's wallet, optionally with a DEC balance, and bundles it with card brand lists,
 * card issuer lists and DEC feature flags into a WalletSnapshot. loadPaymentMethods chooses a
 * paged wallet path or a full wallet path from INSTALLMENTS_ACTIVE, and both paths zip four
 * Singles, each subscribed via subscribeOnIoFlowable. Issuer and feature flag errors become empty
 * lists, and DEC balance errors become an empty DecBalanceRsDM. Card brand and wallet errors fail
 * the whole result. The mutable decYpfFlag is read each time a wallet result is combined.
 */
package com.alretia.jpm.domain

import app.build.FeatureFlag
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.data.repository.dec.DecService
import com.alretia.jpm.utils.WalletAndBalance
import com.alretia.jpm.utils.WalletSnapshot
import app.environment.SessionConfigStore
import javax.inject.Inject
import app.repository.parameters.ParameterRepository
import io.reactivex.Single
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeOnIoFlowable
import app.repository.wallet.WalletRepository

class WalletPaymentsLoader @Inject constructor(
    private val walletRepository: WalletRepository,
    private val decRepository: DecService,
    private val parametersRepository: ParameterRepository,
    private val envManager: SessionConfigStore
) {
    // Flag that decides whether the DEC balance is loaded with the wallet; callers may replace it
    @JvmField var decYpfFlag: FeatureFlag = FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE

    private fun isFeatureEnabled(flag: FeatureFlag): Boolean = envManager.isAvailable(flag)


    // Fetches the DEC balance only when the flag is on and the wallet holds a YPF DEC payment method
    private fun combineWalletAndDecBalance(
        walletData: WalletAndBalance
    ): Single<WalletAndBalance> {
        // Starts as an empty balance so the zip below always has a second source; if the flag is
        // off or no method matches, the result carries this empty DecBalanceRsDM.
        var decBalanceSingle: Single<DecBalanceRsDM> = Single.just(DecBalanceRsDM())
        val walletPaymentMethods = walletData.walletDM.walletPaymentMethods

        if (isFeatureEnabled(decYpfFlag)) {
            // An empty method list gives false, so no balance request is made.
            val includeBalance = walletPaymentMethods.any { it is PmYpfDecDM }
            if (includeBalance) {
                // The error fallback keeps a failed balance call from failing the wallet load.
                decBalanceSingle =
                    decRepository.getBalance()
                        .onErrorReturn { DecBalanceRsDM() }
                        .subscribeOnIoFlowable()
            }
        }

        // Rebuilds WalletAndBalance from the wallet and whichever balance Single was chosen,
        // through the constructor reference.
        return Single.zip(
            Single.just(walletData.walletDM),
            decBalanceSingle,
            ::WalletAndBalance
        )
    }

    /**
     * With withBalance false the combine step is skipped, so the DEC service is never called.
     */
    fun loadWalletWithBalance(useCache: Boolean = true, withBalance: Boolean = true): Single<WalletAndBalance> {
        return walletRepository.getWallet(useCache)
            .flatMap { wallet ->
                with(WalletAndBalance(walletDM = wallet)) {
                    if(withBalance) combineWalletAndDecBalance(this) else Single.just(this)
                }
            }.subscribeOnIoFlowable()
    }


    fun loadPaymentMethods(pageId: Long, pageSize: Int, query: String, useCache: Boolean = true): Single<WalletSnapshot> {
        // The flag is read on each call, so the path can change between calls.
        return if(isFeatureEnabled(FeatureFlag.INSTALLMENTS_ACTIVE)) {
            loadInstallmentsWithCards(pageId, pageSize, query, useCache)
        } else {
            loadCardsAndWallet(useCache)
        }
    }

    /**
     * Same assembly as loadCardsAndWallet, but fetches one wallet page filtered by query. Card
     * brands have no error fallback, so a brand failure fails the snapshot.
     */
    fun loadInstallmentsWithCards(pageId: Long, pageSize: Int, query: String, useCache: Boolean = true, withBalance: Boolean = true): Single<WalletSnapshot> {
        val cardBrands = parametersRepository.getCardBrandV2().subscribeOnIoFlowable()
        val cardIssuers = parametersRepository.getCardIssuerV2()
            .onErrorReturn { emptyList() }
            .subscribeOnIoFlowable()
        val walletSingle = walletRepository.getWalletPage(pageId, pageSize, query, useCache)
            .flatMap { wallet ->
                with(WalletAndBalance(walletDM = wallet)) {
                    if(withBalance) combineWalletAndDecBalance(this) else Single.just(this)
                }
            }.subscribeOnIoFlowable()
        val featureFlags = parametersRepository.getDecFeatureFlags2()
            .onErrorReturnEmptyList()
            .subscribeOnIoFlowable()

        // The zip emits only after all four sources succeed. The fetched feature flags are written
        // to envManager as a side effect just before the snapshot is built, so a failure in any
        // source skips that write.
        return Single.zip(
            cardBrands, cardIssuers, walletSingle, featureFlags
        ) { cardBrandList, cardIssuersList, walletData, features ->
            envManager.addEntries(features, 0x197)
            WalletSnapshot(
                cardBrandList = cardBrandList,
                cardIssuersList = cardIssuersList,
                walletDM = walletData.walletDM,
                decBalance = walletData.decBalanceRsDM
            )
        }
    }

    /**
     * loadPaymentMethods reaches this path with withBalance left at true.
     */
    fun loadCardsAndWallet(useCache: Boolean = true, withBalance: Boolean = true): Single<WalletSnapshot> {
        val cardBrands = parametersRepository.getCardBrandV2().subscribeOnIoFlowable()
        val cardIssuers = parametersRepository.getCardIssuerV2()
            .onErrorReturn { emptyList() }
            .subscribeOnIoFlowable()
        val walletSingle = loadWalletWithBalance(useCache, withBalance)
        val featureFlags = parametersRepository.getDecFeatureFlags2()
            .onErrorReturnEmptyList()
            .subscribeOnIoFlowable()

        return Single.zip(
            cardBrands, cardIssuers, walletSingle, featureFlags
        ) { cardBrandList, cardIssuersList, walletData, features ->
            envManager.addEntries(features, 0x197)
            WalletSnapshot(
                cardBrandList = cardBrandList,
                cardIssuersList = cardIssuersList,
                walletDM = walletData.walletDM,
                decBalance = walletData.decBalanceRsDM
            )
        }
    }

    /**
     * Has the same effect as assigning the public field. The new flag applies to any wallet result
     * that arrives after the change, including loads already in flight.
     */
    fun setDecYpfFlag(flag: FeatureFlag) {
        decYpfFlag = flag
    }
}
