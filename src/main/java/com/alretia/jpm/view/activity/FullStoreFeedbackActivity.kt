/*
 * Renders the result screen of a full-store order from presenter calls on its view interface. Most
 * calls write text or visibility into the nestedScroll section. Three of them append rows built by
 * createInfoRow to the products, discounts or points lists, and others move motionLayout between
 * transitions. hideKeyboard runs the completion transition and then the same check-mark animation
 * as the pending-orders screen, and confirmAction shows the canceled-order dialog.
 */
package com.alretia.jpm.view.activity

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.OrderFeedbackBinding
import app.ui.binding.StoreFeedbackCardItemBinding
import app.dialogs.CanceledOrderDialog
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.full.view.FullView

class FullStoreFeedbackActivity : BaseMvpActivity(), FullView {

    override fun createContentView(): ViewBinding {
        binding = OrderFeedbackBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Set only in createContentView; onCreate and every view method read it, so calling them
     * before that assignment throws.
     */
    private lateinit var binding: OrderFeedbackBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setupClickListeners()
    }

    /**
     * Resolves a color resource id rather than a theme attribute, so callers must pass R.color
     * ids; an id that is not a resource fails the lookup.
     */
    private fun getThemeColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    private fun styleText(textView: TextView, textValue: String, colorValue: Int) {
        textView.text = textValue
        textView.setTextColor(getThemeColor(textView.context, colorValue))
        textView.typeface =TypefaceProvider.getMedium(textView.context)
    }

    /**
     * Inflates a new card item with no parent on each call, gives both texts the medium typeface
     * and their own colors, and returns the root for the caller to attach.
     */
    private fun createInfoRow(itemName: String, itemValue: String, nameColor: Int, valueColor: Int): ConstraintLayout {
        val layout = StoreFeedbackCardItemBinding.inflate(layoutInflater)
        styleText(layout.nameText, itemName, nameColor)
        styleText(layout.valueText, itemValue, valueColor)

        return layout.root
    }

    private fun setupClickListeners() {
        binding.nestedScroll.apply {
            addActivityClickListeners(
                this@FullStoreFeedbackActivity,
                ivClose,
                tvNeedHelp
            )
        }
    }

    private fun TextView.fadeInText() = apply {
        makeVisible()
        animate().alpha(1.0f).setDuration(2000L)
    }

    override fun showAddress(text: String) {
        binding.nestedScroll.tvOrderCode.text = text
    }

    /**
     * Passes !show, so a false show is the case that asks setGoneIf to hide both the divider and
     * the discounts list.
     */
    override fun setLoading(show: Boolean) {
        binding.nestedScroll.apply {
            divider4.setGoneIf(!show)
            llDiscounts.setGoneIf(!show)
        }
    }

    override fun showDescription(text: String) {
        binding.nestedScroll.apply {
            llCardInfoContainer.makeVisible()
            tvCardInfo.text = text
        }
    }

    /**
     * Switches motionLayout to finalTransition and plays it to its end state; refreshList does the
     * same with initialTransition.
     */
    override fun clearSelection() {
        binding.motionLayout.apply {
            setTransition(R.id.finalTransition)
            transitionToEnd()
        }
    }

    override fun refreshList() {
        binding.motionLayout.apply {
            setTransition(R.id.initialTransition)
            transitionToEnd()
        }
    }

    override fun setVisible(show: Boolean) {
        binding.nestedScroll.apply {
            cvMovementsContainer.setGoneIf(!show)
        }
    }

    /**
     * Rows are only appended, never cleared, so two calls with the same data show the row twice;
     * showBox and showRange behave the same way.
     */
    override fun showItem(text: String, value: String, color: Int) {
        val row = createInfoRow(text, value, color, color)
        binding.nestedScroll.apply {
            llProducts.addView(row)
        }
    }

    /**
     * background is a color resource id resolved through ContextCompat, and icon is a drawable
     * resource id.
     */
    override fun showRow(icon: Int, text: String, background: Int) {
        binding.nestedScroll.apply {
            llDisclaimer.run {
                makeVisible()
                setBackgroundColor(ContextCompat.getColor(this@FullStoreFeedbackActivity, background))
            }
            ivDisclaimer.setImageResource(icon)
            tvDisclaimer.text = text
        }
    }

    override fun showEmptyState() {
        binding.nestedScroll.apply {
            ivPreparingOrder.setImageResource(R.drawable.ic_pedi_y_retir_confirmado)
            // The animation is cancelled before being hidden so it does not keep running while
            // gone.
            animProcessing.cancelAnimation()
            animProcessing.makeGone()
            tvFeedbackTimeTitle.text = getString(R.string.txt_fullorder_ready_title)
        }
    }

    override fun hideKeyboard() {
        binding.motionLayout.apply {
            // setTransition(start, end) sets up the move from end to completed, and
            // transitionToEnd then animates into completed.
            setTransition(R.id.end, R.id.completed)
            transitionToEnd()
        }
        binding.vgCheckAnimView.makeVisible()

        // Same casts as the other check animation: a background that is not a TransitionDrawable,
        // or an image that is not Animatable, throws ClassCastException.
        val circleBackground = binding.vgCheckAnimView.background as TransitionDrawable
        val checkImage = binding.imgCheck.drawable as Animatable

        circleBackground.startTransition(2000)

        binding.imgCheck.makeVisible()
        checkImage.start()

        binding.txtDelivered1.fadeInText()
        binding.txtDelivered2.fadeInText()
    }

    override fun confirmAction(wPts: Boolean, listener: () -> Unit) {
        DialogUtils.showFullOrderCanceledDialog(
            supportFragmentManager,
            wPts,
            object : CanceledOrderDialog.Listener {
                override fun onConfirm() {
                    listener()
                }

                // Cancelling skips listener and opens the main activity through presenterHelper.
                override fun onCancel() {
                    presenterHelper.openMainActivity()
                }
            }
        )
    }

    override fun showSummary(text: String) {
        binding.nestedScroll.apply {
            tvOperationCode.text = text
        }
    }

    override fun showWarning(mail: String) {
        binding.nestedScroll.apply {
            llMpUserMail.makeVisible()
            tvMpUserMail.text = mail
        }
    }

    override fun showBox(text: String, value: String, color: Int) {
        val row = createInfoRow(text, value, color, color)
        binding.nestedScroll.apply {
            llDiscounts.addView(row)
        }
    }

    override fun showHeader(text: String) {
        binding.nestedScroll.apply {
            tvStationAddress.text = text
        }
    }

    /**
     * Unlike showItem and showBox, the name and value take separate color resources.
     */
    override fun showRange(text: String, value: String, nameColor: Int, valueColor: Int) {
        val row = createInfoRow(text, value, nameColor, valueColor)
        binding.nestedScroll.apply {
            llPoints.addView(row)
        }
    }

    override fun showCode(text: String) {
        binding.nestedScroll.apply {
            tvTotal.text = text
        }
    }
}
