/*
 * Lists place search results, showing each PlaceItem's primaryText as its name and secondaryText
 * as its address. Each holder sets its click listener once, when it is created. The listener
 * receives the tapped row's adapter position, which the caller can use to index its own list.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import places.PlaceItem
import app.ui.binding.ItemPlaceSearchBinding

class PlaceListAdapter(
    private var placeList: List<PlaceItem>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {

    class PlaceViewHolder(
        private val itemBinding: ItemPlaceSearchBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // The position is read at click time, so a recycled holder reports the place it
                // currently shows rather than the one it was created for.
                listener(adapterPosition)
            }
        }
        fun bind(item: PlaceItem) {
            itemBinding.placeName.text = item.primaryText
            itemBinding.placeAddress.text = item.secondaryText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = ItemPlaceSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return placeList.size
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.bind(placeList[position])
    }
}
