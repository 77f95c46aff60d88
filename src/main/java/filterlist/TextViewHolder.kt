/*
 * Binds one ServiceInfo into the text filter layout, with its title as the label and its priority
 * as the background. A tap passes the item to the callback, and the class is open so that
 * MoreViewHolder can extend it.
 */
package filterlist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ServicesTextFilterBinding
import stationcard.ServiceInfo

open class TextViewHolder(private val binding: ServicesTextFilterBinding, private val callBack: FilterCallback) :
    RecyclerView.ViewHolder(binding.root.rootView) {

    fun bind(filter: ServiceInfo) {
        binding.text.apply {
            setText(filter.title)
            setBackgroundResource(filter.priority)
            setOnClickListener { callBack.onFilterSelected(filter) }
        }
    }

}
