/*
 * Gson model for one record pairing a from person and a to person with a points value, an id, a
 * creation date and a transaction id.
 */
package com.alretia.data.model.belralio.entity

import com.google.gson.annotations.SerializedName

class BelraLioEntity(
		val id: Long?,
		@SerializedName("dni_from") val dniFrom: String?,
		@SerializedName("first_name_from") val firstNameFrom: String?,
		@SerializedName("last_name_from") val lastNameFrom: String?,
		@SerializedName("dni_to") val dniTo: String?,
		@SerializedName("first_name_to") val firstNameTo: String?,
		@SerializedName("last_name_to") val lastNameTo: String?,
		@SerializedName("customer_id_to") val customerIdTo: String?,
		val points: Long?,
		@SerializedName("creation_date") val creationDate: String?,
		@SerializedName("transaction_id") val transactionId: Long?
)
