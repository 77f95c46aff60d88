/*
 * Turns an order item into a VMProductDM that carries only quantity, price and name, with quantity
 * and price converted to Float.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.fentevo.domain.VMProductDM
import com.alretia.data.model.orders.detail.OrderItem
import mapping.NestedListMapper

class OrderItemToProductMapper : NestedListMapper<OrderItem, VMProductDM>() {

    override fun map1(o2: VMProductDM?): OrderItem {
        TODO("Not yet implemented")
    }

    override fun map2(o1: OrderItem): VMProductDM {
        // Every other positional argument is a constant zero or empty string.
        return VMProductDM(
            0L, "", o1.quantity.toFloat(), "", "", o1.price.toFloat(), o1.name, 0.0f, ""
        )
    }
}
