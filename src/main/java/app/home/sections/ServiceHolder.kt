/*
 * Shows one service in a row by setting its iconRes as the icon image; nothing else is bound.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.calvedor.ServiceItem
import app.ui.binding.ItemCalvedorServiceBinding

class ServiceHolder(
    private val binding: ItemCalvedorServiceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindService(service: ServiceItem) {
        binding.serviceIcon.setImageResource(service.iconRes)
    }

}
