/*
 * Pairs an order detail with a list of card brands; either may be null.
 */
package com.alretia.data.model.orders.detail

import com.alretia.data.model.cardbrands.CardBrand

data class OrderDetailWrapper(val orderDetail: OrderDetail?, val cardBrandList: List<CardBrand>?)
