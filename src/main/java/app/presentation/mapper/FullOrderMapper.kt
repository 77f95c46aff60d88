/*
 * Turns a full order into a pending-order list entry. The title summarises its products and the
 * detail is the creation date formatted by DateUtils.formatIsoDateSlash.
 */
package app.presentation.mapper

import app.checkout.data.PendingOrderInListVM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.utils.DateUtils
import mapping.NestedListMapper

class FullOrderMapper : NestedListMapper<Any, Any>() {

    override fun map1(first: Any): FullOrderDM {
        first as PendingOrderInListVM
        TODO("Not yet implemented")
    }

    override fun map2(second: Any): PendingOrderInListVM {
        // The nullable cast lets null through, which yields an entry with an empty title and
        // detail.
        second as FullOrderDM?
        var title = ""
        var detail = ""
        if (second != null) {
            // A null product list also leaves the title empty.
            title = second.products?.let { describeProducts(it) } ?: ""
            detail = DateUtils.formatIsoDateSlash(second.creationDate)
        }
        return PendingOrderInListVM(title, detail)
    }

    // "<nombre> x<cantidad>" del primer producto, más la cantidad de los restantes.
    private fun describeProducts(products: List<FullProductDM>): String {
        val builder = StringBuilder()
        // Expects at least one product, since an empty list makes products[0] throw.
        builder.append("${products[0].name} x${products[0].quantity}")
        if (products.size > 1) {
            // For example, three products with the first "Oil" and quantity 2 give "Oil x2 + 2
            // items".
            builder.append(" + ${products.size - 1} items")
        }
        return builder.toString()
    }

}
