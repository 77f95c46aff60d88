/*
 * Screen for getting help with a box turn, offering cancel and call buttons plus a back icon, all
 * routed to the activity's click handling in onStart. setVisible turns both buttons on or off
 * together, while setEnabled shows or hides the check-animation container. Confirmations and the
 * call dialog forward the user's choice to presenter-supplied listeners. hideProgress plays the
 * success animation, and showProgress shows the cancellation error dialog.
 */
package com.alretia.jpm.view.activity

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import boxes.cancelturn.BoxesView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.BoxesTurnHelpBinding
import app.dialogs.CallStoreDialog
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.makeVisible
import app.util.view.setGoneIf

internal class BoxesTurnHelpActivity : BaseMvpActivity(), BoxesView {

    private lateinit var binding: BoxesTurnHelpBinding

    override fun setEnabled(show: Boolean) {
        // Negates show before passing it, so true and false lead to opposite visibility calls on
        // the container.
        setGoneIf(binding.vgCheckAnimView, !show)
    }

    override fun setVisible(enable: Boolean) {
        binding.btnCancelTurn.isEnabled = enable
        binding.btnCallHelp.isEnabled = enable
    }

    override fun showConfirmation(listener: () -> Unit) {
        // Wraps the plain listener in a DialogInterface.OnClickListener that ignores the dialog
        // and button arguments.
        DialogUtils.showCancelBoxesTurnDialog(
            this,
            DialogInterface.OnClickListener { _, _ ->
                listener()
            })
    }

    override fun showCount(title: Int) {
        // title is an Int passed straight through to the dialog.
        DialogUtils.showAddCardOkDialog(this, title)
    }

    override fun hideProgress() {

        with(binding) {

            // Throws ClassCastException unless the layout gives these views a TransitionDrawable
            // background and an animatable drawable; background and text both animate over 2000
            // ms.
            val transition = vgCheckAnimView.background as TransitionDrawable
            val animA = imgCheck.drawable as Animatable

            transition.startTransition(2000)
            imgCheck.makeVisible()
            animA.start()

            with(txtCheck) {
                makeVisible()
                animate().alpha(1f).setDuration(2000)
            }
        }
    }

    override fun showDialog(listener: CallStoreDialog.Listener, tag: String) {
        // The listener is attached before show, so the dialog has it by the time it is displayed.
        CallStoreDialog.create()
            .apply { setListener(listener) }
            .show(supportFragmentManager, tag)
    }


    override fun showProgress() {
        DialogUtils.showTurnCancelErrorDialog(this)
    }

    override fun createContentView(): ViewBinding = BoxesTurnHelpBinding.inflate(layoutInflater).also { tb ->
        binding = tb
    }

    override fun onStart() {
        super.onStart()
        val clickables = arrayOf(binding.btnCancelTurn, binding.btnCallHelp, binding.ivBack)
        addActivityClickListeners(this, *clickables)
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }
}
