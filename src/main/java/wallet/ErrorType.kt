package wallet

/** The kind of error the digital account flow last met. */
enum class ErrorType {
    NO_ERROR, RETRYABLE, NO_RETRYABLE
}
