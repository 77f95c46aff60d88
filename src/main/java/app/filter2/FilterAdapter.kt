/*
 * Shows FilterItem rows in a RecyclerView, giving each FilterViewHolder the NavigationView2
 * callback so a tap can navigate. The starting list is copied into the base adapter's mutable
 * items, and replaceFilters later swaps it.
 */
package app.filter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.ItemFilterCityBinding
import items.ListItem

class FilterAdapter(mVMS: List<FilterItem>, callback: NavigationView2) : BaseItemAdapter(callback, mVMS.toMutableList<ListItem>()) {

    fun replaceFilters(filteredList: List<FilterItem>) {
        // An empty list is ignored, so the old rows stay on screen.
        if (filteredList.isNotEmpty()) {
            items.clear()
            items.addAll(filteredList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterCityBinding.inflate(createInflater(parent), parent, false)
        // The cast throws ClassCastException if factory is not a NavigationView2.
        return FilterViewHolder(binding, factory as NavigationView2)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is FilterViewHolder) {
        holder.bind(items[position] as FilterItem)
    }
}
}
