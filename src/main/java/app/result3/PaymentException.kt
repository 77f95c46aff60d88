package app.result3

/**
 * Abstract (its subclasses are Java, which can't extend a sealed class); the message goes to Exception.
 */
abstract class PaymentException(message: String?) : Exception(message)
