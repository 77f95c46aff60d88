/*
 * Shows check items with icons on top of BaseItemAdapter. Every row, whatever its view type,
 * becomes an IconViewHolder. Binding casts the base itemsList entry at that position to CheckItem
 * before filling it.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.ItemCheckBinding
import checklist.CheckItemVM as CheckItem

class IconListAdapter: BaseItemAdapter(null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ItemCheckBinding.inflate(createInflater(parent))
        return IconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is IconViewHolder){
            val item = itemsList[position] as CheckItem
            holder.bind(item)
        }
    }
}
