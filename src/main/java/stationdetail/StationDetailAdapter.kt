/*
 * Shows a station's detail as rows of StationItem, picking one of four view types from each item's
 * class and creating the matching holder. getItemViewType and onBindViewHolder make the same class
 * checks, so each holder is cast to the class created for that item's type. The listener goes to
 * the address, charger and attribute holders; the title holder gets none.
 */
package stationdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alnefen.ChargeStationViewHolder
import alnefen.PriceViewHolder
import alnefen.StationTitleViewHolder
import app.adapter3.BaseItemViewHolder
import app.ui.binding.ChargerStationItemBinding
import app.ui.binding.ItemStationDetailHeaderListBinding
import app.ui.binding.StationAmenityViewBinding
import app.ui.binding.StationTitleItemBinding
import app.util.view.setGoneIf
import com.alretia.jpm.utils.AvatarImageLoader
import stationcard.AddressItem
import stationcard.AttributeCard
import stationcard.ChargerCard
import stationcard.StationItem
import stationcard.TitleItem
import stationlisteners.ChargeListener

/**
 * The rows of a station's detail: its title or logo, its address with distance, the chargers card
 * and the other attribute cards, whose button reports the store booking tap to the listener.
 */
class StationDetailAdapter(
    private val items: MutableList<StationItem>,
    private val listener: ChargeListener
) : RecyclerView.Adapter<BaseItemViewHolder>() {

    /**
     * Replaces the row's item without notifying the adapter, so the row is redrawn only once the
     * caller notifies it, for example with notifyItemChanged.
     */
    fun updateItem(position: Int, item: StationItem) {
        items[position] = item
    }

    override fun getItemCount() = items.size

    /**
     * Any item that is not a TitleItem, AddressItem or ChargerCard gets TYPE_ATTRIBUTE and the
     * amenity layout.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TitleItem -> TYPE_TITLE
        is AddressItem -> TYPE_ADDRESS
        is ChargerCard -> TYPE_CHARGER
        else -> TYPE_ATTRIBUTE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> StationTitleViewHolder(StationTitleItemBinding.inflate(inflater, parent, false))
            TYPE_ADDRESS -> PriceViewHolder(ItemStationDetailHeaderListBinding.inflate(inflater, parent, false), listener)
            TYPE_CHARGER -> ChargeStationViewHolder(ChargerStationItemBinding.inflate(inflater, parent, false), listener)
            else -> AttributeViewHolder(StationAmenityViewBinding.inflate(inflater, parent, false), listener)
        }
    }

    /**
     * Matches on the item rather than on the holder's view type and casts the holder to the class
     * onCreateViewHolder built for that item's type.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        when (val item = items[position]) {
            is TitleItem -> (holder as StationTitleViewHolder).bindStationTitleOrLogo(item)
            is AddressItem -> (holder as PriceViewHolder).bindPriceLabels(item)
            is ChargerCard -> (holder as ChargeStationViewHolder).bindChargeItem(item)
            is AttributeCard -> (holder as AttributeViewHolder).bind(item)
        }
    }

    private class AttributeViewHolder(
        private val amenityBinding: StationAmenityViewBinding,
        private val listener: ChargeListener
    ) : BaseItemViewHolder(amenityBinding, listener) {

        fun bind(item: AttributeCard) = with(amenityBinding) {
            amenityName.text = item.description
            AvatarImageLoader.loadImageSimple(item.icon, amenityIcon)
            // A titleRes of 0 hides the button and skips setText; a colorRes of 0 keeps the
            // layout's own background.
            btnGoTo.setGoneIf(item.titleRes == 0)
            if (item.titleRes != 0) btnGoTo.setText(item.titleRes)
            if (item.colorRes != 0) btnGoTo.setBackgroundResource(item.colorRes)
            // Every attribute card's button sends the same store booking tap, carrying no data
            // from the item.
            btnGoTo.setOnClickListener { listener.onFullStoreClicked() }
        }
    }

    /**
     * The view-type ids only need to be distinct from one another; each is returned by
     * getItemViewType and read back in onCreateViewHolder.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ADDRESS = 1
        const val TYPE_CHARGER = 2
        const val TYPE_ATTRIBUTE = 3
    }
}
