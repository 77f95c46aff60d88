/*
 * Pairs an operation, "replace" by default, with the personal data that Gson writes under "value".
 */
package com.alretia.data.model.transferform.entity

import com.google.gson.annotations.SerializedName

data class UpdateUserVuDataRq (
    @SerializedName("op") var operation: String = "replace",
    @SerializedName("value") var value: UpdateUserVuData
)
