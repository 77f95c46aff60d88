/*
 * Converts parsed marketplace orders and their parts into domain models, using 0, 0.0 or an empty
 * string for any missing value. MarketplaceOrderEntity.toDM maps the current state and each
 * history status through OrderStatusEntity.toDM. It maps each line through DetailOrderEntity.toDM,
 * which in turn maps the line's product. A missing state or product stays null, and a missing list
 * becomes empty.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.marketplace.domain.DetailOrderDM
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.data.model.marketplace.domain.OrderHistoryDM
import com.alretia.data.model.marketplace.domain.OrderStatusDM

data class MarketplaceOrderEntity(
    val id: Int?,
    @SerializedName("date_add")
    val dateAdd: String?,
    val reference: String?,
    val state: OrderStatusEntity?,
    val details: List<DetailOrderEntity>?,
    @SerializedName("state_history")
    val history: List<OrderStatusEntity>?
)

fun DetailOrderEntity.toDM(): DetailOrderDM =
    DetailOrderDM(
        id = this.id ?: 0,
        name = this.name ?: "",
        quantity = this.quantity ?: 0,
        price = this.price ?: 0.0,
        pricePoints = this.pricePoints ?: 0,
        product = this.product?.toDM()
    )

/**
 * History always becomes a mutable list, an empty one when absent, while details becomes a
 * read-only list.
 */
fun MarketplaceOrderEntity.toDM() = MarketplaceOrderDM(
    id = this.id ?: 0,
    dateAdd = this.dateAdd ?: "",
    reference = this.reference ?: "",
    state = this.state?.toDM(),
    details = this.details?.map { it.toDM() } ?: listOf(),
    history = this.history?.map { it.toDM() }?.toMutableList() ?: mutableListOf()
)

/**
 * Maps each status in the history list, giving an empty list when the history is absent.
 */
fun OrderHistoryEntity.toDM(): OrderHistoryDM =
    OrderHistoryDM(
        id = this.id ?: 0,
        stateHistory = this.history?.map { it.toDM() } ?: listOf()
    )

fun OrderStatusEntity.toDM(): OrderStatusDM =
    OrderStatusDM(
        id = this.id ?: 0,
        name = this.name ?: "",
        color = this.color ?: "",
        dateAdd = this.dateAdd ?: ""
    )
