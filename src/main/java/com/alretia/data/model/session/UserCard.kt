/*
 * Describes a user's card by number, type, status and two boolean flags.
 */
package com.alretia.data.model.session

/**
 * Every parameter has a default, so UserCard() builds an empty, disabled card.
 */
data class UserCard(
  var cardNumber: String? = "",
  var identifierTypeCode: String? = "",
  var cardType: String? = "",
  var redemptionEnabled: Boolean = false,
  var isVirtualCard: Boolean = false,
  var status: String? = "",
  var statusName: String? = ""
)
