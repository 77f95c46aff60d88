/*
 * A Gson model for the end-operation reply, holding a code, a message, a status id, three
 * confidence scores, an identical flag, and nested OCR, barcode, MRZ and spoofing results.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/**
 * ocrRaw sits beside the structured ocr object as an unparsed String, and spoofingResponse is read
 * as a list of entries.
 */
data class VUEndOperationResponse(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("operationStatusId")
        val operationStatusId: Int,
        @SerializedName("confidence")
        val confidence: Double,
        @SerializedName("confidenceDocument")
        val confidenceDocument: Double,
        @SerializedName("confidenceTotal")
        val confidenceTotal: Double,
        @SerializedName("ocr")
        val ocr: VUOcr,
        @SerializedName("ocrRaw")
        val ocrRaw: String,
        @SerializedName("barcode")
        val barcode: VUBarcode,
        @SerializedName("mrz")
        val mrz: VUMrz,
        @SerializedName("spoofingResponse")
        val spoofingResponse: List<VUSpoofingResponse>,
        @SerializedName("identical")
        val identical: Boolean,
)
