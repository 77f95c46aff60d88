/*
 * Implements ServiceView by turning each view callback into a DialogUtils dialog or a change to
 * the pbContainer overlay, on top of the base activity's nav host setup. The caller drives it,
 * toggling setVisibility and handing in listeners that the dialogs call back. showAlert is the one
 * path that leaves the screen: it clears the task and relaunches AppLauncherActivity with the
 * validation arguments.
 */
package com.alretia.jpm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.FullStoreManagerBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.util.view.setGoneIf
import app.fullstore.order.ServiceView
import app.checkout.data.SimulationExceptionWrapper
import ui.validation.ValidationArgVM

class FullStoreManagerActivity : BaseMvpActivity(), ServiceView {

    override fun usesLoadingLayout() = true

    override fun getNavGraphId(): Int = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Set only in createContentView; reading it earlier, for example a setVisibility call before
     * content creation, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FullStoreManagerBinding
    override fun createContentView(): ViewBinding {
        binding = FullStoreManagerBinding.inflate(layoutInflater)
        return binding
    }

    override fun setVisibility(show: Boolean) {
        // setGoneIf gets the inverse of show, so show = false makes pbContainer gone.
        binding.pbContainer.setGoneIf(!show)
    }

    override fun showContent() {
        DialogUtils.showNetworkErrorDialog(supportFragmentManager)
    }

    override fun showItem(sew: SimulationExceptionWrapper) {
        DialogUtils.showSimulationErrorDialog(supportFragmentManager, sew)
    }

    override fun showRetryDialog(title: Int, message: Int, listener: () -> Unit) {
        // title is passed on as a resource id, while message is resolved to a string here first.
        DialogUtils.showUnderstoodDialog(this, title, resources.getString(message), listener)
    }

    override fun showConfirmation(continueAction: () -> Unit) {
        DialogUtils.showSwitchFullDialog(this) {
            continueAction()
        }
    }

    override fun showAlert(validationArgVM: ValidationArgVM, closeAction: () -> Unit) {
        DialogUtils.showUnderstoodDialog(
            this,
            R.string.identity_dni_dlg_title,
            getString(R.string.identity_dni_dlg_msg)
        ) {
            // Restart the app from the launcher, handing over the validation arguments
            closeAction()
            startActivity(Intent(this, AppLauncherActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so the
                // launcher starts as its only activity and back cannot return here.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                // The launcher has to read this extra under the same key.
                putExtra("VALIDATION_ARG", validationArgVM)
            })
        }
    }

    override fun onRetry(listener: () -> Unit) {
        DialogUtils.showPreExitDialog(this, listener)
    }

}
