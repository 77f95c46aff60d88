package infomodal

import java.io.Serializable

/**
 * What the info modal of sign-up explains, sent under "INFO_ERROR".
 */
enum class InfoErrorType {
    PROOF_LIFE_ERROR
}

/**
 * The manual sign-up info: where to create the account when the document can't be scanned.
 */
data class ManualSignUpInfo(val url: String) : Serializable
