/*
 * Gson request body carrying dni_to and points, defaulting to empty and zero.
 */
package com.alretia.data.model.belralio.entity

import com.google.gson.annotations.SerializedName

class BelraLioRq (
		@SerializedName("dni_to") val dniTo: String? = "",
		val points: Long? = 0L
)
