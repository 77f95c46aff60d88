/*
 * Adapts the order list to four kinds of row: header, footer, discount and product. The view type
 * is an enum ordinal that onCreateViewHolder turns back into the enum, and onBindViewHolder picks
 * the bind call by the holder's class. Footer-only state is held here: whether the see-more button
 * shows and which benefits are applied. It is read only when the footer is next bound.
 */
package app.ui.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreBenefitVM
import app.full.viewmodel.FullStoreDiscountVM
import app.full.viewmodel.FullStoreFooterVM
import app.full.viewmodel.FullStoreHeaderVM
import app.full.viewmodel.FullStoreItemVM
import app.ui.binding.FooterItemStoreMyOrderBinding
import app.ui.binding.HeaderItemStoreMyOrderBinding
import app.ui.binding.ItemStoreFullDiscountBinding
import app.ui.binding.StoreMyOrderBinding

class OrderAdapter(private val context: Context?,
                   private val listener: app.ui.orders.WidgetListener,
                   private var orders: List<FullStoreItemVM>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ViewType { FOOTER, HEADER, DISCOUNT, ITEM }

    /**
     * The setters for this field and for applyList do not notify the adapter, so the footer shows
     * a change only after the caller triggers a rebind.
     */
    private var expandable = false
    private var applyList: List<FullStoreBenefitVM>? = null

    fun setItems(list: List<FullStoreBenefitVM>?) {
        applyList = list
    }

    fun setExpanded(expandable: Boolean) {
        this.expandable = expandable
    }

    override fun getItemCount() = orders.size

    /**
     * Any row that is not a header, footer or discount becomes ITEM, whose holder binds only
     * FullStoreProductVM and leaves other rows unchanged.
     */
    override fun getItemViewType(position: Int) =
        when (orders[position]) {
            is FullStoreHeaderVM -> ViewType.HEADER
            is FullStoreFooterVM -> ViewType.FOOTER
            is FullStoreDiscountVM -> ViewType.DISCOUNT
            else -> ViewType.ITEM
        }.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = orders[position]
        when (holder) {
            is ProductViewHolder -> holder.bind(item)
            is HeaderViewHolder -> holder.bind(item)
            is FooterViewHolder -> holder.bind(context, item, expandable, applyList)
            is DiscountViewHolder -> holder.bind(item)

            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is valid only as a ViewType ordinal produced by getItemViewType.
        return when (ViewType.entries[viewType]) {
            ViewType.ITEM -> ProductViewHolder(StoreMyOrderBinding.inflate(inflater, parent, false), listener)

            ViewType.DISCOUNT -> DiscountViewHolder(ItemStoreFullDiscountBinding.inflate(inflater, parent, false))

            ViewType.FOOTER -> FooterViewHolder(FooterItemStoreMyOrderBinding.inflate(inflater, parent, false), listener)

            ViewType.HEADER -> HeaderViewHolder(HeaderItemStoreMyOrderBinding.inflate(inflater, parent, false), listener)
        }
    }
}
