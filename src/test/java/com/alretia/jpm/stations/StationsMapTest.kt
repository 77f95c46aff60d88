package com.alretia.jpm.stations

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import testutil.backendRetrofit
import stationcard.ServiceInfo
import com.alretia.data.repository.stations.BribeRexService
import com.alretia.data.model.briberex.Coordinates
import app.stations.NearestStationFinder
import app.briberex.mapper.toStationsList
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.StationDetailActivity
import com.alretia.jpm.view.fragment.BribeRexFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.dialogs
import testutil.home
import testutil.homeButtons
import testutil.rows
import testutil.runFor
import testutil.tapMarker
import testutil.tapText

/** The stations map as the home's stations button opens it, on a phone that knows where it is. */
@RunWith(RobolectricTestRunner::class)
class StationsMapTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            homeButtons("Estaciones" to "eess")
        }

        @JvmStatic
        @AfterClass
        fun emptyBucket() {
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The home of a user whose phone knows where it is. */
    private fun locatedHome(mail: String, dni: String): androidx.fragment.app.FragmentActivity {
        // The location permission as the app asks for it (PermissionHelper hands its key on as it is).
        shadowOf(context).grantPermissions("ACCESS_FINE_LOCATION123")
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.5630
            longitude = -58.4560
            time = System.currentTimeMillis()
        })
        return home(context, mail, dni)
    }

    @Test
    fun stationTappedOnTheMapOpensItsDetail() {
        val main = locatedHome("map@example.com", "30999123")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        val stations = host.childFragmentManager.primaryNavigationFragment as BribeRexFragment
        tapMarker(stations, LatLng(-34.5627, -58.4563))
        val list = stations.requireView().findViewById<RecyclerView>(R.id.rvBribeRex)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.allViews.any { view -> view is TextView && view.text.toString() == "Av. del Libertador 5000, CABA" } }
        row.findViewById<View>(R.id.viewContainer).performClick()
        assertEquals(StationDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The map's "more" chip opens the list of services; one chosen there and applied filters the map (its count shows on the filter bar). */
    @Test
    fun moreChipOpensTheServicesFilter() {
        val main = locatedHome("masfiltros@example.com", "30999125")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(3000)
        val stations = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!.childFragmentManager.primaryNavigationFragment as BribeRexFragment
        val chips = stations.requireView().findViewById<RecyclerView>(R.id.rvFilters)
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        chips.rows().flatMap { it.allViews.toList() }.first { it is TextView && it.text.toString() == context.getString(R.string.maps_more_filter_label) }.performClick()
        runFor(1000)
        val filter = dialogs(main).filterIsInstance<app.dialogs.FilterServicesDialog>().single().requireView()
        filter.findViewById<RecyclerView>(R.id.rv_fiters).rows().single { it.findViewById<TextView>(R.id.txt_station_service_name).text.toString() == "Full store" }
            .findViewById<View>(R.id.cb_check_service).performClick()
        filter.findViewById<View>(R.id.btn_apply_filters).performClick()
        runFor(2000)
        assertEquals("1", stations.requireView().findViewById<TextView>(R.id.txtNumFilters).text.toString())
    }

    /** The service filter (the map's chips) keeps the stations that offer every chosen service, nearest first. */
    @Test
    fun serviceFilterKeepsStationsOfferingItNearestFirst() {
        val stations = backendRetrofit().create(BribeRexService::class.java).getStations(5000).blockingGet().body()!!.data.toStationsList()
        val full = ServiceInfo(true, "Full store", "FULL", -1, 0)
        val kept = NearestStationFinder().loadStationsWithRoute(stations, listOf(full), Coordinates(-58.4563, -34.5627)).blockingGet()
        assertEquals(listOf("102", "101"), kept.map { it.apies })
    }
}
