package com.alretia.data.model.myprofile.edit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A province the user can pick for their address: its code and name; the province picker lists and filters it by its name. */
@Parcelize
data class CProvince(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
) : Parcelable {
    override fun toString() = name
}
