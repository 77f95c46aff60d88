/*
 * Implements ZallaTorView by switching the screen between a code-reader group and a
 * validation-info group, updating a message text, and playing a check animation on success.
 * Dialogs for retry, camera permission and scan errors come from DialogUtils and DniErrorDialog,
 * and the caller's lambdas are passed through as their actions. All methods read the binding set
 * in createContentView.
 */
package com.alretia.jpm.view.activity

import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import app.ui.binding.ActivityScanDniBinding
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.dialog2.DniErrorData
import app.dialogs.DniErrorDialog
import app.zallator.ZallaTorView
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setGoneIf

class ScanDniActivity : BaseMvpActivity(), ZallaTorView {

    private lateinit var binding: ActivityScanDniBinding

    override fun setCheckViewVisible(show: Boolean) {
        binding.checkAnimLayout.setGoneIf(!show)
    }

    override fun setMessage(msg: String) {
        binding.scanValidationText.text = msg
    }

    override fun setOpenCameraButtonVisible(show: Boolean) {
        binding.openCameraLayout.setGoneIf(show)
    }

    override fun showScanUi() {
        binding.apply {
            backArrowIcon.makeVisible()
            // makeInvisible keeps the title's layout space, while makeGone removes the close
            // button and the reader group from the layout.
            titleText.makeInvisible()
            closeButton.makeGone()
            codeReaderGroup.makeGroupGone()
        }
    }

    override fun playSuccessAnimation() {
        binding.apply {
             (checkAnimLayout.background as TransitionDrawable).apply {
                 val checkDrawable = checkImage.drawable as Animatable
                 // This crossfades the background's layers over 1500 ms, matching the 1500 ms
                 // fades of the two texts below.
                 startTransition(1500)
                 checkDrawable.start()
            }
            titleCheckText.animate().alpha(1f).duration = 1500
            titleCheckText.makeVisible()
            msgCheckText.animate().alpha(1f).duration = 1500
            msgCheckText.makeVisible()
            checkImage.makeVisible()
        }
    }

    override fun createContentView() = ActivityScanDniBinding.inflate(layoutInflater).also { binding = it }

    override fun showRetryDialog(retry: () -> Unit, cancel: () -> Unit) {
        DialogUtils.showConfirmCancelDialog(this, retry, cancel)
    }

    override fun showValidationInfo() {
        binding.apply {
            // Shows the validation info group and hides the code reader group.
            validationInfoGroup.makeGroupVisible()
            codeReaderGroup.makeGroupGone()
        }
    }

    override fun showSettingsDialog(openSettings: () -> Unit) {
        DialogUtils.showCameraPermissionDialog(this) { openSettings.invoke() }
    }

    override fun setCodeReaderVisible(show: Boolean) {
        binding.apply {
            // The two groups always take opposite states, so exactly one of them is shown.
            codeReaderGroup.setGoneIf(!show)
            validationInfoGroup.setGoneIf(show)
        }
    }

    override fun usesLoadingLayout() = true

    override fun onScanResult(data: DniErrorData) {
        // Each result builds a new DniErrorDialog from data and shows it on the support fragment
        // manager.
        DniErrorDialog.newInstance(data).show(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        addActivityClickListeners(
            this,
            binding.openCameraLayout,
            binding.closeButton,
            binding.backArrowIcon,
            binding.goToScanButton
        )
    }
}
