/*
 * Shows one service filter as a titled checkbox and reports each tap to a FilterListener.
 */
package alnefen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StationServiceItemBinding
import stationcard.ServiceInfo
import app.listeners.FilterListener

class FilterViewHolder(
    private val binding: StationServiceItemBinding,
    private val callBack: FilterListener
) : RecyclerView.ViewHolder(binding.root.rootView) {

    private fun onFilterClicked(
        binding: StationServiceItemBinding,
        filter: ServiceInfo,
        holder: FilterViewHolder,
        listener: View
    ) {
        // Sets the checkbox to the opposite of filter.isEnabled without changing the filter
        // itself. The callback receives the same ServiceInfo, still carrying its old isEnabled
        // value.
        binding.checkBox.isChecked = !filter.isEnabled
        holder.callBack.onFilterSelected(filter)
    }

    fun bindFilter(filter: ServiceInfo) {
        with(binding) {
            binding.serviceNameText.text = filter.title
            binding.checkBox.isChecked = filter.isEnabled
            binding.checkBox.setOnClickListener { v -> onFilterClicked(this, filter, this@FilterViewHolder, v)}
        }
    }
}
