/*
 * Screen state carrying the single product whose detail is shown.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM

class ProductDetailState(val fullProductDM: FullProductDM) : ScreenState()
