/*
 * Screen state carrying a product list for an order, shaped like OrderProductsListState.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM

class OrderProductsState(val orderProductsList: List<FullProductDM>): ScreenState()
