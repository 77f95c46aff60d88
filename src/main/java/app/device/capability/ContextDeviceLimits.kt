/*
 * Asks BiometricManager whether the device can authenticate with the given authenticator flags,
 * and returns its status code.
 */
package app.device.capability

import android.content.Context
import androidx.biometric.BiometricManager
import javax.inject.Inject

class ContextDeviceLimits @Inject constructor(
    private val context: Context,
) : DeviceLimits {
    override fun canAuthenticate(): Int = BiometricManager.from(context).canAuthenticate(15)
}
