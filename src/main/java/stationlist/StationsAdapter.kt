package stationlist

import alnefen.StationViewHolder
import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.StationListener
import app.map.markers.StepList
import app.ui.binding.StationMapBinding
import com.alretia.data.model.briberex.Stations

/**
 * The stations list: one StationViewHolder row for each station of the StepList. The selected tab
 * position is each row's status, and the last known location gives each row its distance.
 */
class StationsAdapter(
    private val context: Context,
    private val listener: StationListener,
    private val mData: StepList,
    private val isFsTakeoutActive: Boolean,
) : RecyclerView.Adapter<StationViewHolder>() {
    private var location: Location? = null
    private var selection: Int = 0

    fun setLocation(location: Location) {
        this.location = location
    }

    fun setSelection(position: Int) {
        selection = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder =
        StationViewHolder(StationMapBinding.inflate(LayoutInflater.from(context), parent, false), listener)

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) =
        holder.bindStation(selection, mData.items[position] as Stations, location, isFsTakeoutActive)
}
