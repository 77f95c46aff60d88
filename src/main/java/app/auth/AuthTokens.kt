/*
 * Holds three token values, splitting an optional suffix off fdToken when the object is built;
 * isBlank reports whether both string tokens are empty.
 */
package app.auth

import com.alretia.jpm.utils.Validator
import payment.cybersource.InfoCardEnrollmentWrapper

class AuthTokens(
    var mpToken: String,
    var fdToken: String,
    val tokenCS: InfoCardEnrollmentWrapper) {

    var fdSuffix: String? = null
        private set

    init {
        // fdToken may carry a suffix after ':'
        if (!Validator.isNullOrEmpty(fdToken)) {
            // For "abc:x", fdToken becomes "abc" and fdSuffix "x"; parts after a second ':' are
            // dropped, and without a ':' fdSuffix stays null.
            val fdTokenSplit = fdToken.split(":")
            if (fdTokenSplit.size > 1) {
                fdToken = fdTokenSplit[0]
                fdSuffix = fdTokenSplit[1]
            }
        }
    }

    fun isBlank(): Boolean {
        return Validator.isNullOrEmpty(mpToken) && Validator.isNullOrEmpty(fdToken)
    }

    companion object

}
