/*
 * Holds the settings for a device verification dialog. loadFromBundle reads each field from an
 * Arguments by string key, and toBundle writes them back under the same keys. isFromModal is never
 * read or written, and passwordWithOutEncrypt is derived from loginData instead of being stored.
 */
package app.security2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.arguments.Arguments
import com.alretia.data.model.login.LoginRq

data class DeviceVerificationDialogWrapper(
    var dialogTitle: String? = null,
    var dialogDescription: String? = null,
    var deviceSerial: String? = null,
    var origin: Int = 1,
    var loginData: LoginRq? = null,
    var currentPassword: String? = null,
    var newPassword: String? = null,
    var isFromModal: Boolean = false,
    var passwordWithOutEncrypt: String? = null
) {

    fun loadFromBundle(bundle: Arguments) {
        dialogTitle =
            bundle.getString("DLG_TITLE_TAG", null)
        dialogDescription =
            bundle.getString("DLG_DESCRIPTION_TAG", null)
        deviceSerial =
            bundle.getString("DLG_DEVICE_SERIAL_TAG", null)
        // A missing key gives 1, the same as the constructor default.
        origin =
            bundle.getInt("DLG_ORIGIN_TAG", 1)
        loginData =
            bundle.getParcelable("DLG_LOGIN_DATA")
        currentPassword =
            bundle.getString("CURRENT_PASSWORD", null)
        newPassword =
            bundle.getString("NEW_PASSWORD", null)
        // This has to come after loginData is assigned; it becomes null when no login data was
        // found.
        passwordWithOutEncrypt = loginData?.authentication
    }

    /**
     * isFromModal and passwordWithOutEncrypt are left out; loading this bundle later rebuilds the
     * password from loginData and keeps the current isFromModal.
     */
    fun toBundle(): Bundle {
        return bundleOf(
            "DLG_TITLE_TAG" to dialogTitle,
            "DLG_DESCRIPTION_TAG" to dialogDescription,
            "DLG_DEVICE_SERIAL_TAG" to deviceSerial,
            "DLG_ORIGIN_TAG" to origin,
            "DLG_LOGIN_DATA" to loginData,
            "CURRENT_PASSWORD" to currentPassword,
            "NEW_PASSWORD" to newPassword
        )
    }
}
