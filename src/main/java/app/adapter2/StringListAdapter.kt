/*
 * Shows a list of strings. setItems replaces them wholesale by copying the given list into the
 * adapter's own items and redrawing every row. Tapping a row sends its position to the listener.
 * getItem returns the string at a position, or an empty string while there are no items.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarFeatureSearchItemBinding

class StringListAdapter(
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {
    private val items = mutableListOf<String>()
    fun getItem(position: Int): String = if (items.isEmpty()) "" else items[position]

    class StringViewHolder(
    private val binding: CarFeatureSearchItemBinding,
    private val listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int) {
            binding.name.text = item
            // The position is captured at bind time. It stays correct because setItems redraws
            // every row whenever the list changes.
            itemView.setOnClickListener {
                listener.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = CarFeatureSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StringViewHolder(binding, listener)
    }

    fun setItems(newList: List<String>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
