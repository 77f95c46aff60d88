/*
 * Carries one vehicle service record with every field nullable, and implements Serializable so
 * Java serialization can write it whole.
 */
package com.alretia.data.model.abm.domain

import java.io.Serializable

data class AbmVehicleServicesDM(
    val date : String?,
    val licensePlate : String?,
    val brandModel: String?,
    val kms : Int?,
    val boxes : String?,
    val certificateId : String?,
    val serviceType : String?,
    val fuelStationId : Int?
) : Serializable
