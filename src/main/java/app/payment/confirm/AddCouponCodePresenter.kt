/*
 * Drives a coupon-code entry screen. onStart hands the view a character filter and callbacks for
 * the action button and text changes, and registers a navigation listener. Typed text is kept in
 * couponCode until the add button submits it through the use case, whose callback goes to
 * onCouponApplied on a result and to handleError on a throwable. A successful apply sets
 * codeApplied, which later lets onDestinationChanged close the screen, and opens the feedback
 * screen with the discount wrapper.
 */
package app.payment.confirm

import app.arguments.ArgumentsBuilder
import mitazo.MitaZoUseCase
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.coupondiscount.domain.CouponDiscountRsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.store.discount.DiscountDataWrapper
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerListener
import app.player.trackEvent
import javax.inject.Inject

class AddCouponCodePresenter @Inject constructor(
    private val useCase: MitaZoUseCase
) : BasePresenter<PaymentConfirmView>() {

    /**
     * Latest text from onTextChange, submitted as it is by the add button, so it stays empty until
     * the user types.
     */
    private var couponCode: String = ""
    /**
     * Set only by onCouponApplied and never reset; it gates onDestinationChanged.
     */
    private var codeApplied: Boolean = false

    /**
     * Maps backend error codes to message resources, and any code not listed falls back to
     * GENERIC_ERROR. For example, fromCode(1627) gives DOES_NOT_EXIST_CODE, while fromCode(9999)
     * gives GENERIC_ERROR.
     */
    enum class CouponErrorCode(val code: Int, val messageId: Int) {
        ALREADY_ASSIGNED_CODE(1626, R.string.coupon_error_code_already_assigned),
        DOES_NOT_EXIST_CODE(1627, R.string.coupon_error_code_does_not_exist),
        FINISHED_CODE(1628, R.string.coupon_error_finished),
        REGISTRATION_EXPIRED_CODE(1629, R.string.coupon_error_registration_expired),
        CAMPAIGN_ENDED_CODE(1630, R.string.coupon_error_campaign_ended),
        GENERIC_ERROR(0, R.string.label_error_msg_purchase_rety);

        companion object {
            fun fromCode(code: Int) = entries.find { it.code == code } ?: GENERIC_ERROR
        }
    }

    init {
        // Runs at construction, so the base presenter already holds the use case before onStart.
        setDomainBase(useCase)
    }

    override fun onStart() {
        // When no view is attached, nothing is wired.
        view?.let {
            it.showDialog(
                ::filter,
                ::onActionClick,
                ::onTextChange
            )

            setPlayerListener(::onDestinationChanged)

            it.onBack()
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // Close and back both call finishView first and then run their own action.
            R.id.ibClose -> runAfterLoaderHidden {
                isPlayerVisible()
            }

            R.id.ibBack -> {
                runAfterLoaderHidden {
                    view?.finishScreen()
                }
            }

            R.id.btn_add_coupon_code ->
                submitCode(
                    couponCode
                )

            R.id.ietCode -> view?.onBack()
        }
    }

    private fun runAfterLoaderHidden(action: () -> Unit) {
        view?.finishView()
        action()
    }

    private fun handleError(throwable: Throwable) {
        LogUtils2.logException(throwable)

        // Only the first error of a YpfException is examined. A listed coupon code shows its own
        // message and returns. A missing code, an unlisted code or any other kind of throwable
        // falls through to the generic dialog.
        if (throwable is YpfException) {

            throwable.errors?.firstOrNull()?.errorCode?.let {

                val errorCodeEnum = CouponErrorCode.fromCode(it)

                when (errorCodeEnum) {

                    CouponErrorCode.ALREADY_ASSIGNED_CODE,
                    CouponErrorCode.DOES_NOT_EXIST_CODE,
                    CouponErrorCode.FINISHED_CODE,
                    CouponErrorCode.REGISTRATION_EXPIRED_CODE,
                    CouponErrorCode.CAMPAIGN_ENDED_CODE -> {
                        showErrorMessage(errorCodeEnum.messageId)
                        return
                    }

                    CouponErrorCode.GENERIC_ERROR -> {
                        // Grupo de error genérico
                    }
                }
            }
        }

        showGenericError()
    }

    // Returns an empty string to drop input containing anything but letters or digits
    private fun filter(
        source: CharSequence,
        start: Int,
        end: Int
    ): String? {

        // Checks each character in start until end, so pasting "ab-1" is rejected whole at '-'.
        // Null is returned only when every character passes.
        for (index in start until end) {
            if (!source.get(index).isLetterOrDigit()) {
                return ""
            }
        }

        return null
    }

    private fun showErrorMessage(messageId: Int) {

        val message = getStringResource(
            messageId
        )

        view?.showError(message)
    }

    private fun onActionClick() = view?.finishView()

    private fun submitCode(
        code: String
    ) {

        // Clears the previous error before the request is sent.
        view?.let {
            it.refreshView()
            it.showError(null)
        }

        sendEvent(
            "discount_code_continue_tapped"
        )

        // The untyped callback result is cast before both arguments are passed on to
        // onCouponResult.
        useCase.fetchBenefitByCode(code) { couponDiscount, throwable ->
            onCouponResult(couponDiscount as CouponDiscountRsDM?, throwable)
        }
    }

    private fun onDestinationChanged(destinationId: Any?) {
        // Ignores navigation until a coupon has been applied. After that, landing on the fragment
        // destination calls finishScreen and landing on the sheet destination calls
        // isPlayerVisible.
        if (codeApplied) {
            when (destinationId) {
                R.id.addCouponCodeFragment -> view?.finishScreen()
                R.id.addCouponCodeSheetFragment -> isPlayerVisible()
            }
        }
    }

    private fun onTextChange(
        code: String
    ) {
        couponCode = code
        view?.let {
            // Passes whether any text is present. The error is cleared only when the view reports
            // itself enabled.
            it.setLoading(
                code.isNotEmpty()
            )
            if (it.isEnabled()) {
                it.showError(null)
            }
        }
    }

    private fun onCouponResult(
        couponDiscount: CouponDiscountRsDM?,
        throwable: Throwable?
    ) {

        // Dialogs are dismissed first for both outcomes, and each non-null argument is then
        // handled on its own.
        view?.dismissDialogs()

        if (couponDiscount != null) {
            onCouponApplied(couponDiscount)
        }

        if (throwable != null) {
            handleError(throwable)
        }
    }

    private fun showGenericError() {

        view?.showSteps(
            R.string.my_discounts_error_dialog_title,
            R.string.generic_cuil_error_msg,
            R.string.benefit_details_redeem_error_btn
        )
    }

    private fun onCouponApplied(
        couponDiscount: CouponDiscountRsDM
    ) {

        view?.finishView()

        // Read before codeApplied is set. With no view it defaults to false, which picks the
        // non-sheet action and sends SHEET as false.
        val isSheet = view?.isBottomSheet() ?: false

        codeApplied = true

        val wrapper = DiscountDataWrapper(
            couponDiscount.benefitId,
            "COUPON",
            couponDiscount.code
        )

        val actionId = if (isSheet) {
            R.id.action_addCouponCodeSheet_to_addCouponCodeFeedback
        } else {
            R.id.action_addCouponCode_to_addCouponCodeFeedback
        }

        // The discount value is sent as an Int through toInt.
        trackEvent(
            "agrega_descuento_ok",
            mapOf(
                "cod_descuento" to couponDiscount.code,
                "identificador_descuento" to couponDiscount.id,
                "porcentaje_descuento" to couponDiscount.value.toInt()
            )
        )

        // The feedback screen receives the sheet flag and a wrapper tagged "COUPON" that carries
        // the benefit id and the code.
        openScreen(
            actionId,
            ArgumentsBuilder()
                .putBoolean("SHEET", isSheet)
                .putParcelable("WRAPPER", wrapper)
        )
    }
}
