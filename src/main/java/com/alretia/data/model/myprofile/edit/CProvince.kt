package com.alretia.data.model.myprofile.edit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A province the user can pick for their address: its code and name. */
@Parcelize
data class CProvince(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
) : Parcelable
