/*
 * Implements CardView2 by mapping each interface call onto one view of the inflated layout: the
 * title, subtitle and button texts, the action button's enabled, loading and progress state, the
 * close button, the divider, the image, and a feedback view that animates in. Error and identity
 * messages open dialogs from DialogUtils. The binding is assigned in createContentView and every
 * other method reads it, so none of them may run before the content view is created.
 */
package com.alretia.jpm.view.activity

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ActivityRedeemMilesBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.benefits.card.CardView2
import app.util.view.addActivityClickListeners
import app.util.view.makeVisible
import app.util.view.setGoneIf

class RedeemMilesActivity : BaseMvpActivity(), CardView2 {

    private lateinit var binding: ActivityRedeemMilesBinding

    override fun showFeedback() {
        // The view is made visible before the transition starts, so the move to its end state is
        // seen and does not run on a hidden view.
        binding.mlFeedback.apply {
            makeVisible()
            transitionToEnd()
        }
    }

    override fun showLabel(text: String) {
        binding.btnAction.text = text
    }

    override fun setButtonLoading(block: Boolean) {
        binding.btnAction.setLoading(block)
    }

    override fun showRedeemError(idTitle: Int, idMsg: Int) {
        DialogUtils.showRedeemErrorDialog(this, idTitle, idMsg)
    }

    override fun showFormattedText(text: SpannableStringBuilder) {
        binding.tvSubtitle.text = text
    }

    override fun setCloseEnabled(enable: Boolean) {
        binding.ibClose.isEnabled = enable
    }

    override fun showDivider(show: Boolean) {
        // Passing !show hides the divider when show is false and restores it when show is true.
        binding.divider.setGoneIf(!show)
    }


    /**
     * Reads back the button's current progress, which setButtonProgress writes.
     */
    override fun getButtonProgress(): Int
        = binding.btnAction.progress

    override fun showCaption(text: String) {
        binding.tvTitle.text = text
    }

    override fun setImage(imageRes: Int) {
        // When getDrawable returns null, the current image stays as it is.
        ContextCompat.getDrawable(this, imageRes)?.let { drawable ->
            binding.ivImage.setImageDrawable(drawable)
        }
    }

    override fun setButtonProgress(progress: Int) {
        binding.btnAction.progress = progress
    }

    override fun showDniDialog(closeAction: () -> Unit) {
        DialogUtils.showUnderstoodDialog(this, R.string.identity_dni_dlg_title, getString(R.string.identity_dni_dlg_msg), closeAction)
    }

    override fun setButtonEnabled(enable: Boolean) {
        binding.btnAction.isEnabled = enable
    }

    override fun createContentView() = ActivityRedeemMilesBinding.inflate(layoutInflater).also { binding = it }

    /**
     * This runs on every start, so the listeners for the action button, the close button and the
     * feedback text are added again each time the activity comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        // This lets the layout extend under the system bars.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        addActivityClickListeners(binding.btnAction, binding.ibClose, binding.tvFeedback)
    }
}
