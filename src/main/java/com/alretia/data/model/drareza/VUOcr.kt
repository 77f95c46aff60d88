package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/** The text read from the document, with its extra fields. */
data class VUOcr(
        @SerializedName("extra")
        val extra: VUOcrExtra?,
)
