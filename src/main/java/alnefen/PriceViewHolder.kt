/*
 * Writes an AddressItem's address and distance strings into the station detail header.
 */
package alnefen

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemStationDetailHeaderListBinding
import stationcard.AddressItem
import stationlisteners.ChargeListener

class PriceViewHolder(
    binding: ItemStationDetailHeaderListBinding,
    listener: ChargeListener?
) : BaseItemViewHolder(binding, listener) {

    /**
     * Both values are shown exactly as given, with no formatting applied here.
     */
    fun bindPriceLabels(item: AddressItem) {
        with(binding as ItemStationDetailHeaderListBinding){
            stationAddressName.text = item.address
            stationDistance.text = item.distance
        }
    }
}
