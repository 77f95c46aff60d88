package walleterrors

/** The wallet offers DEC but this flow can't pay with it (DEC or its security is off here). */
object DecNotAvailableError : Exception("DEC is not available in this payment flow")

/** The wallet holds only account money, which this flow does not take. */
class AccountMoneyNotAllowedError : Exception("Account money is not allowed in this payment flow")

/** The user's DEC account has not set up its security yet. */
class SecurityPendingError : Exception("DEC security is pending")

/** This flow needs biometrics and the device has none enrolled. */
class BiometricEnrollmentRequiredError : Exception("Biometric enrollment is required")

/** The user's DEC account is blocked. */
object DecBlockedError : Exception("DEC account is blocked")
