package com.alretia.data.model.cardbrands.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A card brand (Visa, Mastercard, ...): its codes at each gateway, colours, logo and CVV rules. */
@Parcelize
data class CardBrandDM(
    val id: Int,
    val name: String,
    val code: String,
    val codMercadoPago: String,
    val codFirstData: String?,
    val codDecidir: String?,
    val enabled: Boolean,
    val image: String,
    val startColor: String?,
    val endColor: String?,
    val cvvCardLocation: String,
    val cvvLength: Int,
    val gateways: List<String>,
    val shortName: String?,
    val cardType: String?,
    val simplifiedName: String?
) : Parcelable
