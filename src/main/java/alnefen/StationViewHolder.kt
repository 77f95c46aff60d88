/*
 * Binds one station row from a Stations object, a status code, an optional location and a
 * presentation flag. A StationMarker gets electric-point handling, a marker status image and a
 * marker background. Other stations show the logo and amenity icons, with a green background for
 * some status codes. Both buttons send a StationsSelection with a string key to the
 * StationListener held as itemFactoryValue.
 */
package alnefen

import android.location.Location
import android.view.View
import app.adapter3.BaseItemViewHolder
import app.model.StationsSelection
import app.model5.StationMarker
import app.store.discount.AmenitiesRenderer
import app.ui.binding.StationMapBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.utils.StationUtils
import app.listeners.StationListener

class StationViewHolder(
    binding: StationMapBinding,
    listener: StationListener?
) : BaseItemViewHolder(binding, listener) {


    private fun openMaps(holder: StationViewHolder, station: Stations, view: View) {
        (holder.itemFactoryValue as StationListener?)?.onStationMessage(
            StationsSelection("openMaps123", station))
    }

    private fun openDetail(holder: StationViewHolder, station: Stations, view: View) {
        (holder.itemFactoryValue as StationListener?)?.onStationMessage(
            StationsSelection("openDetail1234", station))
    }

    fun bindStation(status: Int, station: Stations, location : Location?, presentationType: Boolean) {
        with(binding as StationMapBinding) {
            // The QR icon appears only when the station has the PURCHASE_GAS_WITH_QR_CODE
            // attribute.
            val hasQr = StationUtils.hasAttribute(station, "PURCHASE_GAS_WITH_QR_CODE")
            qrImgIcon.setGoneIf(!hasQr)

            if (station !is StationMarker) {
                titlePE.text = ""
                imgLogo.makeVisible()
                iconContainer.makeVisible()
                peStatus.makeGone()
                // For stations that are not StationMarker, status 1 or 2 gives a green background.
                // Other statuses leave the background unchanged.
                if (status == 1 || status == 2)
                    view.setBackgroundResource(R.color.order_feedback_green)
            } else {
                station.stationType.let {
                    // Only a stationType equal to "PUNTO ELECTRICO" shows that text as the title
                    // and hides the logo and amenity icons.
                    if (it.isBlank().not() && it == "PUNTO ELECTRICO") {
                        titlePE.text = station.stationType
                        imgLogo.makeGone()
                        iconContainer.makeGone()
                    } else {
                        titlePE.text = ""
                        imgLogo.makeVisible()
                        iconContainer.makeVisible()
                    }
                }


                // A markerIndex of 0 means there is no status image. Any other value is used as a
                // drawable resource.
                if (station.markerIndex != 0) {
                    peStatus.visibility = View.VISIBLE
                    peStatus.setImageResource(station.markerIndex)
                } else {
                    peStatus.visibility = View.GONE
                }

                // A markerRank of 0 leaves the background unchanged. Any other value is used as a
                // background resource.
                if (station.markerRank != 0) {
                    view.setBackgroundResource(station.markerRank)
                }
            }

            station.address.let {
                txtName.text = it
            }

            // With a null location the distance text is not updated.
            location.let {
                if (it != null) {
                    txtDistance.text = StationUtils.formatDistance(it, station)
                }
            }

            val iconsMap = station.attributes
            // The attributes are copied into a new ArrayList before they are passed to the
            // renderer.
            val iconRenderer = AmenitiesRenderer(contextValue, iconContainer, ArrayList(iconsMap),presentationType)
            iconRenderer.render()

            btnHowGet.setOnClickListener {
                // On a booking's station step (boxes 4, full store 2, chargers 12) the button picks the station.
                view -> if (status == 2 || status == 4 || status == 12) (itemFactoryValue as StationListener?)?.onStationMessage(StationsSelection("MStationSelected1234", station))
                else openMaps(this@StationViewHolder,station,view)
            }
            // A tap on the row always opens the detail, whatever the status.
            viewContainer.setOnClickListener {view -> openDetail(this@StationViewHolder,station,view)}
        }
    }
}
