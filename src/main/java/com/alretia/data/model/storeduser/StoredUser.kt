package com.alretia.data.model.storeduser

/**
 * The user remembered on this device for the next log-in: name, DNI, e-mail, password (kept
 * encrypted by the store), picture and the biometric signature.
 */
data class StoredUser @JvmOverloads constructor(
    var name: String?,
    var dni: String?,
    var email: String?,
    var password: String?,
    var picture: String? = null,
    var biometricSignature: String? = null,
)
