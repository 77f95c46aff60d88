/*
 * Request body whose code value Gson writes under the JSON key "Codigo".
 */
package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

data class ReferralCodeValidationRequest(
    @SerializedName("Codigo")
    val code: String,
)
