/*
 * Drives the security and password settings screen, built around a biometric switch. setupViews
 * sets the host title, options menu and elevation, and sends clicks on the password and devices
 * containers to the shared fragment click listeners. The presenter reads the switch through
 * isAvailable and sets it through setFingerprintEnabled. It hears user toggles through the
 * callback registered with setOnResult. Authentication prompts and messages appear as dialogs and
 * snackbars.
 */
package com.alretia.jpm.view.fragment.securitysettings

import android.view.View
import androidx.viewbinding.ViewBinding
import app.checkout2.BiometricView
import app.security2.SecurityDialogWrapper
import app.ui.binding.SecurityPassBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class SecurityAndPassFragment : BaseMvpFragment<Any>(), BiometricView {
    private var binding: SecurityPassBinding? = null
    private val safeBinding get() = binding!!

    override fun createBinding(): ViewBinding {
        binding = SecurityPassBinding.inflate(layoutInflater)
        return safeBinding
    }

    override fun setupViews() {
        setHostTitleRes(R.string.security_pass_title)
        refreshHost()
        setHasOptionsMenu(true)
        setHostElevation(50f)

        addFragmentClickListeners(
            this,
            safeBinding.clPassContainer,
            safeBinding.clDevicesContainer
        )
    }

    override fun showAuthentication(securityDialogWrapper: SecurityDialogWrapper) {
        DialogUtils.showSecurityDialog(parentFragmentManager, securityDialogWrapper)
    }

    override fun onAuthSuccess() {
        DialogUtils.showBiometricErrorDialog(
            getHostActivity(),
            false
        ) { dialog, _ -> dialog.dismiss() }
    }

    override fun setAttempts(message: Int) {
        SnackbarUtils.showMessage(requireContext(), requireView(), message)
    }

    /**
     * Shows or hides the switch, its label and the fingerprint message together, based on the
     * flag; the switch's checked state is left unchanged.
     */
    override fun setSwitchChecked(show: Boolean) {
        safeBinding.apply {
            setVisibilityAll(
                if (show) View.VISIBLE else View.GONE,
                switchActive,
                userFingerprintLabel,
                fingerprintMessage
            )
        }
    }

    override fun setProgressVisible(show: Boolean) {
        // False hides the devices container and true shows it.
        safeBinding.clDevicesContainer.setGoneIf(!show)
    }

    override fun setOnResult(listener: (Boolean) -> Unit) {
        // A CompoundButton fires this listener on every checked change. That includes
        // setFingerprintEnabled when it sets a new value, so the callback also runs then.
        safeBinding.switchActive.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    override fun showBiometricError(message: String) {
        SnackbarUtils.showMessage(requireContext(), requireView(), message)
    }

    override fun isAvailable(): Boolean = safeBinding.switchActive.isChecked

    override fun setFingerprintEnabled(checked: Boolean) {
        safeBinding.switchActive.isChecked = checked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
