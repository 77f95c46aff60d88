/*
 * Records one card's verification state, linked by cardId, and is parcelable through @Parcelize;
 * status is a plain Int code taken from the nested Status enum and defaults to NOT_VALIDATED.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardVerificationDM(
    val id: Int,
    var cardId: Int,
    val numberAttempts: Int,
    val status: Int = Companion.Status.NOT_VALIDATED.value,
    val verificationDatetime: String,
    val amountValidate: String,
    val isVerificationStarted: Boolean
) : Parcelable {
    companion object {
        /**
         * Only the value is stored in status, so a status of 0 reads as NOT_VALIDATED and 3 as
         * MANDATORY_VALIDATION.
         */
        enum class Status(val value: Int) {
            NOT_VALIDATED(0),
            VALIDATED(1),
            VALIDATION_PENDING(2),
            MANDATORY_VALIDATION(3)
        }
    }
}
