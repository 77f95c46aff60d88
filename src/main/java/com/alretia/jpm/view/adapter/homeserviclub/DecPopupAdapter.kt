package com.alretia.jpm.view.adapter.homeserviclub

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of DecChipView's dropdown (missing from the tree; written from the chip): each item's
 * label; a tapped row reports its item and position.
 */
class DecPopupAdapter(
    private val items: List<DecChipItem>,
    private val onItemClick: (DecChipItem, Int) -> Unit
) : RecyclerView.Adapter<DecPopupAdapter.Holder>() {

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply { setPadding(padding, padding, padding, padding) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.label.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
