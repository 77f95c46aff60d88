package app.apierror

import com.alretia.data.model.base.domain.YpfException

/**
 * Exception that optionally carries the original [request] and [response] bodies.
 */
class ServiceException(
    val request: String = "",
    val response: String = ""
) : Exception() {
    companion object {
        private val RETRYABLE_CODES = listOf(3517, 3518, 3519)

        fun getRetryableCodes(): List<Int> = RETRYABLE_CODES

        /**
         * Returns whether [error] is a [YpfException] whose first error code is
         * 3517, 3518 or 3519.
         */
        fun isRetryable(error: Throwable): Boolean =
            error is YpfException && when (error.errors?.firstOrNull()?.errorCode) {
                // Only the first error's code counts, and a null or empty list gives false. Keep
                // these values in step with RETRYABLE_CODES.
                3517, 3518, 3519 -> true
                else -> false
            }
    }
}
