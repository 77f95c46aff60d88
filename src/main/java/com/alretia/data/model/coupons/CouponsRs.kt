package com.alretia.data.model.coupons

import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of coupons; search and sort are Any?, so callers must check their type.
 */
data class CouponsRs(
    @c_2("data") val data: List<Coupon>,
    @c_2("has_next_page") val hasNextPage: Boolean,
    @c_2("has_previous_page") val hasPreviousPage: Boolean,
    @c_2("next_page_number") val nextPageNumber: Int,
    @c_2("page") val page: Int,
    @c_2("previous_page_number") val previousPageNumber: Int,
    @c_2("search") val search: Any?,
    @c_2("size") val size: Int,
    @c_2("sort") val sort: Any?,
    @c_2("total") val total: Int,
    @c_2("total_pages") val totalPages: Int
)
