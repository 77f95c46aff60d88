/*
 * Holds one identifier record as Gson reads it from JSON.
 */
package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName use JSON keys named exactly redemptionEnabled and status.
 */
data class IdentifiersEntity(

    @SerializedName("identifier_no")
    var identifierNo: String,

    @SerializedName("identifier_type_code")
    var identifierTypeCode: String,

    var redemptionEnabled: Boolean,

    var status: String,

    @SerializedName("status_name")
    var statusName: String
)
