package com.alretia.data.model.boxes.entity.appoinment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A vehicle typed in by hand for a turn, sent with the appointment when it is not in the user's list. */
@Parcelize
data class Vehicle(
    @SerializedName("license_plate") val licensePlate: String,
    @SerializedName("brand_id") val brandId: String?,
    @SerializedName("model_id") val modelId: String?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("odometer") val odometer: Int,
    @SerializedName("displacement") val displacement: Float,
    @SerializedName("hybrid") val hybrid: Boolean,
    @SerializedName("motor_id") val motorId: String?
) : Parcelable
