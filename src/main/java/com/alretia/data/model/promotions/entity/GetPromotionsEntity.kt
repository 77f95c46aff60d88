/*
 * Gson maps one page of promotions from JSON: the "data" array fills promotions, and snake_case
 * keys fill the paging fields.
 */
package com.alretia.data.model.promotions.entity

import com.google.gson.annotations.SerializedName

data class GetPromotionsEntity(
    @SerializedName("data")
    var promotions: List<PromotionEntity>,
    var total: Int,
    var page: Int,
    var size: Int,
    @SerializedName("total_pages")
    var totalPages: Int,
    @SerializedName("has_previous_page")
    var hasPreviousPage: Boolean,
    @SerializedName("has_next_page")
    var hasNextPage: Boolean,
    @SerializedName("next_page_number")
    var nextPageNumber: Int,
    @SerializedName("previous_page_number")
    var previousPageNumber: Int,
    var search: String,
    var sort: String,
)
