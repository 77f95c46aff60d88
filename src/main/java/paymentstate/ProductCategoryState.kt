/*
 * Screen state carrying one product together with a category name.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM

class ProductCategoryState(val fullProductDM: FullProductDM, val categoryName: String): ScreenState()
