/*
 * Holds an accumulation response as Gson reads it: amount, station and sale details, buyer
 * contact, products, optional discounts and payment gateway fields. SerializedName maps each
 * snake_case JSON key to its camelCase property, while id, amount, products, network, status,
 * discounts and gateway keep their own names.
 */
package com.alretia.data.model.payment.accumulation

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.payment.pi.entity.PiDiscountEntity
import com.alretia.data.model.payment.pi.entity.PiProductEntity

/**
 * Only some fields are nullable, so a maintainer mapping this to a domain model must null-check
 * the optional ones.
 */
data class AccumulationRsEntity(

		val id: Long,
		val amount: Float,
		@SerializedName("fuel_station_id") val fuelStationId: Long,
		@SerializedName("business_unit_code") val businessUnitCode: String?,
		@SerializedName("business_code") val businessCode: String?,
		@SerializedName("buyer_email") val buyerEmail: String?,
		@SerializedName("buyer_dni") val buyerDni: String?,
		val products: List<PiProductEntity>,
		@SerializedName("point_of_sale") val pointOfSale: Long,
		@SerializedName("creation_date") val creationDate: String?,
		@SerializedName("sale_type") val saleType: String,
		val network: String?,
		val status: Int?,
		@SerializedName("qr_provider") val qrProvider: String?,
		@SerializedName("provider_id") val providerId: String?,
		val discounts: PiDiscountEntity? = null,
		val gateway: String?,
		@SerializedName("gateway_channel") val gatewayChannel: String?,
		@SerializedName("gateway_id") val gatewayId: String?
)
