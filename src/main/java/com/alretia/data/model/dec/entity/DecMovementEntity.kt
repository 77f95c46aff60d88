/*
 * Holds one movement record as a Kotlin data class whose properties Gson maps to and from JSON;
 * equality, hashing and copy use every constructor property.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/**
 * Only appOperationId has an explicit JSON key, app_operation_id; every other property is matched
 * by its own name. id, amount and doubleFactor are read-only with non-null types; the remaining
 * scalar fields are mutable and nullable, and either detail object may be null.
 */
data class DecMovementEntity(
    val id: String,
    var transactionType: String?,
    var origin: String?,
    var channel: String?,
    var terminal: String?,
    var branch: String?,
    var traceNumber: String?,
    var userFrom: String?,
    var userFromAdditionalData: String?,
    var methodFromType: String?,
    var methodFrom: String?,
    var userTo: String?,
    var userToAdditionalData: String?,
    var methodToType: String?,
    var methodTo: String?,
    var currencyCode: String?,
    val amount: Double,
    val doubleFactor: Long,
    var resultCode: String?,
    var transactionId: String?,
    var transactionParentId: String?,
    var additionalData: String?,
    var statusDescription: String?,
    var createdAt: String?,
    var updatedAt: String?,
    var businessDate: String?,
    var status: String?,
    var externalId: String?,
    var conciliationStatus: String?,
    var entityFrom: String?,
    var entityTo: String?,
    var transactionOriginalType: String?,
    var conciliationData: String?,
    val depositDetail: DecDepositDetailEntity?,
    val transferDetail: TransferDetailEntity?,
    @SerializedName("app_operation_id")
    val appOperationId: Long?
)
