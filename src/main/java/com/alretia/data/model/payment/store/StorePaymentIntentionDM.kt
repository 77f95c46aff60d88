/*
 * Holds a store payment intention's station, QR provider, network, point of sale and fuel fields
 * as a Serializable value.
 */
package com.alretia.data.model.payment.store

import java.io.Serializable

data class StorePaymentIntentionDM(
  val fuelStationId: Int,
  val qrProvider: String,
  val network: String,
  val pointSale: Long,
  val saleType: String,
  val fuelPump: String?,
  val fuelDispenser: String,
  val fuelStationInternalId: String?,
) : Serializable
