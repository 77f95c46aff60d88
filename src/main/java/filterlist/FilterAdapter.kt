/*
 * Shows ServiceInfo filters in a RecyclerView and picks a holder for each row from the item's
 * count field. A count of 0 gives an icon row, 1 gives a text row, and any other value gives a
 * text row with a trailing more icon. Every holder gets the same callback, so a tap on any row
 * passes the tapped ServiceInfo to onFilterSelected.
 */
package filterlist

import app.adapter3.BaseItemAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ServicesIconFilterBinding
import app.ui.binding.ServicesTextFilterBinding
import stationcard.ServiceInfo
import items.ListItem

class FilterAdapter(private val filters: ArrayList<ServiceInfo>, private val callBack: FilterCallback) :
    BaseItemAdapter(callBack, filters as MutableList<ListItem>) {

    override fun getItemViewType(position: Int): Int {
        return filters[position].count
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filters[position]
        // MoreViewHolder extends TextViewHolder, so the TextViewHolder branch binds it too.
        if (holder is FilterViewHolder) {
            holder.bind(filter)
        } else if (holder is TextViewHolder) {
            holder.bind(filter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FilterViewHolder(ServicesIconFilterBinding.inflate(createInflater(parent),parent,false), callBack)
            1 -> TextViewHolder(ServicesTextFilterBinding.inflate(createInflater(parent),parent,false), callBack)
            else -> MoreViewHolder(ServicesTextFilterBinding.inflate(createInflater(parent),parent,false), callBack)
        }
    }
}
