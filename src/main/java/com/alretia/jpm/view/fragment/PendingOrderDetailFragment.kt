/*
 * Renders the detail screen of a pending order. Presenter callbacks set texts, reveal hidden
 * sections and append name/value rows into three containers built by createDetailRow. Two
 * callbacks change no view and instead forward to the host activity's presenter. That requires the
 * host to be a FullPendingOrdersActivity whose presenter is a PendingOrdersPresenter, or the casts
 * throw. Every view method goes through safeBinding, so it must run between createBinding and
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersActions
import com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersPresenter
import com.alretia.jpm.view.activity.FullPendingOrdersActivity
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentPendingOrderDetailBinding
import app.ui.binding.StoreFeedbackCardItemBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible

class PendingOrderDetailFragment : BaseMvpFragment<Any>(), PendingOrdersActions {

    private var binding: FragmentPendingOrderDetailBinding? = null
    /**
     * Throws a NullPointerException when called outside the binding's lifetime.
     */
    private val safeBinding get() = binding!!
    /**
     * Resolved on first use, so it takes the context attached when the first detail row is built
     * and is reused for every later row.
     */
    private val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }

    override fun setupViews() {
        safeBinding.apply {
            addFragmentClickListeners(ivBack, tvNeedHelp)
        }
    }

    override fun createBinding(): ViewBinding {
        val binding = FragmentPendingOrderDetailBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }

    /**
     * Writes the given code into the order-code label.
     */
    override fun showCancelDialog(code: String) {
        safeBinding.tvOrderCode.text = code
    }

    /**
     * Draws nothing here; the activity's presenter receives the order.
     */
    override fun showOrderDetail(orderDetail: FullOrderDM) {
        ((activity as FullPendingOrdersActivity).presenter as PendingOrdersPresenter).showOrder(orderDetail)
    }

    override fun showNoOrders() {
        safeBinding.cvMovementsContainer.makeVisible()
    }

    /**
     * Only the station address text is set; no progress indicator is touched.
     */
    override fun showProgress(stationAddress: String) {
        safeBinding.tvStationAddress.text = stationAddress
    }

    /**
     * Leaves the views unchanged and hands control to the presenter's completion animation with a
     * null argument.
     */
    override fun hideProgress() {
        ((activity as FullPendingOrdersActivity).presenter as PendingOrdersPresenter).startOrderCompletedAnimation(null)
    }

    /**
     * Bolds the tail of the number from lblSeparatorIndex to its end. For example, "Orden: 1234"
     * with index 7 bolds "1234". The index must lie within 0..length or setSpan throws. A null
     * number leaves the label exactly as it was.
     */
    override fun showCount(fullOrderNumber: String?, lblSeparatorIndex: Int) {
        if (fullOrderNumber != null) {
            val spannable = SpannableStringBuilder()
                .append(fullOrderNumber)
                .apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        lblSeparatorIndex,
                        fullOrderNumber.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }


            safeBinding.txtOperationNumber.apply {
                text = spannable
                makeVisible()
            }
        }
    }

    /**
     * Reveals the discount block and its divider; the rows inside come from showAlertDialog.
     */
    override fun refreshOrders() {
        safeBinding.llDiscounts.makeVisible()
        safeBinding.divider5.makeVisible()
    }

    override fun showPayment(
        paymentDescription: String,
        colorBackground: Int,
        colorText: Int,
        icon: Int
    ) {
        safeBinding.apply {
            // Colors are resource ids resolved only while attached, whereas text, icon and
            // visibility are applied regardless.
            context?.let {
                txtMessageInfo.setTextColor(ContextCompat.getColor(it, colorText))
                vgRewards.setBackgroundColor(ContextCompat.getColor(it, colorBackground))
            }
            txtMessageInfo.text = paymentDescription
            iconInfoRewards.setImageResource(icon)
            vgRewards.makeVisible()
        }
    }

    override fun showMessageText(amountText: String) {
        safeBinding.tvTotal.text = amountText
    }

    /**
     * Appends one row per call. No method here clears llPoints, llProducts or llDiscounts, so
     * repeated calls accumulate rows.
     */
    override fun showDetails(
        description: String, totalProductsText: String,
        nameColorRes: Int,
        valueColorRes: Int
    ) {
        safeBinding.llPoints.addView(
            createDetailRow(
                description,
                totalProductsText,
                nameColorRes,
                valueColorRes
            )
        )
    }

    /**
     * Product rows use the same color for name and value.
     */
    override fun showDialog(
        description: String, totalProductsText: String,
        nameColorRes: Int
    ) {
        safeBinding.llProducts.addView(
            createDetailRow(
                description,
                totalProductsText,
                nameColorRes,
                nameColorRes
            )
        )

    }

    /**
     * Discount rows go into llDiscounts, the block refreshOrders makes visible.
     */
    override fun showAlertDialog(
        description: String, totalProductsText: String,
        nameColorRes: Int
    ) {

        safeBinding.llDiscounts.addView(
            createDetailRow(
                description,
                totalProductsText,
                nameColorRes,
                nameColorRes
            )
        )
    }

    override fun showSuccess() {
        safeBinding.apply {
            ivPreparingOrder.setImageResource(R.drawable.ic_pedi_y_retir_confirmado)
            // Cancelled before hiding so the processing animation stops instead of running while
            // gone.
            animProcessing.cancelAnimation()
            animProcessing.makeGone()
            tvStatusInfo.text = getString(R.string.txt_fullorder_ready_title)
        }
    }

    /**
     * Bolds from fixed index 12 to the end. For a 20-character text, characters 12–19 become bold.
     * Any text shorter than 12 characters makes setSpan throw.
     */
    override fun showWarning(paymentMethod: String) {
        val spannable = SpannableStringBuilder()
            .append(paymentMethod)
            .apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    12, paymentMethod.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        safeBinding.txtPaymentMethod.apply {
            text = spannable
            makeVisible()
        }
    }

    /**
     * A null email still shows the field, left empty.
     */
    override fun showMpUserEmail(mpUserMail: String?) {
        safeBinding.txtMpUserEmail.apply {
            makeVisible()
            text = mpUserMail
        }
        safeBinding.lblMpPayment.makeVisible()
    }

    /**
     * Builds one name/value row. It is inflated without a parent, so the row root's XML layout
     * attributes are not applied and addView on the container supplies default layout params.
     */
    private fun createDetailRow(
        description: String,
        totalProductsText: String,
        nameColorRes: Int,
        valueColorRes: Int
    ): View {
        val binding = StoreFeedbackCardItemBinding.inflate(inflater.value)
        binding.nameText.apply {
            text = description
            // Colors are resolved with the row view's own context.
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    nameColorRes
                )
            )
        }
        binding.valueText.apply {
            text = totalProductsText
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    valueColorRes
                )
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Only the binding is released; the lazy inflater stays cached for the fragment's
        // lifetime.
        binding = null
        super.onDestroyView()
    }
}
