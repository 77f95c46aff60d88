/*
 * Shows the summary of a booked box and plays its confirmation animation. The view methods copy
 * presenter-supplied strings, a colour, an icon and a description into the views held by binding.
 * showProgress cross-fades the container background, starts the first check drawable and fades in
 * its text. hideLoading then swaps to the second check and text, moves the motion layout to its
 * end state and fades in the close icon. binding is set only in createContentView, so that must
 * run before any other method, or the lateinit access throws.
 */
package com.alretia.jpm.view.activity

import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.content.ContextCompat
import zenraria.CheckoutView
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.BoxesFeedbackBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible

internal class BoxesFeedbackActivity : BaseMvpActivity(), CheckoutView {

    private lateinit var binding: BoxesFeedbackBinding

    override fun showAmount(turnDate: String) {
        binding.txtBoxDate.text = turnDate
    }

    override fun showCode(turnAddress: String) {
        binding.txtSelectedBox.text = turnAddress
    }

    /**
     * serviceColor is a colour resource id resolved through ContextCompat, not a packed ARGB
     * value, so it must name a resource.
     */
    override fun showDialog(serviceTitle: String, serviceDescr: String, serviceColor: Int) {
        with(binding.txtBoxService) {
            text = serviceTitle
            setTextColor(ContextCompat.getColor(baseContext, serviceColor))
        }
        binding.txtBoxServiceDescrp.text = serviceDescr
    }

    override fun setStep(serviceIcon: Int) {
        binding.icBoxService.setImageResource(serviceIcon)
    }

    /**
     * Swaps the first check and text for the second pair, then drives the motion layout to its end
     * state and fades in the close icon.
     */
    override fun hideLoading() {

        with(binding) {
            imgCheck2.makeVisible()
            txtCheck2.makeVisible()
            imgCheck.makeGone()
            txtCheck.makeGone()
            motionLayout.transitionToEnd()
            with(icClose) {
                makeVisible()
                // The fade is visible only if the icon's alpha is below 1 when this runs; the 2000
                // ms matches the check text fade in showProgress.
                animate().alpha(1f).setDuration(2000)
            }
        }
    }

    override fun showProgress() {

        with(binding) {

            // Both casts throw ClassCastException unless the layout gives the container a
            // TransitionDrawable background and the check image an animatable drawable.
            val transition = vgCheckAnimView.background as TransitionDrawable
            val animA = imgCheck.drawable as Animatable

            // Cross-fades from the first to the second background layer over 2000 ms, the same
            // length as the text fade below.
            transition.startTransition(2000)
            imgCheck.makeVisible()
            animA.start()

            with(txtCheck) {
                makeVisible()
                animate().alpha(1f).setDuration(2000)
            }
        }
    }

    override fun showTitle(turnDetailText: String) {
        binding.txtDetailDescr.text = turnDetailText
    }

    override fun showMessage(turnTime: String) {
        binding.txtBoxHour.text = turnTime
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Lets content draw behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Assigning replaces any existing paint flags with underline only.
        binding.btnHelp.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        val clickables = arrayOf(binding.icClose, binding.btnHelp)
        // onStart runs on every return to the foreground, so this registration repeats each time.
        addActivityClickListeners(this, *clickables)
    }

    override fun createContentView(): ViewBinding = BoxesFeedbackBinding.inflate(layoutInflater).also {
        binding = it
    }
}
