/*
 * Drives a benefit detail screen. On start it takes either a Benefit object or a benefit id from
 * the navigation arguments, then shows the benefit, loading it by id or fetching the user's points
 * first. The benefit's price plans are classified as miles, coupon or none. Classification also
 * fills pricePlanCode and milesMode, which later pick the redeem path. Miles goes through a
 * subscription lookup and a hand-off to the AA redeem screen. Coupons are redeemed directly while
 * a self-rescheduling timer animates a progress bar. Mutable flags (redeeming, redeemSucceeded,
 * milaTo, cpCoupon) are shared across callbacks to gate back presses, progress and button labels.
 */
package app.benefit.detail

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import audio.SoundManager
import com.squareup.otto.Subscribe
import com.alretia.data.model.pririrel.domain.PririRelDM
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.data.model.promotions.domain.PricePlanDM
import com.alretia.data.model.rewards.RedeemCouponRs
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.CatalogDetailUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import app.build.FeatureFlag
import app.build.ResourceConfigKey
import app.device.DeviceUtils
import io.reactivex.disposables.Disposable
import app.errors2.isErrorCode1412
import app.model.BackPressEvent
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.sendEvent
import app.player.trackEvent
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject
import app.permission.PermissionsManager
import app.redeem.AARedeemWrapper
import app.session.UserSessionContract

/**
 * Receives its collaborators by injection. Being a BenefitsView, it answers the view's clicks,
 * permission results and activity results itself.
 */
