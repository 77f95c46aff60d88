/*
 * Lists the payment gateways, each with a string value equal to its constant name.
 */
package com.alretia.data.model.wallet.domain

enum class GatewayCode(val value: String) {

    DECIDIR("DECIDIR"),
    FIRST_DATA("FIRST_DATA"),
    MERCADO_PAGO("MERCADO_PAGO")
}
