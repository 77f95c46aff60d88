/*
 * Holds a nullable login GUID and an origin tag defaulting to "ENROLLMENT".
 */
package com.alretia.data.model.lormelor

data class LormeLorGenericDM(
    var loginGuid: String? = "",
    var origin: String = "ENROLLMENT",
)
