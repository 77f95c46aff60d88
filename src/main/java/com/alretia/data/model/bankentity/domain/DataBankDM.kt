package com.alretia.data.model.bankentity.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card issuer (bank): its code, name and the colours and logo its cards are drawn with. */
@Parcelize
data class DataBankDM(
    val id: Int,
    val name: String,
    val code: String,
    val startColor: String? = null,
    val endColor: String? = null,
    val image: String? = null
) : Parcelable
