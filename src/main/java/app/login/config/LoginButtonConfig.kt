/*
 * Describes one login screen button: its string resource label, whether it shows, the action it
 * triggers and whether a biometric icon appears. equals and hashCode compare all four properties.
 */
package app.login.config

import androidx.annotation.StringRes

class LoginButtonConfig(
    @StringRes
    val buttonText: Int,
    val isShowButton: Boolean,
    val action: LoginAction,
    var isShowBiometricIcon: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginButtonConfig) return false

        if (buttonText != other.buttonText) return false
        if (isShowButton != other.isShowButton) return false
        if (action != other.action) return false
        if (isShowBiometricIcon != other.isShowBiometricIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buttonText.hashCode()
        // Booleans add 1 or 0; with buttonText 0 and isShowButton true, result becomes 31 * 0 + 1
        // = 1 before action is mixed in.
        result = 31 * result + (if (isShowButton) 1 else 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + (if (isShowBiometricIcon) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LoginButtonConfig(buttonText=$buttonText, showBtn=$isShowButton, action=$action, showBiometricIcon=$isShowBiometricIcon)"
    }
}
