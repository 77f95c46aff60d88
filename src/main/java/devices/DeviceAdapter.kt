/*
 * Shows a device list in which the current device gets a summary row and every other device gets a
 * row with an options button, on top of a skeleton adapter that shows placeholders while loading.
 * Items are stored in one list whose currentDevice flag picks the view type (123 or 456), and that
 * type in turn picks the binding and holder. Calling clear() turns loading back on, and addItems()
 * then appends devices and turns loading off.
 */
package devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.AssociatedDeviceBinding
import app.ui.binding.ItemMyDeviceBinding
import devices2.DeviceListVM

class DeviceAdapter(adapterConfig: SkeletonConfig, val listener: (Int) -> Unit) : SkeletonAdapter(adapterConfig) {

    private var items: MutableList<DeviceListVM> = ArrayList()

    override fun getDataItemCount(): Int {
        return items.size
    }

    // 123: current device, 456: other associated devices
    override fun getBaseViewType(position: Int): Int =
        if (items.isNotEmpty()) {
            if (items[position].currentDevice)
                123
            else
                456
        } else {
            super.getBaseViewType(position)
        }

    /**
     * Any holder other than a summary holder is cast to DeviceViewHolder. The lambda captures the
     * position at bind time, so the listener gets that bind's index.
     */
    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DeviceSummaryViewHolder) {
            viewHolder.bind(items[position])
        } else {
            (viewHolder as DeviceViewHolder).bind(items[position], { listener(position) })
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only 123 gives a summary row; every other type, 456 included, is inflated as an
        // associated-device row.
        return if (viewType == 123) {
            val binding = ItemMyDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeviceSummaryViewHolder(binding)
        } else {
            val binding = AssociatedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeviceViewHolder(binding)
        }
    }

    /**
     * New devices are appended rather than replacing the list.
     */
    fun addItems(dList: List<DeviceListVM>) {
        items.addAll(dList)
        setShowLoading(false)
        this.notifyDataSetChanged()
    }

    fun clear() {
        this.items.clear()
        setShowLoading(true)
        this.notifyDataSetChanged()
    }
}
