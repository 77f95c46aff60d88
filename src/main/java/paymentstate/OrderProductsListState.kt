/*
 * Screen state carrying a product list for an order.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM

class OrderProductsListState(val orderProductsList: List<FullProductDM>): ScreenState()
