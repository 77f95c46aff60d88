/*
 * Shows coupons in a RecyclerView, or a single empty-state row when there are none. getItemCount
 * and getItemViewType both depend on data.isEmpty(). An empty list gives one row of type 0, which
 * gets the empty-state holder; a non-empty list gives one type-1 coupon row per item. updateData
 * swaps the list and redraws every row.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model5.CouponItem
import app.ui.binding.CouponEmptyStateBinding
import app.ui.binding.CouponItemBinding

class EmptyAwareListAdapter(
    private var data: List<CouponItem>,
    private val listener: (Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ItemViewHolder(
        private val binding: CouponItemBinding,
        private val listener: (Int) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is read when the row is tapped, not when the holder is created, so a
            // recycled holder reports the row it currently shows.
            binding.root.setOnClickListener { listener(adapterPosition) }
        }

        fun bind(item: CouponItem) {
            binding.title.text = item.title
            binding.description.text = item.description
        }
    }

    class EmptyStateViewHolder(
        itemView: CouponEmptyStateBinding
    ): RecyclerView.ViewHolder(itemView.root)

    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(data.isEmpty())
            0
        else
            1
    }

    fun updateData(newData: MutableList<CouponItem>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty-state holder has nothing to fill, so only coupon rows are bound, using
        // data[position].
        when(holder){
            is ItemViewHolder -> holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType==1){
            val binding = CouponItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding, listener)
        } else {
            val binding = CouponEmptyStateBinding.inflate(inflater,parent, false)
            EmptyStateViewHolder(binding)
        }
    }
}
