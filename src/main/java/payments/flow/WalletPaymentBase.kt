/*
 * Runs a payment flow's background requests and sends each result to the caller's ErrorCallback.
 * Each public method builds one Rx chain and registers it with add from SubscriptionManager.
 * Coupon loading is a two-step pipeline. First the promotion banner list is fetched. Then
 * CouponChancesLoader picks the matching banner, asks feedbacksRepository for the coupon's
 * chances, and CouponBannerCopier attaches that banner to the result.
 */
package payments.flow

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.promobanner.PromoBannerParamDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import app.environment.SessionConfigStore
import io.reactivex.Single
import io.reactivex.SingleSource
import app.repository.parameters.ParameterRepository
import app.repository.wallet.WalletRepository
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo

abstract class WalletPaymentBase(
    val walletRep: WalletRepository,
    val parametersRep: ParameterRepository,
    private var decRep: DecService,
    val envManager: SessionConfigStore,
    private val walletDataHelper: WalletPaymentsLoader,
    private val fraudDetectionRep: FraudDetectionService,
    private val csRepository: CyberSourceService2,
    private val feedbacksRepository: FeedbacksService,
    private val cloudStorageManager: CloudStorageManager
) : SubscriptionManager() {

    var enabled = true

    /**
     * Gets the fraud detection configuration list, then requests a token from csRepository using
     * the organization and merchant ids read from that list; the token chain is the one subscribed
     * to the callback.
     */
    fun submitDeviceProfile(callBack: ErrorCallback) {
        add(
            fraudDetectionRep.getEnrollmentStatus()
                .flatMap { configuration ->
                    val configOrgId = configuration.firstOrNull { it.code.lowercase() == "OrganizationId".lowercase() }?.value ?: "YOUR_ORG_ID"
                    val configMerchantId = configuration.firstOrNull { it.code.lowercase() == "MerchantId".lowercase() }?.value ?: "YOUR_MERCHANT_ID"
                    csRepository.getToken(configMerchantId, configOrgId, "h.online-metrix.net")
                }
                .subscribeToCallbackIo(callBack)
        )
    }

    /**
     * This chain uses subscribeToCallback rather than the Io variant that the other methods use.
     */
    fun getPaymentsMethods(callBack: ErrorCallback, withCards: Boolean = true, withWallet: Boolean = true) {
        add(
            walletDataHelper.loadCardsAndWallet(withCards, withWallet)
                .subscribeToCallback(callBack)
        )
    }

    /**
     * The banner list comes back untyped and is cast to List<PromoBannerParamDM> before
     * CouponChancesLoader runs on it.
     */
    fun loadPelrinexCoupon(couponId: Long, flow: Int, callBack: ErrorCallback) {
        add(
            cloudStorageManager.getInfoPromotionBanner()
                .flatMap { CouponChancesLoader(couponId, flow, this)(@Suppress("UNCHECKED_CAST") (it as List<PromoBannerParamDM>)) }
                .subscribeToCallbackIo(callBack)
        )
    }

    /**
     * Keeps a reference to the outer instance so that it can reach the private
     * feedbacksRepository.
     */
    private class CouponChancesLoader(
        private val couponId: Long,
        private val flow: Int,
        private val walletPaymentBase: WalletPaymentBase
    ) : (List<PromoBannerParamDM>) -> SingleSource<CouponPelrinexDM> {
        override fun invoke(listBanner: List<PromoBannerParamDM>): SingleSource<CouponPelrinexDM> {
            // Takes the first banner for this flow whose start and end dates contain the current
            // time. For example, with a flow-2 banner that is expired and a flow-1 banner that is
            // active, a request for flow 2 finds nothing.
            val dm = listBanner.find {
                it.flow == flow && DateUtils.isNowBetween(
                    it.startDate,
                    it.endDate
                )
            }
            // A service failure is logged and turned into a non-winning coupon, so the caller
            // still gets a success with the banner attached. When no banner matches, the service
            // is not called, and the default coupon carries no banner.
            return if (dm != null) {
                (walletPaymentBase.feedbacksRepository.getChancesPelrinex(couponId) as Single<CouponPelrinexDM>)
                    .onErrorReturn{ exception ->
                        LogUtils2.logException(exception)
                        CouponPelrinexDM(
                            paymentId = couponId,
                            wonChance = false,
                            "",
                        )
                    }
                    .map { CouponBannerCopier(dm)(it) }
                    .subscribeOnIoFlowable()
            } else
                Single.just(CouponPelrinexDM(couponId, false, ""))
        }

        private class CouponBannerCopier(private val bannerParam: PromoBannerParamDM)
            : (CouponPelrinexDM) -> CouponPelrinexDM
        {
            // copy returns a new instance and leaves the input unchanged.
            fun withBannerParam(infoChances: CouponPelrinexDM) = infoChances.copy(
                infoBannerFB = bannerParam
            )

            override operator fun invoke(infoChances: CouponPelrinexDM) =
                withBannerParam(infoChances)
        }
    }
}
