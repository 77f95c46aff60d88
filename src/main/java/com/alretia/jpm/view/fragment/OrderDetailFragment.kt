/*
 * Fills an order detail screen through the OrderDetailView methods, each of which writes text,
 * images, colours or visibility into views of one OrderDetailBinding. The binding is created in
 * createBinding, stored in _binding and cleared in onDestroyView, so every method here only works
 * between those two points. Movement rows and product rows are built at run time by inflating
 * ItemOrderItemBinding and appending to vgSrvClbMoves and vgItems. isEditable reads the child
 * count of vgSrvClbMoves, so its answer depends on earlier addMovementRow calls. Three private
 * helpers bold a label's value from a fixed character index to the end.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.ui.binding.ItemOrderItemBinding
import app.ui.binding.OrderDetailBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setMargins
import app.util.view.setVisibilityAll
import com.alretia.jpm.R
import com.alretia.jpm.mvp.orders.detail.AccumulationAdjustmentType
import com.alretia.jpm.mvp.orders.detail.OrderDetailView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.dpToPx
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class OrderDetailFragment : BaseMvpFragment<Any>(), OrderDetailView {

    /**
     * Backing field for the view binding, non-null only from createBinding until onDestroyView.
     */
    private var _binding: OrderDetailBinding? = null
    /**
     * Throws NullPointerException if read before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Root of the most recently added product row; each showAmountDetail call overwrites it.
     */
    private var productRootView: View? = null
    /**
     * Price view of the last product row added with withDiscountTop set; a later such row replaces
     * it.
     */
    private var discountTextView: TextView? = null
    /**
     * One instance reused for every call; clone overwrites whatever it held before.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Stores the inflated binding via also, so binding can be read as soon as this returns.
     */
    override fun createBinding() = OrderDetailBinding.inflate(
        layoutInflater
    )
        .also { _binding = it }

    override
    fun setupViews() {
        // Assigning paintFlags replaces all existing flags with underline only, unlike
        // showRetryButton, which ORs the flag in.
        binding.txtDisclaimerLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.txtCouponDetailLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.txtLinkMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        addFragmentClickListeners(
            binding.txtLinkMore,
            binding.txtDisclaimerLink,
            binding.txtCouponDetailLink,
            binding.btnServClbInfo,
            binding.toolbar.icBackArrow
        )
    }

    /**
     * Leaving the screen waits until the user presses the dialog's only button, so finishScreen
     * never runs while the dialog is open.
     */
    override fun navigateBack() {
        // The button callback only runs finishScreen.
        DialogUtils.showCustomButtonListenerDialog(
            requireActivity(),
            getString(R.string.title_pymt_detail_error),
            getString(R.string.desc_pymt_detail_error),
            getString(R.string.lbl_understood_capital)
        ) { _, _ ->
            finishScreen()
        }
    }

    /**
     * Same dialog and texts as navigateBack, but the button runs whatever action the caller
     * passes.
     */
    override fun showDialogAction(onCloseView: () -> Unit) {
        DialogUtils.showCustomButtonListenerDialog(
            requireActivity(),
            getString(R.string.title_pymt_detail_error),
            getString(R.string.desc_pymt_detail_error),
            getString(R.string.lbl_understood_capital)
        ) { _, _ ->
            onCloseView()
        }
    }

    /**
     * Shows the loading skeleton; dismissDialogs hides it again.
     */
    override fun refreshView() {
        binding.skeletonDetail.root.makeVisible()
    }

    override fun showContent2() {
        binding.skeletonDetail.shimmer1.makeVisible()
    }

    override fun showLink(title: String, message: String) {
        binding.cvCanceledOrderAdvice.makeVisible()
        binding.txtCancelDlgTitle.text = title
        binding.txtCancelDlgMsg.text = message
    }

    override fun showStatusIcon(imageRes: Int) {
        binding.imgHeader.setImageResource(imageRes)
    }

    override fun showTitle(installmentsText: String) {
        binding.vgTotalFee.makeVisible()
        binding.feeAndAmount.text = installmentsText
    }

    override fun showAmountValue(operationNumber: String?, lblSeparatorIndex: Int) {
        txtOperationNumber(
            operationNumber,
            lblSeparatorIndex
        )
    }

    /**
     * Bolds the text from lblSeparatorIndex to its end, for example "Op. 12345" with index 4 bolds
     * "12345". Only emptiness is checked, so the index must lie between 0 and the text length or
     * setSpan throws. A null value leaves the view unchanged.
     */
    private fun txtOperationNumber(
        operationNumber: String?,
        lblSeparatorIndex: Int
    ) {
        operationNumber?.let {
            val formatted = SpannableStringBuilder().apply {
                append(it)
                if (it.isNotEmpty()) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        lblSeparatorIndex, it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            binding.txtOperationNumber.text = formatted
            binding.txtOperationNumber.makeVisible()
        }
    }

    override fun showSubtitle(formattedTime: String?) {
        binding.txtOrderDate.text = formattedTime
    }

    /**
     * The membership number goes through txtPaymentMethod, so it is written into the
     * txtPaymentMethod view and competes with showCurrency, where the last call wins.
     */
    override fun showItemCount(membershipNumber: String?, lblSeparatorIndex: Int) {
        txtPaymentMethod(
            membershipNumber,
            lblSeparatorIndex
        )
    }

    /**
     * Same bolding as txtOperationNumber. It is shared by showItemCount, which passes its own
     * index, and showCurrency, which passes CURRENCY_LITERAL_START_INDEX.
     */
    private fun txtPaymentMethod(
        paymentMethod: String?,
        lblSeparatorIndex: Int
    ) {
        paymentMethod?.let {
            val formatted = SpannableStringBuilder().apply {
                append(it)
                if (it.isNotEmpty()) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        lblSeparatorIndex, it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            with(binding.txtPaymentMethod) {
                text = formatted
                makeVisible()
            }
        }
    }

    override fun showStatus(pTotal: String?) {
        binding.txtOrderTotal.text = pTotal
    }

    override fun showRefreshing(show: Boolean) {
        binding.txtPaymentMethod.setGoneIf(!show)
    }

    /**
     * Adds a green movement row whose description is the lbl_add string. The default line count
     * leaves the row's maxLines as laid out.
     */
    override fun showDate(pts: String?) {
        addMovementRow(
            pts,
            getString(R.string.lbl_add),
            R.color.srvclb_movement_green
        )
    }

    override fun showReference(mpUserMail: String) {
        binding.lblMpPayment.makeVisible()
        binding.txtMpUserEmail.apply {
            makeVisible()
            text = mpUserMail
        }
    }

    /**
     * With index 5, "Est. Central" is shown with "Central" in bold.
     */
    override fun showNote(stationName: String?) {
        txtStationName(
            stationName,
            STATION_NAME_START_INDEX
        )
    }

    override fun showMessage(subLabel: String?) {
        with(binding.txtQrPayment) {
            text = subLabel
            makeVisible()
        }
    }

    override fun showDescription(strType: String?) {
        binding.txtOrderDescription.text = strType
    }

    /**
     * True as soon as vgSrvClbMoves has any child, such as a row added by addMovementRow.
     */
    override fun isEditable(): Boolean {
        return binding.vgSrvClbMoves.childCount > NO_STATION_INFO
    }

    override fun showRetryButton() {
        binding.btnServClbInfo.run {
            makeVisible()
            // ORing keeps the view's existing paint flags and adds underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun showProgress(imgSrc: Int) {
        binding.icMovement.run {
            makeVisible()
            setImageResource(imgSrc)
        }
    }

    /**
     * Each group is only made visible here, never hidden, so an earlier call's visibility remains.
     * The four texts are always assigned, and null values clear them.
     */
    override fun showMovementInfo(decName: String?, decValue: String?, cardName: String?, cardValue: String?) {
        with(binding) {
            vgOrderMixPayTotal.makeVisible()
            if (decName != null) {
                vgMixedDecInfo.makeVisible()
            }
            if (cardName != null) {
                mixedCardInfo.makeVisible()
            }
            labelOrderMixPayDec.text = decName
            txtOrderMixPayDecTotal.text = decValue
            labelOrderMixPayCard.text = cardName
            txtOrderMixPayCardTotal.text = cardValue
        }
    }

    /**
     * Unlike the other two helpers, this one checks length against the index. Text as short as
     * "Est." (length 4, index 5) is shown without bold instead of throwing.
     */
    private fun txtStationName(
        stationName: String?,
        lblSeparatorIndex: Int
    ) {
        stationName?.let {
            val formatted = SpannableStringBuilder().apply {
                append(it)
                if (it.length > lblSeparatorIndex) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        lblSeparatorIndex, it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            with(binding.txtStationName) {
                text = formatted
                makeVisible()
            }
        }
    }

    /**
     * With index 12, "Payment in: USD" bolds "USD". txtPaymentMethod only checks for empty text,
     * so any text shorter than 12 characters throws in setSpan.
     */
    override fun showCurrency(paymentMethod: String?) {
        txtPaymentMethod(
            paymentMethod,
            CURRENCY_LITERAL_START_INDEX
        )
    }

    override fun showTicketNumber(title: String?) {
        binding.lblMovementsTitle.text = title
    }

    /**
     * Adds a row only when both texts are non-empty, with the description capped at two lines.
     * textColor goes to ContextCompat.getColor, so it must be a colour resource id, not an ARGB
     * value.
     */
    override fun showBankInfo(description: String?, pts: String?, textColor: Int) {
        if (!Validator.isNullOrEmpty(description) && !Validator.isNullOrEmpty(pts)) {
            addMovementRow(
                pts,
                description,
                textColor,
                2
            )
        }
    }

    /**
     * Same rule as showBankInfo: both texts must be non-empty, and color is a colour resource id.
     */
    override fun showInstallmentInfo(description: String?, points: String?, color: Int) {
        if (!Validator.isNullOrEmpty(description) && !Validator.isNullOrEmpty(points)) {
            addMovementRow(
                points,
                description,
                color,
                2
            )
        }
    }

    /**
     * Each call inflates a new row with no parent and appends it, so rows pile up in call order
     * and nothing here removes them. lines values of 0 or below keep the layout's maxLines.
     */
    private fun addMovementRow(points: String?, description: String?, color: Int, lines: Int = DEFAULT_LINES) {
        with(binding) {
            if (movementsCard.visibility != View.VISIBLE) {
                movementsCard.makeVisible()
            }
            // This local binding shadows the fragment's binding. Inside the block, binding is the
            // row, while movementsCard and vgSrvClbMoves still come from the outer with receiver.
            val binding = ItemOrderItemBinding.inflate(layoutInflater, null, false)
            binding.orderItemName.apply {
                if (lines > 0) {
                    maxLines = lines
                }
                text = description
            }
            with(binding.orderItemPrice) {
                text = points
                setTextColor(ContextCompat.getColor(context, color))
            }
            vgSrvClbMoves.addView(binding.root)
        }
    }

    /**
     * Swaps the scrolling content for the error view and fills its icon, title and subtitle from
     * the arguments.
     */
    override fun showCardBrand(errorResource: Int, errorTitle: String, errorSubtitle: String) {
        with(binding) {
            rootScrollView.makeGone()
            vgErrorView.makeVisible()
            icError.setImageResource(errorResource)
            txtErrorTitle.text = errorTitle
            txtErrorSubtitle.text = errorSubtitle
        }
    }

    override fun hideLoading() {
        binding.apply {
            vgTotalFee.makeGone()
            // Gives vgOrderTotal a 20dp bottom margin once the total fee group is gone.
            vgOrderTotal.setMargins(null, null, null, 20.dpToPx())
        }
    }

    override fun hideDialog() {
        binding.movementsCard.makeGone()
    }

    override fun dismissDialogs() {
        binding.skeletonDetail.root.makeGone()
    }

    /**
     * The early return leaves the whole method, not just the with block, so rows with a missing
     * name or cost are never added.
     */
    override fun showAmountDetail(productName: String?, productCost: String?, withDiscountTop: Boolean) {
        with(binding) {
            if (Validator.isNullOrEmpty(productName) || Validator.isNullOrEmpty(productCost)) {
                return
            }

            if (productsCard.visibility != View.VISIBLE) {
                productsCard.makeVisible()
            }

            // Shadows the fragment binding in the same way as addMovementRow.
            val binding = ItemOrderItemBinding.inflate(layoutInflater, null, false)
            productRootView = binding.root
            if (withDiscountTop) {
                discountTextView = binding.orderItemPrice
            }
            binding.orderItemName.text = productName
            binding.orderItemPrice.text = productCost
            vgItems.addView(binding.root)
        }
    }

    override fun showAccumulationType(type: AccumulationAdjustmentType) {
        with(binding) {
            // Bottom margin below the movements list whenever a disclaimer type applies
            if (type != AccumulationAdjustmentType.NONE) {
                // Cloning copies the container's current constraints, so only the bottom margin of
                // vgSrvClbMoves changes. A later NONE call does not undo this margin.
                constraintSet.clone(cLSrvClbMovesContainers)
                constraintSet.setMargin(
                    R.id.vgSrvClbMoves,
                    ConstraintSet.BOTTOM,
                    16.dpToPx()
                )
                constraintSet.applyTo(cLSrvClbMovesContainers)
            }

            when (type) {
                AccumulationAdjustmentType.ADJUSTMENT -> {
                    setVisibilityAll(
                        View.VISIBLE,
                        movementsCard,
                        srvDisclaimerCard,
                        txtCouponDetailLink
                    )
                    txtCouponDetailLink.setText(R.string.lbl_srvclvb_purchase_adjustment_link)
                }
                AccumulationAdjustmentType.ADJUSTMENT_POINTS -> {
                    setVisibilityAll(
                        View.VISIBLE,
                        movementsCard,
                        srvDisclaimerCard
                    )
                    // INVISIBLE keeps the link's space in the layout while hiding it.
                    txtCouponDetailLink.makeInvisible()
                    txtCouponDetailLink.setText(R.string.lbl_srvclvb_purchase_adjustment_link)
                }
                AccumulationAdjustmentType.CHECK_RETURNS -> {
                    movementsCard.makeVisible()
                    // The card stays invisible but padded 12dp top and bottom, so it still takes
                    // vertical space.
                    srvDisclaimerCard.makeInvisible()
                    srvDisclaimerCard.setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                }
                AccumulationAdjustmentType.TO_RELEASE -> {
                    movementsCard.makeVisible()
                    // Same handling as CHECK_RETURNS.
                    srvDisclaimerCard.makeInvisible()
                    srvDisclaimerCard.setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                }
                // movementsCard's visibility is left as it was.
                AccumulationAdjustmentType.COUPONIZATION -> {
                    setVisibilityAll(
                        View.VISIBLE,
                        srvDisclaimerCard,
                        txtCouponDetailLink
                    )
                }
                AccumulationAdjustmentType.NO_ACCUMULATION -> {
                    setVisibilityAll(
                        View.VISIBLE,
                        srvDisclaimerCard,
                        txtDisclaimerLink,
                        txtDisclaimerText
                    )
                    // Hides the movement rows even if earlier calls added some.
                    movementsCard.makeGone()
                }
                AccumulationAdjustmentType.NONE -> {
                    srvDisclaimerCard.makeGone()
                }
            }
        }
    }

    override fun showPeriodSummary(
        text: String,
        @ColorRes colorBackground: Int,
        @ColorRes colorText: Int,
        @DrawableRes icon: Int
    ) {
        with(binding) {
            txtMessageInfo.text = text
            // Colours are resolved only while a context is attached. Without one, the text and
            // icon are still set but the old colours stay.
            context?.let {
                txtMessageInfo.setTextColor(
                    ContextCompat.getColor(it, colorText)
                )
                vgRewards.setBackgroundColor(
                    ContextCompat.getColor(it, colorBackground)
                )
            }

            iconInfoRewards.setImageResource(icon)

            vgRewards.makeVisible()
        }
    }

    override fun showEmptyState() {
        binding.vgRewards.makeGone()
    }

    override fun showSwitchState(visibility: Boolean, titleId: String) {
        with(binding) {
            // The title text is set whether or not the toolbar layout is shown.
            toolbar.layout.setGoneIf(!visibility)
            toolbar.toolbarTitle.text = titleId
        }
    }

    override fun showConfirmation(text: String?, show: Boolean) {
        with(binding) {
            txtLinkMore.apply {
                // A null text clears the link's text.
                setText(text)
                setGoneIf(!show)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the views are no longer referenced once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Threshold for isEditable: any child count above zero counts.
         */
        private const val NO_STATION_INFO = 0
        private const val STATION_NAME_START_INDEX = 5
        private const val CURRENCY_LITERAL_START_INDEX = 12

        /**
         * Fails the lines > 0 check in addMovementRow, so maxLines is left untouched.
         */
        private const val DEFAULT_LINES = -1
    }

}
