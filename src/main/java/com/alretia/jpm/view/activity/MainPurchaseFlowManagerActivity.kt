/*
 * Hosts the purchase flow's navigation container and implements PaymentLoadingView so a presenter
 * can toggle two loading overlays and show an error dialog. Both overlay setters catch any
 * exception, including reading `binding` before createContentView sets it, and record it to
 * Crashlytics instead of crashing. When the error dialog is acknowledged, it runs the caller's
 * close action and then restarts the app at AppLauncherActivity.
 */
package com.alretia.jpm.view.activity

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.util.view.setGoneIf
import ui.validation.ValidationArgVM
import app.payment2.PaymentLoadingView
import app.ui.binding.PurchaseFlowManagerBinding
import androidx.viewbinding.ViewBinding
import dialogs.LoadingState

class MainPurchaseFlowManagerActivity : BaseMvpActivity(), PaymentLoadingView {
    private lateinit var binding: PurchaseFlowManagerBinding

    override fun createContentView(): ViewBinding = PurchaseFlowManagerBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun getNavGraphId(): Int = R.id.navHost

    override fun setRetryEnabled(show: Boolean) {
        try {
            with(binding.accumulationLoading) {
                this.root.setGoneIf(!show)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Title and message come from the LoadingState resource ids. The disclaimer shows only when
     * the state is cancelable, and the container follows `show`.
     */
    override fun showLoading(show: Boolean, data: LoadingState) {
        try {
            with(binding.intuitiveLoading) {
                this.titleText.setText(data.titleRes)
                this.messageText.setText(data.messageRes)
                this.clDisclaimer.setGoneIf(!data.cancelable)
                this.containerLoading.setGoneIf(!show)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun showPaymentError(validationArgVM: ValidationArgVM, closeAction: () -> Any?) {
        DialogUtils.showUnderstoodDialog(this, R.string.identity_dni_dlg_title, getString(R.string.identity_dni_dlg_msg)) {
            closeAction()
            // NEW_TASK together with CLEAR_TASK clears the current task, so AppLauncherActivity
            // starts alone and receives the validation argument as an extra.
            val intent = Intent(this, AppLauncherActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("VALIDATION_ARG", validationArgVM)
            }
            startActivity(intent)
        }
    }
}
