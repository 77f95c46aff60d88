/*
 * A Gson data model for a barcode result: two flags and the decoded fields, each tied to a JSON
 * key.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

data class VUBarcode(
        @SerializedName("contains")
        val contains: Boolean,
        @SerializedName("readed")
        val readed: Boolean,
        @SerializedName("data")
        val data: VUBarcodeData,
)
