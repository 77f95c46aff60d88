package com.alretia.data.model.transfer

/**
 * Clase request que necesita el API para obtener los datos del firtsname y lastname
 *
 */
data class GetUserByDniRq (

    /**
     * Documento del usuario a invitar (Obligatorio)
     */
    val dni: String

)
