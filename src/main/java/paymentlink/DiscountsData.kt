/*
 * Bundles a discounts request with its business unit and business codes.
 */
package paymentlink

import com.alretia.data.model.discounts.domain.DiscountsRqDM

data class DiscountsData(
    val rq: DiscountsRqDM,
    val businessUnitCode: String,
    val businessCode: String
)
