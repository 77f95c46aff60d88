/*
 * Parses a devolution operation from JSON whose keys are mostly PascalCase; depositDetail and
 * transferDetail have no SerializedName, so Gson matches them by property name. Implementing
 * Serializable lets instances pass through Java serialization.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DecDataDevolutionEntity(
    @SerializedName("Channel") val channel : String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("ClientId") val clientId : String?,
    @SerializedName("Amount") val amount : Double,
    @SerializedName("OperationId") val operationId : String?,
    @SerializedName("OperationDateTime") val operationDateTime : String?,
    @SerializedName("ClientEmail") val clientEmail : String?,
    val depositDetail: DecDepositDetailEntity?,
    val transferDetail: TransferDetailEntity?,
    @SerializedName("app_operation_id") val appOperationId: Long?
) : Serializable
