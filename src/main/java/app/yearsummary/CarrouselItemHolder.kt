/*
 * Shows one Benefit2 entry as a card with its title and icon, and asks the listener to show an
 * alert for that entry when the card is tapped.
 */
package app.yearsummary

import androidx.recyclerview.widget.RecyclerView
import app.alert.AlertView
import app.ui.binding.ItemYsFunctionAppBinding
import sections.Benefit2

class CarrouselItemHolder(
    private val binding: ItemYsFunctionAppBinding,
    private val listener: AlertView
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Benefit2) {
        binding.functionName.text = item.title
        // The order value is passed as a drawable resource id.
        binding.functionIcon.setImageResource(item.order)
        binding.card.setOnClickListener {
            listener.showAlert(item)
        }
    }

}
