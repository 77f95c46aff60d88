/*
 * Drives the benefit redemption card. onStart reads the coupon wrapper from the navigation extras,
 * fills a RedeemStatusBuilder whose status decides the button action, and binds that status to the
 * view. In the default state, tapping the action button runs redeem, which sends the request while
 * a timer moves the progress bar. The bar creeps to 75 while waiting and only runs to 100 once a
 * result sets redeemed, and then the success feedback is shown. The redeemed flag also decides
 * which result code the card reports.
 */
package app.benefits.card

import audio.SoundManager
import com.alretia.data.model.rewards.RedeemCouponRs
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.CatalogDetailUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.FormatUtils.formatLong
import com.alretia.jpm.utils.logException
import app.device.DeviceUtils
import io.reactivex.disposables.Disposable
import app.errors2.isErrorCode1412
import app.player.getUserString
import app.player.hasPreference
import app.player.trackEvent
import app.build.FeatureFlag
import javax.inject.Inject
import app.redeem.AARedeemWrapper
import app.redeem.RedeemStatusBuilder

class BenefitDetailPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val catalogDetailUseCase: CatalogDetailUseCase,
    private val soundManager: SoundManager
) : BasePresenter<CardView2>() {

    /**
     * Built on first use, so navigator is read then rather than during construction.
     */
    private val detailStateLazy = lazy { RedeemStatusBuilder(navigator) }
    /**
     * Its status feeds both bindDetails and the button action run by showButtonMessage.
     */
    private val detailState by detailStateLazy
    /**
     * Set only when a redeem result arrives. It lets the progress pass 75 and switches isActive
     * and onPetitionCompleted to the success path.
     */
    private var redeemed = false
    /**
     * Holds only the latest scheduled tick, because each tick reassigns it, so cancelProgress
     * stops the chain by disposing that one.
     */
    private var progressTimer: Disposable? = null
    /**
     * bindRedeemData replaces this with the wrapper from the extras, and redeem reads pricePlan
     * and benefitId from it.
     */
    private var couponData = AARedeemWrapper()

    private fun sendToAAWebPage() {
        deviceUtils.openUrl(getUserString("AA_REDEEM_ERROR_LINK"))
    }

    /**
     * Disables close and the button, so the card stays locked while the feedback shows.
     */
    private fun showRedeemSuccess() {
        view?.run {
            setCloseEnabled(false)
            setButtonEnabled(false)
            showFeedback()
            // The sound plays 800 ms after the feedback panel is shown.
            RxUtils.scheduleMillis(800) { soundManager.play() }
        }
    }

    /**
     * Rebuilds the card from the current status and resets the progress to 0. Returns null when no
     * view is attached.
     */
    private fun bindDetails(): CardView2? = view?.apply {
        detailState.status.run {
            setImage(image)
            showCaption(title)
            setButtonProgress(0)
            showFormattedText(subtitle)
            showLabel(buttonText)
            showDivider(!detailState.active)
        }
    }

    /**
     * Logs the status's analytics event and then runs its action if there is one: redeem for the
     * default state, or the AA web page for the error-code states.
     */
    private fun showButtonMessage() = detailState.status.run {
        trackEvent(analyticsEvent, null)
        action?.invoke()
    }

    /**
     * Does nothing when no timer was scheduled or it is already disposed.
     */
    private fun cancelProgress() = progressTimer?.run { if (!isDisposed) dispose() }

    // Advances the progress step by step up to 75, or up to 100 once the coupon has been redeemed
    private fun startProgress(delay: Int, progressStep: Int, block: (() -> Unit)?) {
        // With step 5 from 0, the bar reaches 75 after 15 ticks, about 2.6 s at 175 ms. While not
        // redeemed, the next tick matches neither branch, so the chain stops and the bar holds at
        // 75. After redeemed is set, 5 more ticks reach 100, and the tick after that runs block.
        progressTimer = RxUtils.scheduleMillis(delay) {
            view?.run {
                if (buttonProgress < 75 || (redeemed && buttonProgress < 100)) {
                    setButtonProgress(buttonProgress + progressStep)
                    startProgress(delay, progressStep, block)
                } else if (buttonProgress >= 100) {
                    block?.invoke()
                    cancelProgress()
                }
            }
        }
    }

    /**
     * Returns an empty string for null or non-numeric input, so "abc" gives "" while "1500" gives
     * the formatLong text followed by the localized miles word. Any exception is logged and also
     * yields "".
     */
    private fun formatMiles(miles: String?) = try {
        miles?.toLongOrNull()?.run { "${formatLong(this)} ${navigator.getString(R.string.miles)}" }.orEmpty()
    } catch (e: Exception) {
        logException(e)
        ""
    }

    /**
     * The DNI dialog is used only for error code 1412 while the suspicious-DNI flag is on. Every
     * other error takes the generic path.
     */
    private fun isDniSuspicious(error: Throwable) =
        error.isErrorCode1412() && hasPreference(FeatureFlag.DNI_VALIDATION_SUSPICIOUS)

    private fun onPetitionCompleted() {
        if (redeemed) showRedeemSuccess() else bindDetails()
    }

    /**
     * Runs on every onStart, so the sound is loaded and the state is rebuilt each time.
     */
    private fun bindRedeemData() = view?.navigationEvents?.getParcelable<AARedeemWrapper>("DATA_KEY")?.apply {
        soundManager.load(R.raw.transaction_sound)
        detailState.run {
            setTitle(interactor.userData.firstName)
            setBoldText(formatMiles(miles))
            setSubtitle(subscription?.metadata?.customerId?.toString().orEmpty())
            // An error code other than the four listed matches no branch, so no state is set.
            when (subscription?.metadata?.errorCode) {
                null -> showDefaultState(::redeem)
                "3200",
                "3201" -> showDisabledState(::sendToAAWebPage)
                "3203" -> showSuspendedError(::sendToAAWebPage)
            }
        }
        // Stored only when the extras hold a wrapper. Otherwise couponData keeps its previous
        // value.
        couponData = this
    }

    private fun onRedeemError(error: Throwable) {
        logException(error)
        cancelProgress()
        view?.run {
            when {
                isDniSuspicious(error) -> showConfirmDialog(this)
                else -> {
                    // Returns the card to its pre-redeem look and re-enables the controls that
                    // redeem disabled, then shows the error.
                    bindDetails()
                    setButtonProgress(0)
                    setButtonLoading(false)
                    setCloseEnabled(true)
                    setButtonEnabled(true)
                    showRedeemError(R.string.benefit_details_redeem_error_title, R.string.benefit_details_redeem_error_msg)
                }
            }
        }
    }

    /**
     * Result and error are checked independently. A callback carrying both would start the success
     * chain, and then the error handler would cancel it.
     */
    private fun onRedeemResult(result: RedeemCouponRs?, error: Throwable?) {
        result?.let {
            redeemed = true
            // The progress runs on to 100, where onPetitionCompleted shows the success once.
            cancelProgress()
            startProgress(175, 5, ::onPetitionCompleted)
        }
        error?.let { onRedeemError(it) }
    }

    /**
     * Progress starts before the request is sent, so the bar moves while waiting.
     * onPetitionCompleted fires only at 100, which needs redeemed to be set first.
     */
    private fun redeem() {
        couponData.run {
            view?.run {
                setButtonLoading(true)
                setButtonEnabled(false)
                showLabel(navigator.getString(R.string.benefit_detail_btn_redeem_ongoing))
            }
            startProgress(175, 5, ::onPetitionCompleted)
            // pricePlan is sent as the reward's price plan, and an empty string when null.
            catalogDetailUseCase.fetchPromotionsByType("miles", null, pricePlan.orEmpty(), benefitId, 1) { result, error ->
                onRedeemResult(result as RedeemCouponRs?, error)
            }
        }
    }

    /**
     * Confirming clears the session and calls helper.openNotificationsById with these fixed
     * arguments. The call is skipped when helper is null.
     */
    fun showConfirmDialog(view: CardView2) {
        view.showDniDialog {
            interactor.clearSession()
            helper?.openNotificationsById(2, -1L)
        }
    }

    override fun onHostDestroyed() {
        super.onHostDestroyed()
        // Stops the progress chain so it does not keep rescheduling after the host is destroyed.
        cancelProgress()
    }

    override fun onStart() {
        super.onStart()
        bindRedeemData()
        bindDetails()
    }

    /**
     * Reports -1 after a redemption and 0 otherwise on every check, then defers to the base
     * result.
     */
    override fun isActive(): Boolean {
        view?.showResult(if (redeemed) -1 else 0)
        return super.isActive()
    }

    /**
     * Close reports 0 and the feedback text reports -1, the same codes isActive uses.
     */
    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnAction -> showButtonMessage()
            R.id.ibClose -> view?.showResult(0)
            R.id.tvFeedback -> view?.showResult(-1)
        }
    }
}
