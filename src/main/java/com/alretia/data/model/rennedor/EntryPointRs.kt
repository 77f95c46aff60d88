package com.alretia.data.model.rennedor

import com.google.gson.annotations.SerializedName

/**
 * The JSON key stays loans_entry_point even if the property is renamed.
 */
data class EntryPointRs(@SerializedName("loans_entry_point") val entryPoint: String)

fun EntryPointRs.toDomain(): EntryPointDM = EntryPointDM(this.entryPoint)
