/*
 * Holds an order's full data together with the wPts flag as one value.
 */
package app.checkout.data

import com.alretia.data.model.full.domain.FullOrderDM

data class OrderCanceledData(
    val fullOrderDM: FullOrderDM, val wPts: Boolean
)
