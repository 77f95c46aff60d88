/*
 * Gson response describing a holder: person type, tax id in raw and formatted forms, and name.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

internal data class DorsaVioHolderEntity(
    @SerializedName("type_person")
    val typePerson: String?,
    @SerializedName("tax_id_number")
    val taxIdNumber: String?,
    @SerializedName("formatted_tax_id_number")
    val formattedTaxIdNumber: String?,
    val name: String?
)
