/*
 * Shows the service list as an endless carousel: the item count is Int.MAX_VALUE and each position
 * wraps back onto the list with a modulo.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calvedor.ServiceItem
import app.home.sections.ServiceHolder
import app.ui.binding.ItemCalvedorServiceBinding

class ServicesCarouselAdapter (private val services: List<ServiceItem>) : RecyclerView.Adapter<ServiceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        return ServiceHolder(
            binding = ItemCalvedorServiceBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        // With three services, position 7 binds services[1]; an empty list makes the modulo divide
        // by zero.
        holder.bindService(service = services[position % services.size])
    }

}
