package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.google.gson.annotations.SerializedName

/** The account found for a number or alias, with its holder. */
internal data class DecSearchRsEntity(
    val cbu: String?,
    val alias: String?,
    val bank: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    val active: Boolean?,
    val holder: DorsaVioHolderEntity?,
    val type: String?,
    val schema: String?
) {
    fun toDomain() = DorsaVioReceiverDM(
        cbu.orEmpty(), alias.orEmpty(), bank.orEmpty(), bankName.orEmpty(), active ?: false,
        (holder ?: DorsaVioHolderEntity(null, null, null, null)).toDomain(), type.orEmpty(), schema.orEmpty()
    )
}
