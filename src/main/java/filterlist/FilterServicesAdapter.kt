/*
 * Adapts a list of service filters to RecyclerView rows, creating each holder with an inflated row
 * binding and the listener, then binding it to the element at its position.
 */
package filterlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alnefen.FilterViewHolder
import app.listeners.FilterListener
import app.ui.binding.StationServiceItemBinding
import stationcard.ServiceInfo

/**
 * One checkable row per station service filter; a tap is reported to the listener.
 */
class FilterServicesAdapter(private val filters: List<*>, private val listener: FilterListener) :
    RecyclerView.Adapter<FilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(
        StationServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
    )

    /**
     * The list is typed List<*>, so each element is cast, and a non-ServiceInfo element throws
     * ClassCastException when bound.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) =
        holder.bindFilter(filters[position] as ServiceInfo)

    override fun getItemCount() = filters.size
}
