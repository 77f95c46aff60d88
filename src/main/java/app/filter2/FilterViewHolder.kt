/*
 * Puts one FilterItem into a row, with its name as the city text and a tap passing the item to the
 * callback.
 */
package app.filter2

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemFilterCityBinding

/**
 * Строка фильтра населенного пункта
 */
class FilterViewHolder(
    binding: ItemFilterCityBinding,
    clickFactory: NavigationView2?
) : BaseItemViewHolder(binding, clickFactory) {

    fun bind(filter: FilterItem) {
        (binding as ItemFilterCityBinding).run {
            txtCity.text = filter.getName()
        }
        // Each bind replaces the listener, so a recycled row opens its current item. With a null
        // callback, a tap does nothing.
        itemView.setOnClickListener {
            (itemFactoryValue as NavigationView2?)?.navigateTo(filter)
        }
    }
}
