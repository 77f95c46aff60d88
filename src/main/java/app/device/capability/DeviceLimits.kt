package app.device.capability

/**
 * Whether the device can authenticate the user: BiometricManager's status code for the app's
 * authenticators (BiometricAuthenticatorImpl reads it).
 */
interface DeviceLimits {
    fun canAuthenticate(): Int
}
