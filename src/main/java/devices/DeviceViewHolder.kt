/*
 * Fills an associated-device row with the name and last connection, and forwards taps on its
 * options button to the given callback.
 */
package devices

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AssociatedDeviceBinding
import devices2.DeviceListVM

class DeviceViewHolder(private val binding: AssociatedDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(deviceVM: DeviceListVM, itemOptionsListener: () -> Unit) {
        binding.deviceText.text = deviceVM.deviceName
        binding.lastConnectionText.text = deviceVM.lastConnection
        // A new listener replaces the old one on each bind, so a recycled row calls the callback
        // it was last bound with.
        binding.optionsButton.setOnClickListener { itemOptionsListener.invoke() }
    }
}
