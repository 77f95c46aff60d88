package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/** The document's machine-readable zone, as read. */
data class VUMrz(
        @SerializedName("data")
        val data: VUMrzData?,
)
