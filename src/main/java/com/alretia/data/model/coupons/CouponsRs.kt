/*
 * Holds one page of coupons from a paged response, with flags and page numbers for the
 * neighbouring pages and overall totals.
 */
package com.alretia.data.model.coupons

import com.google.gson.annotations.SerializedName

/**
 * search and sort are typed Any?, so Gson fills them with generic maps, lists or primitives
 * matching whatever JSON arrives, or null.
 */
data class CouponsRs(
    @SerializedName("data") val data: List<Coupon>,
    @SerializedName("has_next_page") val hasNextPage: Boolean,
    @SerializedName("has_previous_page") val hasPreviousPage: Boolean,
    @SerializedName("next_page_number") val nextPageNumber: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("previous_page_number") val previousPageNumber: Int,
    @SerializedName("search") val search: Any?,
    @SerializedName("size") val size: Int,
    @SerializedName("sort") val sort: Any?,
    @SerializedName("total") val total: Int,
    @SerializedName("total_pages") val totalPages: Int
)
