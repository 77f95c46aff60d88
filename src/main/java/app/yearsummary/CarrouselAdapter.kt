/*
 * Shows a list of Benefit2 entries, each in a row inflated from ItemYsFunctionAppBinding with a
 * title and an icon; every row forwards taps to the one AlertView given at construction.
 */
package app.yearsummary

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.alert.AlertView
import app.ui.binding.ItemYsFunctionAppBinding
import items.ListItem
import sections.Benefit2
import java.util.ArrayList

class CarrouselAdapter(list: ArrayList<Benefit2>, private val listener: AlertView) : BaseItemAdapter(listener, ArrayList<ListItem>(list)) {

    private val items5 = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrouselItemHolder {
        val binding = ItemYsFunctionAppBinding.inflate(createInflater(parent), parent, false)
        return CarrouselItemHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CarrouselItemHolder rows are bound. The cast holds because the base list is built
        // from the same Benefit2 list that the constructor receives.
        if (holder is CarrouselItemHolder) holder.bind(itemsList[position] as Benefit2)
    }
}
