package app.result3

/**
 * Sealed, so subclasses must share this package and module.
 */
sealed class PaymentException : Exception()
