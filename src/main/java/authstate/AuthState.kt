package authstate

import com.alretia.jpm.R

/**
 * The digital account's security step (app.feature.biometric.SecurityPresenter) in one state of
 * the device's screen lock and biometrics: the texts and the image its screen shows. Missing
 * classes, written from that presenter: the status line, the explanation, the button's label and
 * the image (the presenter hands it on as the screen's "attempts").
 */
abstract class AuthState(private val message: Int, private val subtitle: Int, private val title: Int, private val image: Int) {
    fun messageRes() = message
    fun subtitleRes() = subtitle
    fun titleRes() = title
    fun attemptsCount() = image
}

/** No screen lock yet: the button opens the device's settings to set one. */
class AuthStateGenerateKey : AuthState(R.string.dec_security_inactive_title, R.string.dec_security_inactive_message, R.string.activate, R.drawable.ic_circle_lock)

/** A lock is set: the button asks for it. */
class AuthStateAuthenticate : AuthState(R.string.biometric_activation_title, R.string.biometric_activation_description, R.string.activate, R.drawable.ic_circle_lock)

/** A lock is set but none was set from this screen. */
class AuthStateKeyReady : AuthState(R.string.dec_security_active_in_flow_title, R.string.dec_security_active_in_flow_message, R.string.continuar, R.drawable.ic_check_circle_big)

/** The lock set from this screen, with no biometrics enrolled. */
class AuthStateEnroll : AuthState(R.string.dec_security_active_in_flow_title, R.string.dec_security_active_in_flow_message, R.string.continuar, R.drawable.ic_check_circle_big)

/** The app's biometric signature is stored: the account is secured. */
class AuthStateEnrolled : AuthState(R.string.dec_security_secured_title, R.string.dec_security_secured_message, R.string.continuar, R.drawable.ic_check_circle_big)
