/*
 * Holds the decoded barcode fields as Gson reads them from JSON, with every value, dates included,
 * kept as raw text.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null in Kotlin, but Gson fills them reflectively, so a missing JSON key
 * can still leave one null.
 */
data class VUBarcodeData(
        @SerializedName("expeditionDate")
        val expeditionDate: String,
        @SerializedName("number")
        val number: String,
        @SerializedName("names")
        val names: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("ident")
        val ident: String,
        @SerializedName("identType")
        val identType: String,
        @SerializedName("prefixSuffixCuil")
        val prefixSuffixCuil: String,
        @SerializedName("lastNames")
        val lastNames: String,
        @SerializedName("birthDate")
        val birthDate: String,
)