class BenefitDetailPresenter @Inject constructor(
    private val catalogDetailUseCase: CatalogDetailUseCase,
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager,
    private val soundUtils: SoundManager,
    private val authenticationCache: UserSessionContract
) : BasePresenter<ProgressView>(), BenefitsView {

    // Estado de UI simple
    private var pointsLabel: String? = null
    /**
     * Set by showBenefit only when the benefit has terms, and passed to openBenefitTerms when the
     * terms link is clicked.
     */
    private var title: String? = null
    /**
     * Holds the whole tel: link across the permission request, so onRequestPermissionsResult can
     * still dial after the user answers.
     */
    private var phoneNumber: String? = null
    private var terms: String? = null
    /**
     * Filled only as a side effect of tryEnableMiles or isPricePlanCoupon during
     * resolveBenefitType; redeemCoupon does nothing while it is null.
     */
    private var pricePlanCode: String? = null

    private var benefit: Benefit? = null
    /**
     * Starts at 0 rather than null, so showBenefit runs its points check even before points load;
     * a benefit costing more than 0 points starts disabled.
     */
    private var userPoints: Int? = 0

    // Flags y control
    private var progressTimer: Disposable? = null
    private var cpCoupon = false
    private var milesMode = false
    /**
     * True while a redeem or subscription request is in flight; onBackPress ignores back presses
     * while it is set.
     */
    private var redeeming = false
    /**
     * Lets advanceProgress move past 75 percent; it is never reset to false.
     */
    private var redeemSucceeded = false
    /**
     * Switches button labels, the zero-points text and the post-load coupon check to the America
     * Cup variant.
     */
    private var milaTo = false
    private var fromFullStore = false

    // Sonido (por id de raw)
    private val transactionSoundRes = R.raw.transaction_sound

    /**
     * Registers the use case with the base presenter and preloads the transaction sound so
     * playTransactionSound can play it without loading.
     */
    init {
        setDomainBase(catalogDetailUseCase)
        soundUtils.load(transactionSoundRes)
    }

    // --- Ciclo de la vista ---

    override fun onStart() {
        // A passed Benefit object wins over a passed id. milaTo is decided from the object's id
        // when present, otherwise from the id argument. With neither a benefit nor a non-empty id,
        // the screen closes.
        view?.let { v ->
            v.navigationEvents?.let { args ->
                fromFullStore = args.getBoolean("EXTRA_BUNDLE_FROM_FULL_STORE")
                if (fromFullStore) v.setHeaderBackground()
                benefit = args.getSerializable("EXTRA_BUNDLE_BENEFIT_DETAIL") as Benefit?

                val benefitId = args.getString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", "")
                milaTo = benefit?.id?.isMilaToBenefit() ?: benefitId.isMilaToBenefit()

                cpCoupon = args.getBoolean("IS_CP_COUPON")
                when {
                    benefit != null -> handleBenefit(benefit!!)
                    benefitId.isNotEmpty() -> loadBenefitById(benefitId)
                    else -> v.finishScreen()
                }
            }
        }
    }

    override fun showContent() {
        // Waits 2 seconds, then opens the redeem sheet using whatever milesMode is by then.
        RxUtils.scheduleSeconds(2) { openRedeemSheetDelayed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 100 is the request code navigateToSuccess uses, and -1 is Android's RESULT_OK, so a
            // completed miles redemption reopens the sheet in miles mode.
            100 -> if (resultCode == -1) openRedeemSheet(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // 123 matches the code showMessage requests with; only the first grant result is checked.
        if (requestCode == 123) {
            if (permissionsManager.isGranted(grantResults, 0)) {
                deviceUtils.dialPhone(phoneNumber.orEmpty(), view)
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnRedeem -> onRedeemClicked()
            R.id.icBackArrow -> view?.pressBack()
            R.id.icShare -> {
                benefit?.let {
                    // Logs the share with the benefit's name and id before handing the id to the
                    // share intent.
                    sendEvent(
                        "shared_benefit_tapped",
                        ArgumentsBuilder()
                            .putString("benefit_name", it.title)
                            .putString("benefit_id", it.id)
                    )
                    deviceUtils.shareBenefit(it.id)
                }
            }
            R.id.textLink -> view?.presenterHelper?.openBenefitTerms(title, terms)
        }
    }

    @Subscribe
    fun onBackPress(event: BackPressEvent) {
        if (!redeeming) view?.finishScreen()
    }

    override fun onRedeemConfirmed() {
        redeemCoupon()
    }

    override fun showMessage(link: String?) {
        when {
            // Tel links dial right away when the permission is already held; otherwise the link is
            // stored and the call waits for onRequestPermissionsResult.
            link?.startsWith("tel:") == true -> view?.let {
                phoneNumber = link
                if (permissionsManager.hasPermission(it, "CALL_PHONE123")) {
                    deviceUtils.dialPhone(phoneNumber.orEmpty(), view)
                } else {
                    permissionsManager.requestPermission(it, 123, "CALL_PHONE123")
                }
            }
            else -> {
                // Los PDF se abren a través del visor de Google Docs
                val url = if (Pattern.compile("^.+\\.([pP][dD][fF])$").matcher(link).find()) {
                    "http://docs.google.com/gview?embedded=true&url=" + link
                } else {
                    link
                }
                deviceUtils.openUrl(url.orEmpty())
            }
        }
    }

    // --- Lógica de negocio ---

    private fun loadBenefitById(benefitId: String) {
        // Passes whether the id is listed as a free coupon, so the use case can fetch it
        // accordingly.
        view?.refreshView()
        catalogDetailUseCase.fetchBenefitForPurchase(benefitId, isFreeCoupon(benefitId)) { result, error ->
            onPromotionsLoaded(result as CatalogDetailUseCase.BenefitInfo?, error)
        }
    }

    private fun handleBenefit(current: Benefit) {
        // MILES and COUPON both fetch points before showing. A null point result falls back to the
        // previous userPoints, then 0. NONE shows the benefit at once.
        when (resolveBenefitType(current)) {
            RedeemType.MILES -> {
                milesMode = true
                view?.showFeedbackIcon()
                view?.refreshView()
                catalogDetailUseCase.fetchUserPoints { pts, err -> onPointsLoaded(current, (pts as Int?) ?: userPoints ?: 0, err) }
            }
            RedeemType.COUPON -> {
                view?.refreshView()
                catalogDetailUseCase.fetchUserPoints { pts, err -> onPointsLoaded(current, (pts as Int?) ?: userPoints ?: 0, err) }
            }
            RedeemType.NONE -> showBenefit(current)
        }
    }

    private fun loadUserData() {
        catalogDetailUseCase.fetchProfileUserData { data, error -> saveMembership(data as UserDataEntity?, error) }
    }

    /**
     * Ignores failures silently; on success the profile's membershipTo becomes the session token.
     */
    private fun saveMembership(data: UserDataEntity?, error: Throwable?) {
        if (error != null || data == null) return
        authenticationCache.setSessionToken(data.membershipTo)
    }

    /**
     * The error is not inspected, so points are applied and the benefit shown either way. For
     * milaTo benefits the dialogs stay up until onCouponFlagResult dismisses them.
     */
    private fun onPointsLoaded(current: Benefit, points: Int, error: Throwable?) {
        userPoints = points
        showBenefit(current)
        if (milaTo) {
            requestMilesCheck(current)
        } else {
            view?.dismissDialogs()
        }
    }

    /**
     * Only the first promotion is used, and the result's index becomes userPoints. For free
     * coupons the result's active flag overrides the points-based enablement that showBenefit just
     * set.
     */
    private fun onPromotionsLoaded(result: CatalogDetailUseCase.BenefitInfo?, error: Throwable?) {
        view?.dismissDialogs()
        result?.let {
            userPoints = it.index
            val first = it.promotionsData?.promotions?.firstOrNull()
            if (first != null) {
                benefit = first
                showBenefit(first)
                if (isFreeCoupon(first.id)) {
                    view?.setRedeemEnabled(it.active)
                }
            } else {
                view?.showSimpleEmptyState()
            }
        }
        error?.let {
            LogUtils2.logInfo(it.message)
            view?.showEmptyState()
        }
    }

    /**
     * Resets the redeem UI before judging the outcome. A null error code, "3203" or "3200" counts
     * as success; any other code shows the generic redeem error.
     */
    private fun onSubscriptionResult(subscription: PririRelDM?, error: Throwable?) {
        redeeming = false
        view?.let { v ->
            v.setProgress(0)
            v.setRedeemProgressVisible(false)
            v.setRedeemBlocked(false)

            subscription?.let {
                val code = it.metadata.errorCode
                if (code == null || code == "3203" || code == "3200") {
                    navigateToSuccess(it)
                } else {
                    showRedeemError()
                }
            }
        }
        error?.let {
            LogUtils2.logException(it)
            showRedeemError()
        }
    }

    /**
     * On success, the progress speeds up to finish. Above 50 percent it steps 5 every 100 ms; for
     * example, from 60 it reaches 100 in 8 ticks and then runs redeemedAnimation.
     */
    private fun onRedeemResult(response: RedeemCouponRs?, error: Throwable?) {
        val v = view ?: return

        if (response != null) {
            if (cpCoupon) sendEvent("redeemed_charging_station_coupon")
            loadUserData()
            redeemSucceeded = true
            // Completar progreso con animación final
            val speed = if (v.getProgress() > 50) 5 else 10
            cancelTimer()
            startProgress(100, speed, ::redeemedAnimation)
            return
        }

        // Error de canje
        cancelTimer()
        redeeming = false
        v.setProgress(0)
        v.setRedeemButton(
            getStringResource(if (milaTo) R.string.america_cup_participate else R.string.benefit_detail_btn_redeem),
            false
        )

        // Defaults to the generic message. Only the first error entry is examined, and a
        // suspicious-DNI error returns early with the logout dialog instead of an error dialog.
        var message = R.string.benefit_details_redeem_error_msg
        if (error is YpfException) {
            val errors = error.errors
            if (!errors.isNullOrEmpty()) {
                val errCode = errors[0]?.errorCode
                if (isDniSuspicious(error)) {
                    showRetryDialog(v)
                    return
                }
                // Códigos de error propios de los cupones
                if (errCode in 1500..1531) {
                    v.setRedeemEnabled(false)
                    message = R.string.benefit_details_redeem_error_msg_coupons
                }
            }
        }
        v.showErrorDialog(R.string.benefit_details_redeem_error_title, message)
    }

    private fun onCouponFlagResult(hasCoupon: Boolean?, error: Throwable?) {
        view?.let { v ->
            v.dismissDialogs()
            // A null flag leaves the button state as showBenefit set it.
            hasCoupon?.let { v.setRedeemEnabled(it) }
        }
        error?.let { LogUtils2.logInfo(it.message) }
    }

    // --- Utilidades de UI y presentación ---

    private fun showBenefit(current: Benefit): ProgressView? {
        // Returns the view it configured, or null when no view is attached.
        return view?.apply {
            showTitles(current.categoryName.uppercase(Locale.getDefault()), current.title)

            val points = current.points
            setClubPointsVisible(points > 0)
            pointsLabel = points.toString()

            showKilometers(getFormattedString(R.string.benefit_details_km, pointsLabel))

            val description = StringBuilder()
                .apply {
                    userPoints?.let {
                        val pointsReq = current.points
                        // Enabled when the cost is between 0 and the user's points inclusive; for
                        // example, a cost of 300 with 250 points disables redeem.
                        setRedeemEnabled(pointsReq in 0..it)
                    }

                    // Calling resolveBenefitType here also re-sets pricePlanCode and milesMode as
                    // a side effect.
                    setRedeemGroupVisible(resolveBenefitType(current) != RedeemType.NONE)
                    current.description?.let {
                        if (it.isNotEmpty()) append(it).append("<br/><br/>")
                    }

                    // Placed after the generic calls so these America Cup values override the
                    // points label, button text and visibility.
                    if (milaTo) {
                        setClubPointsVisible(true)
                        showKilometers(getStringResource(R.string.america_cup_zero_points))
                        setRedeemButton(getStringResource(R.string.america_cup_participate), false)
                        setRedeemGroupVisible(true)
                    }

                    current.longDescription?.let { if (it.isNotEmpty()) append(it) }
                }
                .toString()

            showHtml(description)

            val url = current.benefitImageUrl
            // An empty or missing image URL becomes a single empty entry, and the placeholder
            // drawable is passed alongside it.
            showImages(
                if (url.isNullOrEmpty()) listOf("") else url,
                R.drawable.img_ph_benefit_detail
            )

            // Terms that are not a valid URL still get stored for the terms link; only the
            // download link requires a valid URL.
            current.terms?.let {
                if (it.isNotEmpty() && Validator.isValidUrl(it)) showDownloadLink()
                title = current.title
                terms = current.terms
            }
        }
    }

    private fun requestMilesCheck(current: Benefit) {
        val id = current.id
        // Uses the first price plan's code, or an empty string when the benefit has no plans.
        val tarifa = current.pricePlans?.firstOrNull()?.pricePlanCode ?: ""
        catalogDetailUseCase.redeemCoupon(id, tarifa) { result, err ->
            onCouponFlagResult(result as Boolean?, err)
        }
    }

    private fun requestSubscription() {
        // Blocks back presses and the redeem button until onSubscriptionResult clears them.
        redeeming = true
        view?.let {
            it.setRedeemProgressVisible(true)
            it.setRedeemBlocked(true)
        }
        catalogDetailUseCase.fetchAaSubscriptions { result, err ->
            onSubscriptionResult(result as PririRelDM?, err)
        }
    }

    private fun openRedeemSheetDelayed() {
        openRedeemSheet(milesMode)
    }

    private fun resolveBenefitType(current: Benefit): RedeemType {
        // Logged-out users always get NONE. Plans are checked in order, miles before coupon, and
        // the first matching plan decides. For example, with plans [coupon plan, AA plan] on a
        // type "V" benefit the result is COUPON.
        return if (getInteractor().isLoggedIn()) {
            val plans = current.pricePlans
            if (!plans.isNullOrEmpty()) {
                plans.forEach {
                    when {
                        tryEnableMiles(it) -> return RedeemType.MILES
                        isPricePlanCoupon(current, it) -> return RedeemType.COUPON
                    }
                }
                RedeemType.NONE
            } else RedeemType.NONE
        } else RedeemType.NONE
    }

    // --- Animación/progreso ---

    private fun startProgress(delayMs: Int, deltaPct: Int, callback: (() -> Unit)?) {
        // Schedules a single tick; advanceProgress chains the next one. Only the latest disposable
        // is kept, which cancelTimer then stops.
        progressTimer = RxUtils.scheduleMillis(delayMs) { advanceProgress(deltaPct, delayMs, callback) }
    }

    private fun advanceProgress(deltaPct: Int, delayMs: Int, callback: (() -> Unit)?) {
        val v = view ?: return
        when {
            // Before success, progress stalls at 75 and the chain ends; with 175 ms steps of 5
            // that happens after 15 ticks. After success it climbs to 100, runs the callback once
            // and cancels.
            v.getProgress() >= 75 && (!redeemSucceeded || v.getProgress() >= 100) -> {
                if (v.getProgress() >= 100) {
                    callback?.invoke()
                    cancelTimer()
                }
            }
            else -> {
                v.setProgress(v.getProgress() + deltaPct)
                startProgress(delayMs, deltaPct, callback)
            }
        }
    }

    private fun cancelTimer() {
        progressTimer?.let { if (!it.isDisposed) it.dispose() }
    }

    // --- Acciones principales ---

    private fun redeemCoupon() {
        // Starts the request and the progress animation together. Without a price plan code
        // neither starts.
        pricePlanCode?.let { code ->
            view?.setRedeemButton(
                getStringResource(if (milaTo) R.string.america_cup_participate else R.string.benefit_detail_btn_redeem_ongoing),
                true
            )
            redeeming = true
            catalogDetailUseCase.fetchPromotionsByType(
                "coupon",
                null,
                code,
                benefit?.id,
                1
            ) { result, error -> onRedeemResult(result as RedeemCouponRs?, error) }
            startProgress(175, 5, ::redeemedAnimation)
        }
    }

    private fun onRedeemClicked() {
        if (cpCoupon) {
            sendEvent("redeem_charging_station_coupon_btn")
        } else if (milaTo) {
            sendEvent("redeemed_america_cup_2024_coupon ")
        }

        // Miles benefits go through the subscription lookup; all others show the view's retry
        // dialog.
        if (milesMode) {
            requestSubscription()
        } else {
            view?.showRetryDialog()
        }
    }

    private fun openRedeemSheet(isMiles: Boolean) {
        // Request code -1, with the points label and mode for the sheet to display.
        val args = ArgumentsBuilder().apply {
            setRequestCode(-1)
            putString("ARG_MY_KM123", pointsLabel)
            putBoolean("IS_MODE_MILES123", isMiles)
        }
        view?.setRouter(args)
    }

    /**
     * Reports the balance left after redeeming; for example, 1000 points minus a 300-point cost
     * sends 700. The sound follows one second after the message.
     */
    private fun redeemedAnimation() {
        benefit?.let {
            val typeName = it.typeName.orEmpty()
            val data = mapOf(
                "categoria_canje" to it.categoryName,
                "saldo_puntos" to (userPoints ?: 0) - it.points,
                "tipo_de_canje" to typeName,
                "cod_producto" to it.id
            )
            trackEvent("canje_puntos_ok", data)
        }

        view?.showMessage(getFormattedString(R.string.benefit_detail_msg_redeem_ongoing, pointsLabel))
        RxUtils.scheduleSeconds(1) { playTransactionSound() }
    }

    private fun playTransactionSound() {
        soundUtils.play()
    }

    private fun showRedeemError() {
        view?.showErrorDialog(R.string.benefit_details_redeem_error_title, R.string.benefit_details_redeem_error_msg)
    }

    fun showRetryDialog(view: ProgressView) {
        // Closing the dialog logs the user out and then opens notification 2.
        view.showCloseDialog {
            getInteractor().logout()
            getHelper()?.openNotificationsById(2, -1L)
        }
    }

    // --- Integración AARedeemWrapper ---

    private fun navigateToSuccess(subscription: PririRelDM) {
        // Setting this first means any still-running progress can climb past 75. If several
        // DETALLENUM attributes exist the last one is used, and none gives an empty id; request
        // code 100 comes back through onActivityResult.
        redeemSucceeded = true

        // Si hay varios atributos DETALLENUM, vale el último
        val aid = benefit?.let { currentBenefit ->
            currentBenefit.attributes?.lastOrNull {
                it.code == "DETALLENUM"
            }?.value
        } ?: ""

        val wrapper = AARedeemWrapper(aid, pricePlanCode, benefit?.id, subscription)
        getHelper()?.openRedeemMiles(100, wrapper)
    }

    // --- Helpers de estado/clasificación ---

    private fun tryEnableMiles(plan: PricePlanDM): Boolean {
        // Requires partner "AA", channel "O" and a non-empty code. On a match it switches to miles
        // mode and keeps the plan's code.
        if (
            "AA" == plan.pricePlanPartner &&
            "O" == plan.pricePlanChannel &&
            plan.pricePlanCode.isNotEmpty()
        ) {
            milesMode = true
            pricePlanCode = plan.pricePlanCode
            return true
        }
        return false
    }

    private fun isPricePlanCoupon(current: Benefit, plan: PricePlanDM): Boolean {
        // Benefit type "V" or "C" with a channel "O" plan counts as a coupon and keeps the plan's
        // code, which may be empty.
        if (
            ("V" == current.type || "C" == current.type) &&
            plan.pricePlanChannel == "O"
        ) {
            pricePlanCode = plan.pricePlanCode
            return true
        }
        return false
    }

    private fun isFreeCoupon(benefitId: String): Boolean {
        // Reads a JSON object from config and splits each value on commas, matching
        // case-insensitively; for example, {"a":"X1,y2"} matches id "Y2". Any parse or config
        // failure gives false.
        return try {
            val all = getInteractor().configStore.encryptValue(ResourceConfigKey.FREE_COUPONS.key)
            val json = JSONObject(all)
            val map = jsonToMap(json)
            map.values.any { value ->
                value.toString().split(",").any { c -> benefitId.equals(c, ignoreCase = true) }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True only when the id equals the configured America Cup value and is also listed as a free
     * coupon.
     */
    private fun String.isMilaToBenefit(): Boolean =
        this == getInteractor().configStore.encryptValue(ResourceConfigKey.AMERICA_CUP_2024.key) &&
                isFreeCoupon(this)

    /**
     * Needs both the 1412 error code and the feature flag to be on.
     */
    private fun isDniSuspicious(exception: Throwable): Boolean =
        exception.isErrorCode1412() && hasPreference(FeatureFlag.DNI_VALIDATION_SUSPICIOUS)

    // --- Utils JSON ---
    private fun jsonToMap(json: JSONObject): Map<String, Any> {
        // Nested objects become maps recursively; arrays and scalars are stored as JSON returns
        // them.
        val map = mutableMapOf<String, Any>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val vAny: Any = json.get(key)
            val value = if (vAny is JSONObject) jsonToMap(vAny) else vAny
            map[key] = value
        }
        return map
    }

    /**
     * Result of resolveBenefitType; NONE hides the redeem controls.
     */
    enum class RedeemType { COUPON, MILES, NONE }
}
