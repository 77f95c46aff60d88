/*
 * Wraps address data in one patch-style operation that by default replaces the /address path.
 */
package com.alretia.data.model.transferform.entity

import com.google.gson.annotations.SerializedName

/**
 * Only value lacks a default, so it is the sole required argument.
 */
data class TransferFormUserRq (
    @SerializedName("op")
    var operation: String = "replace",

    @SerializedName("path")
    var path: String = "/address",

    @SerializedName("value")
    var value: TransferFormUserData
)
