/*
 * Raw segments response read by Gson; error_code and update_date map through SerializedName, and
 * the other keys match the field names.
 */
package com.alretia.data.model.segments

import com.google.gson.annotations.SerializedName

data class SegmentsRs(
    val segments: List<SegmentEntity>,
    val status: String?,
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("update_date")
    val updateDate: String?
)
