package devices

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMyDeviceBinding
import devices2.DeviceItem

class DeviceSummaryViewHolder(private val binding: ItemMyDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the name is shown, and this row takes no click listener.
     */
    fun bind(deviceVM: DeviceItem) {
        binding.txtDevice.text = deviceVM.deviceName
    }
}
