/*
 * Binds one ServiceInfo into the icon filter layout. Its limit field is loaded as the icon
 * drawable and its priority field as the background resource. A tap on the row passes the item to
 * the callback.
 */
package filterlist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ServicesIconFilterBinding
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import stationcard.ServiceInfo

class FilterViewHolder(private val binding: ServicesIconFilterBinding, private val callBack: FilterCallback) :
    RecyclerView.ViewHolder(binding.root.rootView) {

    fun bind(filter: ServiceInfo) = with(binding) {
        serviceIcon.setImageDrawable(DrawableLoader.getDrawable(itemView.context, filter.limit))
        contentLayout.setBackgroundResource(filter.priority)
        root.setOnClickListener { callBack.onFilterSelected(filter) }
    }

}
