/*
 * Holds one page of a paged JSON response: the payload plus paging counters and optional search
 * and sort strings.
 */
package com.alretia.data.model.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property names its JSON key explicitly, and data is var so the payload can be replaced
 * after parsing.
 */
data class BaseEntityWithPagination<T>(

    @SerializedName("data")
    var data: T,

    @SerializedName("has_next_page")
    val hasNextPage: Boolean,

    @SerializedName("has_previous_page")
    val hasPreviousPage: Boolean,

    @SerializedName("next_page_number")
    val nextPageNumber: Int,

    @SerializedName("page")
    val page: Int,

    @SerializedName("previous_page_number")
    val previousPageNumber: Int,

    @SerializedName("search")
    val search: String?,

    @SerializedName("size")
    val size: Int,

    @SerializedName("sort")
    val sort: String?,

    @SerializedName("total")
    val total: Int,

    @SerializedName("total_pages")
    val totalPages: Int
)
