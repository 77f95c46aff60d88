/*
 * Request body with optional, mutable fields; dni is serialized under the JSON key DNI.
 */
package com.alretia.data.model.login

import com.google.gson.annotations.SerializedName

data class CheckDeviceRq(
    var email: String? = null,
    var authentication: String? = null,
    var channel : String? = null,
    @SerializedName("DNI")
    var dni : String? = null
)
