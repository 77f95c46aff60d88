/*
 * Binds a carousel section by giving its inner recycler a new CarrouselAdapter over the section's
 * carrouselSections entries, with the holder's alert factory passed to every item.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.YearSummaryCarrouselBinding
import sections.CarouselSections as CarrouselSection

class CarrouselHolder(binding: YearSummaryCarrouselBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: CarrouselSection): YearSummaryCarrouselBinding {
        val b = binding as YearSummaryCarrouselBinding
        // With no factory, the let is skipped and the recycler's adapter is set to null, so no
        // entries show.
        b.functionsRecycler.adapter = (itemFactory as AlertScreen?)?.let { CarrouselAdapter(item.carrouselSections, it) }
        return b
    }

}
