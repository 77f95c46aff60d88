/*
 * Request body naming a service and a version; Gson writes serviceId under the key service_id.
 */
package com.alretia.data.model.termsconditions

import com.google.gson.annotations.SerializedName

data class AcceptTermsRq(
    @SerializedName("service_id")
    val serviceId: String,
    val version: String
)
