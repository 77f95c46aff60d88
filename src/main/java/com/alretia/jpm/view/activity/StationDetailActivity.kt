/*
 * Shows a station's detail screen as a list of StationItem rows plus call, navigate and options
 * buttons. The view methods here are driven from outside. setupList must run before updateItemAt
 * or scrollToItem can take effect. Rows are later replaced one at a time through the shared
 * detailAdapter. fetchLocation asks the fused location provider for the last known position and
 * reports it through a small callback class that ignores a missing location.
 */
package com.alretia.jpm.view.activity

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.StationDetailBinding
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.StationUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.briberex.StationDetailView
import stationcard.StationItem
import stationlisteners.ChargeListener
import stationdetail.StationDetailAdapter
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.setGoneIf
import com.google.android.gms.location.LocationServices

class StationDetailActivity : BaseMvpActivity(), StationDetailView {

    private lateinit var binding: StationDetailBinding
    private lateinit var detailAdapter: StationDetailAdapter

    override fun createContentView() = StationDetailBinding.inflate(layoutInflater).also { binding = it }

    override fun usesLoadingLayout() = true

    /**
     * The button is gone, not invisible, when hidden, so it takes no layout space.
     */
    override fun setPeGoStationVisible(isVisible: Boolean) {
        binding.contentBtnPeGoStation.setGoneIf(!isVisible)
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    override fun fetchLocation(stations: Stations, position: (userLatitude: Double, userLongitude: Double) -> Unit) {
        try {
            // lastLocation gives the cached fix and starts no new request. Binding the listener to
            // this activity drops it once the activity stops. No permission check is made here, so
            // a thrown exception such as SecurityException is logged and swallowed and position is
            // never called.
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener(this, LocationCallback(position))
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    override fun scrollToItem(position: Int) {
        binding.incContentSD.recyclerView.smoothScrollToPosition(position)
    }

    override fun setupList(list: List<StationItem>, listener: ChargeListener) {
        binding.incContentSD.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The list is copied, so later changes to the caller's list do not reach the adapter.
            // Only updateItem changes the rows.
            detailAdapter = StationDetailAdapter(list.toMutableList(), listener)
            adapter = detailAdapter
            setHasFixedSize(true)
            // The view cache is as large as the list, so every scrolled-off row keeps its view and
            // is not rebound when it scrolls back in.
            setItemViewCacheSize(list.size)
        }
    }

    override fun updateItemAt(position: Int, item: StationItem) {
        with(binding.incContentSD.recyclerView) {
            // If setupList has not run, adapter is null and the update is skipped, so the lateinit
            // detailAdapter is never touched. Inside run, notifyItemChanged is called on that
            // adapter to redraw the single row.
            adapter?.run {
                detailAdapter.updateItem(position, item)
                notifyItemChanged(position)
            }
        }
    }

    override fun hideCallButton() {
        binding.btnCallStation.makeGone()
    }

    /**
     * Any exception here, including one from super.onCreate, is logged and then rethrown, so the
     * activity never runs on with the toolbar and click listeners unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            with(binding) {
                setHomeEnabled(true)
                setSupportActionBar(toolbar)
                // Inside with(binding) a plain this means the binding, so the activity is named
                // explicitly.
                addActivityClickListeners(this@StationDetailActivity, btnCallStation, btnGoToStation, btnPeGoToStation)
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            throw ex
        }
    }

    override fun setOptionsVisible(isVisible: Boolean) {
        binding.contentBtnOptions.setGoneIf(!isVisible)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true reports the Up press as handled after it has been turned into a back
        // press.
        onBackPressed()
        return true
    }

    override fun openStation(stations: Stations) {
        StationUtils.openNavigation(this, stations)
    }

    override fun setStatusBarColor3(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    // Passes the last known coordinates on, if a location is available.
    private class LocationCallback(private val onLocation: (userLatitude: Double, userLongitude: Double) -> Unit) : (Location?) -> Unit {
        /**
         * A null location, meaning none is cached, results in no call at all.
         */
        override fun invoke(location: Location?) {
            location?.run {
                onLocation.invoke(latitude, longitude)
            }
        }
    }
}
