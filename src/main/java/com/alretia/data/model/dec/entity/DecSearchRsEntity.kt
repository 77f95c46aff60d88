package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.google.gson.annotations.SerializedName

/** The DEC account found for a CVU or alias, with its holder. */
internal data class DecSearchRsEntity(
    val cbu: String?,
    val alias: String?,
    val bank: String?,
    @SerializedName("bank_name") val bankName: String?,
    val active: Boolean?,
    val holder: DorsaVioHolderEntity?,
    val type: String?,
    val schema: String?
)

/** Each null becomes an empty string (false for active), as in the holder's mapping. */
internal fun DecSearchRsEntity.toDomain() = DorsaVioReceiverDM(
    cbu ?: "", alias ?: "", bank ?: "", bankName ?: "", active ?: false,
    (holder ?: DorsaVioHolderEntity(null, null, null, null)).toDomain(), type ?: "", schema ?: ""
)
