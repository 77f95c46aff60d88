/*
 * Renders a list of DiscountBase items, choosing one of three row layouts by item kind: add-code
 * rows, discount rows and the empty-state row. setItems replaces the list and redraws every row.
 * setListener only stores the callback, which is handed to discount and add-code holders when they
 * are created, so holders made before the call keep the earlier value. Only discount rows receive
 * per-position data when bound; the other two show their layout as inflated.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscountAddCodeItemBinding
import app.ui.binding.DiscountEmptyStateBinding
import app.ui.binding.DiscountItemBinding
import benefits.ExpiredBenefitsContract
import discount.AddCodeItem
import discount.Discount
import discount.DiscountBase
import discount.EmptyItem
import app.exception.IllegalItemTypeException
import myteam.holders.ActionViewHolder
import myteam.holders.GoalViewHolder
import myteam.holders.SimpleViewHolder

class ContentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<DiscountBase> = emptyList()
    /**
     * Null until setListener is called; it is passed by value into holders at creation time, not
     * read again later.
     */
    private var listener: ExpiredBenefitsContract? = null

    fun setItems(newList: List<DiscountBase>) {
        items = newList
        notifyDataSetChanged()
    }

    fun setListener(listener: ExpiredBenefitsContract?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            DISCOUNT_VIEW_TYPE -> {
                val inflater = LayoutInflater.from(parent.context)
                val headerBinding = DiscountItemBinding.inflate(inflater, parent, false)
                GoalViewHolder(headerBinding, listener)
            }
            DISCOUNT_EMPTY_STATE_VIEW_TYPE -> {
                val inflater = LayoutInflater.from(parent.context)
                val carBinding = DiscountEmptyStateBinding.inflate(inflater, parent, false)
                SimpleViewHolder(carBinding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val carBinding = DiscountAddCodeItemBinding.inflate(inflater, parent, false)
                ActionViewHolder(carBinding, listener)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GoalViewHolder) {
            // Empty-state and add-code holders are skipped here and keep whatever their layout
            // shows.
            holder.bindItem(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Kinds are tested in order: AddCodeItem, then Discount, then equality with the EmptyItem
        // object. Any other DiscountBase throws IllegalItemTypeException while the list is being
        // laid out.
        val item = items[position]

        return if (item is AddCodeItem) {
            return ACTION_VIEW_TYPE
        } else if (item is Discount) {
            DISCOUNT_VIEW_TYPE
        } else if (item == EmptyItem) DISCOUNT_EMPTY_STATE_VIEW_TYPE else throw IllegalItemTypeException()
    }

    companion object {
        const val DISCOUNT_VIEW_TYPE = 1
        const val ACTION_VIEW_TYPE = 0
        const val DISCOUNT_EMPTY_STATE_VIEW_TYPE = 2
    }
}
