package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

internal data class DorsaVioHolderEntity(
    @c_2("type_person")
    val typePerson: String?,
    @c_2("tax_id_number")
    val taxIdNumber: String?,
    @c_2("formatted_tax_id_number")
    val formattedTaxIdNumber: String?,
    val name: String?
)
