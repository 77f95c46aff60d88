/*
 * Holds one card brand record read from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation, and implements java.io.Serializable so the object can be written with
 * Java serialization.
 */
package com.alretia.data.model.cardbrands.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these fields by key instead of calling this constructor, so the null default for
 * codDecidir applies only when Kotlin code builds the object, and a key missing from the JSON
 * leaves its field null, zero or false even where the type is non-null.
 */
data class CardBrandEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("cod_mercado_pago") val codMercadoPago: String,
    @SerializedName("cod_first_data") val codFirstData: String,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("created_user") val createdUser: String,
    @SerializedName("created_user_rol") val createdUserRol: String,
    @SerializedName("updated_date") val updatedDate: String,
    @SerializedName("updated_user") val updatedUser: String,
    @SerializedName("updated_user_rol") val updatedUserRol: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("image") val image: String,
    @SerializedName("start_color") val startColor: String,
    @SerializedName("end_color") val endColor: String,
    @SerializedName("cvv_card_location") val cvvCardLocation: String,
    @SerializedName("cvv_length") val cvvLength: Int,
    @SerializedName("gateways") val gateways: List<String>,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("cod_decidir") val codDecidir: String? = null,
    @SerializedName("card_type") val cardType: String?,
    @SerializedName("simplified_name") val simplifiedName: String?
) : Serializable
