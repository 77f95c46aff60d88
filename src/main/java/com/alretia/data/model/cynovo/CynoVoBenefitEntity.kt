/*
 * Gson-mapped model of one page of benefits: the outer class carries the paging and search
 * metadata sent with the list, and each nested item holds the display fields of one benefit.
 */
package com.alretia.data.model.cynovo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * Kotlin field null or zero.
 */
data class CynoVoBenefitEntity(
    @SerializedName("data")
    var `data`: List<CynoVoBenefit>,
    @SerializedName("has_next_page")
    var hasNextPage: Boolean,
    @SerializedName("has_previous_page")
    var hasPreviousPage: Boolean,
    @SerializedName("next_page_number")
    var nextPageNumber: Int,
    @SerializedName("page")
    var page: Int,
    @SerializedName("previous_page_number")
    var previousPageNumber: Int,
    @SerializedName("search")
    var search: String,
    @SerializedName("size")
    var size: Int,
    @SerializedName("sort")
    var sort: Any?,
    @SerializedName("total")
    var total: Int,
    @SerializedName("total_pages")
    var totalPages: Int
) {
    /**
     * Every item field is nullable, so callers must handle any absent key; position arrives as a
     * string.
     */
    data class CynoVoBenefit(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("position")
        val position: String?,
        @SerializedName("detail_image")
        val detailImage: String?,
    )
}
