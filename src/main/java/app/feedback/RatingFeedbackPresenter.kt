/*
 * Runs a post-payment feedback screen. onStart reads a parcelled PaymentFeedbackData from the
 * view's navigation events, then fills in the titles, the date subtitle, the payment summary items
 * and the reward banners, and sends analytics events. The user rates with a slider gesture, and
 * its end state reaches setRating through onViewClicked. finishFeedback, onHostDestroyed and
 * sendMessage share messageSent, messageSentFlag and rating, so a pending rating goes out on
 * leaving and those exit paths do not resend it. Delayed steps run through RxUtils.scheduleMillis.
 */
package app.feedback

import app.arguments.ArgumentsBuilder
import audio.SoundManager
import com.alretia.jpm.R
import com.alretia.jpm.domain.ratepayment.PaymentFeedbackUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.RxUtils
import app.barcode.source.CacheEvent
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.player.trackEvent
import app.build.FeatureFlag
import app.model.fieldstate.DefaultFieldState
import flags.Flaggable
import app.model2.AmountItem
import app.model2.FbItemBase
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.redirect.PromoBannerData
import app.redirect.RedirectToWebData
import app.purchase2.PaymentSummaryBuilder
import subtitle.NavAnimations
import javax.inject.Inject

class RatingFeedbackPresenter @Inject constructor(
    private val pymtFeedbackUseCase: PaymentFeedbackUseCase,
    private val soundUtils: SoundManager
) : BasePresenter<RatePaymentView>(), RateListener, Flaggable {

    /**
     * Set only in onStart from the navigation argument. While it is null, submitRating and
     * onBannerClicked do nothing.
     */
    private var feedbackRate: PaymentFeedbackData? = null

    /**
     * middleReached and motionShown are one-shot latches used by onPageChanged.
     */
    private var middleReached: Boolean = false
    private var motionShown: Boolean = false
    /**
     * Makes sure the keyboard hide is scheduled only once, however many times onResume runs.
     */
    private var closeScheduled: Boolean = false

    /**
     * Starts true and is replaced by showMotionRate in onStart before being passed to setChecked.
     */
    private var feedbackEnabled: Boolean = true

    // 1 happy, 0 neutral, -1 sad, 2 nothing chosen yet
    private var rating = 2

    /**
     * Built on first access, so buildPaymentSummary and the later isAcaDiscount and
     * isDiscountApplied queries all go to the same instance.
     */
    private val sectionsBuilder by lazy { PaymentSummaryBuilder(navigator) }

    /**
     * Last count pushed to the view (0 or 15), so setCount is called only when the threshold
     * crossing changes it.
     */
    private var motionProgress: Int = 0

    /**
     * Becomes true once the rating slide passes a quarter of its travel.
     */
    private var messageSent: Boolean = false

    /**
     * Becomes true once submitRating has actually sent a rating.
     */
    private var messageSentFlag: Boolean = false

    override fun onStart() {
        // With no view attached, nothing is set up, not even the rate listener.
        val view = view ?: return
        view.setProgress(4, R.drawable.ic_bar_green)
        // If the argument is missing, the whole block is skipped, feedbackEnabled stays true, and
        // the showFooterBtn check below takes the else branch.
        view.navigationEvents?.getParcelable<PaymentFeedbackData>("ARG_FEEDBACK_RATE")?.let {
            feedbackRate = it
            // The banner image falls back to an empty string when params or image is null.
            it.pelrinexGraphActions?.let { banner ->
                view.showNotice(banner.isVisible, banner.params?.image ?: "")
            }
            view.setHint(it.stationName)
            view.setEnabled(it.showSubTitle)
            val date = DateUtils.formatFullTimestamp(it.creationDate)
            view.showSubtitle(date)
            view.showMessage(getStringResource(this, it.subtitleText))
            view.showTitle(getStringResource(this, it.titleText))

            feedbackEnabled = it.showMotionRate
            val payUtils = sectionsBuilder

            // The summary depends on the installments preference, the offer banner and the cache
            // store.
            val items = payUtils.buildPaymentSummary(
                it, hasPreference(
                    this, FeatureFlag.INSTALLMENTS_ACTIVE
                ), offerBanner, interactor.cacheStore
            )
            view.showItems(items)
            // Picks the reward message from the enabled AmountItems among the built items.
            showRewardFeedbacks(items)
            view.setVisible(payUtils.isAcaDiscount())
            view.setButtonEnabled(payUtils.isDiscountApplied())

            // Compared with true because the property is read through the nullable feedbackRate.
            if (feedbackRate?.isShowKmsNotifications == true) {
                view.showDetails(
                    getStringResource(this, R.string.nach_feedback_disclaimer_msg),
                    R.color.background_blue_light,
                    R.color.color_gray_dark,
                    R.drawable.ic_info_new
                )
            }
            // Sends one redemption event for each discount entry.
            if (feedbackRate?.discount != null)
                feedbackRate?.discount?.forEach { discountResponse ->
                    trackEvent(
                        this, "redime_descuento_ok", mapOf(
                            "cod_descuento" to discountResponse.code,
                            "identificador_descuento" to discountResponse.benefitId
                        )
                    )
                }

            val reportArgs = sectionsBuilder
            // Only these three place values produce a purchase event. If total is a floating
            // value, toInt truncates it, so 12.9 is sent as 12.
            when (it.place) {
                "BOXES", "STORE", "FUEL_LOT" -> {
                    trackEvent(
                        this, "compra_ok", mapOf(
                            "forma_pago" to (it.gatewayChannel ?: ""),
                            "id_estacion_sitio" to it.stationId,
                            "importe" to it.total.toInt(),
                            "id_canje" to it.rewardId
                        )
                    )
                }
            }
        }

        view.setChecked(feedbackEnabled)

        // Without the footer button, the view is set to step 2 (the "nothing chosen" value), the
        // confirm dialog is wired to sendMessage, and changes toggle the required state.
        if (feedbackRate?.showFooterBtn == true)
            view.setExpanded(true)
        else {
            view.setStep(2)
            view.showConfirmDialog(::sendMessage)
            view.setOnChanged(view::setRequired)
        }
        view.setRateListener(this)
    }

    /**
     * Runs at construction, before onStart, so the transaction sound plays as soon as the
     * presenter is created. It plays again the first time the slider reaches the middle page.
     */
    init {
        setDomainBase(pymtFeedbackUseCase)
        soundUtils.load(R.raw.transaction_sound)
        soundUtils.play()
    }

    /**
     * Disabled rewards are ignored. For example, three enabled rewards show the summary, one shows
     * its own message, and none shows the success state.
     */
    private fun showRewardFeedbacks(items: List<FbItemBase>) {
        val rewards = items.filterIsInstance<AmountItem>().filter { it.enabled }
        if (rewards.size > 1)
            showRewardSummary(rewards)
        else if (rewards.size == 1)
            showRewardFeedback(rewards[0])
        else
            view?.showSuccess()
    }

    /**
     * The cast holds for the call in showRewardFeedbacks, which passes only AmountItems. A flagged
     * reward gets the formatted description on blue with the info icon. An unflagged one gets its
     * label on green with the discount icon.
     */
    private fun showRewardFeedback(rewardFb: FbItemBase): RatePaymentView? {
        val reward = rewardFb as AmountItem
        return view?.apply {
            showDetails(
                if (reward.flagged)
                    this@RatingFeedbackPresenter.getFormattedString(
                        R.string.top_discount_fb_msg,
                        reward.description
                    )
                else {
                    // When the label is null or empty, this non-local return leaves
                    // showRewardFeedback with the view and showDetails is never called.
                    if (!reward.label.isNullOrEmpty())
                        reward.label
                    else
                        return this
                },
                if (reward.flagged) R.color.background_blue_light else R.color.background_green,
                R.color.color_gray_dark,
                if (reward.flagged) R.drawable.ic_info else R.drawable.ic_discount
            )
        }
    }

    /**
     * Example: three rewards all flagged show the all-rewards text on blue. Two of three flagged
     * show the "some" text, and none flagged show the "none" text, both on green.
     */
    private fun showRewardSummary(rewards: List<AmountItem>): RatePaymentView? {
        val flaggedRewards = rewards.filter { it.flagged }
        val itemClass = view
        itemClass?.run {
            if (rewards.size == flaggedRewards.size && rewards.size != 1) {
                showDetails(
                    getStringResource(this@RatingFeedbackPresenter, R.string.top_discount_all_rewards),
                    R.color.background_blue_light,
                    R.color.color_gray_dark,
                    R.drawable.ic_info
                )
            } else {
                showDetails(
                    if (flaggedRewards.isEmpty())
                        getStringResource(this@RatingFeedbackPresenter, R.string.top_discount_none)
                    else
                        getStringResource(this@RatingFeedbackPresenter, R.string.top_discount_some),
                    R.color.background_green,
                    R.color.color_gray_dark,
                    R.drawable.ic_discount
                )
            }
        }
        return itemClass
    }

    /**
     * Runs 750 ms after sendMessage, and only if a view is still attached.
     */
    private fun notifyShownDelayed() {
        val view = view
        if (view != null) {
            view.showEmptyState()
        }
    }

    private fun finishFeedback() {

        sendEvent(this, "payment_ready_button")

        // Example: the slide ended on happy (rating 1) and nothing has been submitted yet. The
        // rating is sent with an empty amount, and back is pressed 1000 ms later. In every other
        // case back is pressed at once.
        if (messageSent && !messageSentFlag && rating != 2) {
            submitRating(null)
            RxUtils.scheduleMillis(1000) { finishFeedbackDelayed() }
        } else
            view?.pressBack()

        // Whether or not the slide finished, saveUserFlag is called on exit, and with true when it
        // did not.
        if (!messageSent)
            saveUserFlag(this, "CHECK_APP_RATING", true)
    }

    /**
     * Returns null when the banner has no params. A type of 1 targets externalQrFragment, any
     * other type targets homePelrinex, and a missing hash becomes an empty string.
     */
    private fun buildRedirect(banner: PromoBannerData): RedirectToWebData? {
        return banner.params?.run {
            RedirectToWebData(
                if (type == 1) R.id.externalQrFragment else R.id.homePelrinex,
                banner.isVisible,
                banner.hash ?: "",
                action, auth,
                eventRedirect, screenTitle
            )
        }
    }

    private fun finishFeedbackDelayed() {
        view?.run {
            pressBack()
        }
    }

    override fun onItemSelected(id: Int, start: Int, end: Int) {
        when (id) {
            R.id.motionRateInclude -> {
                view?.setLoading(false)
            }
        }
    }

    override fun onHostDestroyed() {
        // Records the paused cache event first, then applies the same submit condition as
        // finishFeedback but without navigating.
        interactor.storage.setReader(CacheEvent.FeedbackPaused)
        if (messageSent && !messageSentFlag && rating != 2) {
            submitRating(null)
        }
        if (!messageSent)
            saveUserFlag(this, "CHECK_APP_RATING", true)
    }

    override fun onPageChanged(id: Int, page: Int) {
        view.run {
            when (id) {
                R.id.motionBase -> {
                    // The first arrival at the middle page shows progress and replays the sound.
                    // After that, any other page change runs the one-time motionShown branch.
                    if (page == R.id.middle && !middleReached) {
                        middleReached = true
                        showProgress()
                        soundUtils.play()
                    } else if (!motionShown) {
                        motionShown = true
                        // With no feedback data, motionShown is still latched, so this setup never
                        // runs later.
                        if (feedbackRate == null)
                            return
                        clearFields()

                        setExpanded(feedbackRate!!.showFooterBtn)
                        if (feedbackRate!!.showFooterBtn)
                            view?.showWarning(getStringResource(this@RatingFeedbackPresenter, R.string.understood))
                    }
                }
                R.id.motionRateInclude -> {
                    setSelected(true)
                }
            }
        }
    }

    override fun onSliderMoved(id: Int, start: Int, end: Int, progress: Float) {
        when (id) {
            R.id.motionBase -> {
                if (motionShown) {
                    // Applies only after motionShown. At progress 0.10 the count becomes 0, and at
                    // 0.03 it becomes 15.
                    if (progress >= 0.06 && motionProgress != 0) {
                        motionProgress = 0
                        view?.setCount(0)
                    } else if (progress < 0.06 && motionProgress != 15) {
                        motionProgress = 15
                        view?.setCount(15)
                    }
                }
            }
            R.id.motionRateInclude -> {
                // Past a quarter of the slide, the gesture counts as sent. The end state is routed
                // through onViewClicked so the emoji handlers set the rating.
                if (progress >= 0.25f) {
                    messageSent = true
                    // An unknown end state leaves rating unchanged. If it is still 2, later submit
                    // checks skip it even though messageSent is set.
                    when (end) {
                        R.id.endHap -> {
                            onViewClicked(R.id.happyEmoji)
                        }
                        R.id.endNeu -> {
                            onViewClicked(R.id.neutralEmoji)
                        }
                        R.id.endSad -> {
                            onViewClicked(R.id.sadEmoji)
                        }
                        else -> {
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Hides the keyboard 600 ms after the first resume only.
        if (!closeScheduled) {
            closeScheduled = true
            RxUtils.scheduleMillis(600) { closeDelayed() }
        }
    }

    private fun closeDelayed() {
        view?.hideKeyboard()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.banner -> {
                onBannerClicked()
            }
            R.id.btn_action, R.id.icClose -> {
                finishFeedback()
            }
            R.id.happyEmoji -> {
                // Happy saves the app-rating flag as true, while neutral and sad save it as false.
                setRating(1)
                saveUserFlag(this, "CHECK_APP_RATING", true)
            }
            R.id.neutralEmoji -> {
                setRating(0)
                saveUserFlag(this, "CHECK_APP_RATING", false)
            }
            R.id.sadEmoji -> {
                setRating(-1)
                saveUserFlag(this, "CHECK_APP_RATING", false)
            }
        }
    }

    private fun onBannerClicked() {
        // Sends the banner's event, opens the banner's screen with the redirect arguments, and
        // then runs finishFeedback, which may submit a pending rating.
        feedbackRate?.pelrinexGraphActions?.let {
            it.params?.let { params ->
                sendEvent(this, params.event)
            }
            openScreen(
                this,
                it.position,
                ArgumentsBuilder().putParcelable("CONFIG_ACTIONS", buildRedirect(it)),
                DefaultFieldState(subtitle = NavAnimations())
            )
            finishFeedback()
        }
    }

    private fun setRating(rate: Int) {
        rating = rate
        // The view step mirrors the rating value: 1, 0 or -1 after a choice, and 2 as set in
        // onStart.
        view?.setStep(rate)
    }

    /**
     * Called from the confirm dialog. It submits with the view's amount without checking
     * messageSentFlag, finishes the view, and shows the empty state 750 ms later.
     */
    private fun sendMessage() {
        view?.run {
            submitRating(this.amount)
            finishView()
            RxUtils.scheduleMillis(750) { notifyShownDelayed() }
        }
    }

    /**
     * Values below 2 are a real choice (1, 0 or -1). Setting messageSentFlag blocks a second
     * submit from onHostDestroyed or finishFeedback.
     */
    private fun submitRating(amount: String?) {
        if (rating < 2) {
            // A null amount is sent as an empty string. If feedbackRate is null nothing is sent,
            // but the flag is still set.
            feedbackRate?.let { pymtFeedbackUseCase.sendFeedback(it, amount ?: "", rating) }
            messageSentFlag = true
        }
    }
}
