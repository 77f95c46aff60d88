/*
 * Presents a user's booked turns through PaymentView. It shows or hides the check-animation
 * container, and hands confirmation and option choices to DialogUtils and GoToDetailDialog as
 * callbacks. close plays the check animation over 1500 ms. binding is set only in
 * createContentView, which must run before any method that reads it.
 */
package com.alretia.jpm.view.activity

import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import app.boxes.PaymentView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.MyBoxesTurnsBinding
import app.dialogs.GoToDetailDialog
import androidx.viewbinding.ViewBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf

class BoxesMyTurnsActivity : BaseMvpActivity(), PaymentView {

    lateinit var binding: MyBoxesTurnsBinding

    override fun createContentView(): ViewBinding = MyBoxesTurnsBinding.inflate(layoutInflater).also { cb ->
        binding = cb
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }

    override fun setConfirmEnabled(show: Boolean) {
        // The flag is negated before being passed, so show true and show false lead to opposite
        // calls on the container.
        setGoneIf(binding.vgCheckAnimView, !show)
    }

    override fun showConfirmation(yes: () -> Unit, cancel: () -> Unit) {
        // Passes bound invoke references, so each dialog button runs the matching callback.
        DialogUtils.showCancelBookingDialog(this, yes::invoke, cancel::invoke)
    }

    override fun showOptionsDialog(
        title: String,
        goToDetail: () -> Unit,
        goToCancel: () -> Unit,
        closeDlg: () -> Unit
    ) {
        // The fragment manager stores the dialog under the string form of GoToDetailDialog as its
        // tag.
        GoToDetailDialog.newInstance(title, goToDetail, goToCancel, closeDlg).show(supportFragmentManager, GoToDetailDialog.toString())
    }

    override fun hideLoading() {
        DialogUtils.showTurnCancelErrorDialog(this)
    }

    override fun close() {

        // Both casts throw ClassCastException unless the layout supplies a TransitionDrawable
        // background and an animatable check drawable.
        val animBackground = binding.vgCheckAnimView.background as TransitionDrawable
        val anim = binding.imgCheck.drawable as Animatable

        animBackground.startTransition(1500)
        anim.start()

        with(binding.txtCheck) {
            // The text fade starts before the view becomes visible; both happen in this call, so
            // the fade is seen from its start.
            animate().alpha(1f).setDuration(1500)

            makeVisible()
        }

        binding.imgCheck.makeVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
