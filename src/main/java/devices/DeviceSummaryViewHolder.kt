/*
 * Shows the current device's name in a summary row.
 */
package devices

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMyDeviceBinding
import devices2.DeviceListVM

class DeviceSummaryViewHolder(private val binding: ItemMyDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(deviceVM: DeviceListVM) {
        binding.txtDevice.text = deviceVM.deviceName
    }
}
