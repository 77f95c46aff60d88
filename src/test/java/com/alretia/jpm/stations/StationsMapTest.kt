package com.alretia.jpm.stations

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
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
import org.junit.Assert.assertTrue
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

    /** A phone that knows where it is: the location permission as the app asks for it (PermissionHelper hands its key on as it is). */
    private fun located() {
        shadowOf(context).grantPermissions("ACCESS_FINE_LOCATION123")
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.5630
            longitude = -58.4560
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun stationTappedOnTheMapOpensItsDetail() {
        located()
        val main = home(context, "map@example.com", "30999123")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        val stations = host.childFragmentManager.primaryNavigationFragment as BribeRexFragment
        // The map offers the stations' services as filters, the Full store chip (its icon) among them.
        val chips = stations.requireView().findViewById<RecyclerView>(R.id.rvFilters).rows().mapNotNull { it.findViewById<ImageView>(R.id.imgServiIcon)?.drawable }
        assertTrue(chips.any { shadowOf(it).createdFromResId == R.drawable.ic_full_filter })
        tapMarker(stations, LatLng(-34.5627, -58.4563))
        val list = stations.requireView().findViewById<RecyclerView>(R.id.rvBribeRex)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.allViews.any { view -> view is TextView && view.text.toString() == "Av. del Libertador 5000, CABA" } }
        row.findViewById<View>(R.id.viewContainer).performClick()
        assertEquals(StationDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Back from the map closes it and brings the home back. */
    @Test
    fun backFromTheMapReturnsHome() {
        located()
        val main = home(context, "mapa.vuelta@example.com", "30999128")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BribeRexFragment)
        main.onBackPressedDispatcher.onBackPressed()
        runFor(1000)
        assertTrue(host.childFragmentManager.fragments.none { it is BribeRexFragment })
    }

    /** The map's "more" chip opens the list of services; one chosen there and applied filters the map (its count shows on the filter bar). */
    @Test
    fun moreChipOpensTheServicesFilter() {
        located()
        val main = home(context, "masfiltros@example.com", "30999126")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(3000)
        val stations = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!.childFragmentManager.primaryNavigationFragment as BribeRexFragment
        chooseFromMoreChip(main, stations, 0)
        assertEquals("1", stations.requireView().findViewById<TextView>(R.id.txtNumFilters).text.toString())
    }

    /** Services chosen twice from the "more" chip's list: the map filters again for the second choice and stops loading. */
    @Test
    fun servicesChosenTwiceFilterTheMapAgain() {
        located()
        val main = home(context, "dosfiltros@example.com", "30999127")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        runFor(3000)
        val stations = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!.childFragmentManager.primaryNavigationFragment as BribeRexFragment
        for (service in 0..1) chooseFromMoreChip(main, stations, service)
        assertEquals(View.GONE, stations.requireView().findViewById<View>(R.id.loadingStations).visibility)
    }

    /** Opens the map's "more" chip, ticks the service in [row] of its list and applies it. */
    private fun chooseFromMoreChip(main: androidx.fragment.app.FragmentActivity, stations: BribeRexFragment, row: Int) {
        val chips = stations.requireView().findViewById<RecyclerView>(R.id.rvFilters)
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        chips.rows().flatMap { it.allViews.toList() }.first { it is TextView && it.text.toString() == context.getString(R.string.maps_more_filter_label) }.performClick()
        runFor(1000)
        val filter = dialogs(main).filterIsInstance<app.dialogs.FilterServicesDialog>().single().requireView()
        filter.findViewById<RecyclerView>(R.id.rv_fiters).rows()[row].findViewById<View>(R.id.cb_check_service).performClick()
        filter.findViewById<View>(R.id.btn_apply_filters).performClick()
        runFor(2000)
    }

    /** The service filter (the map's chips) keeps the stations that offer every chosen service, nearest first. */
    @Test
    fun serviceFilterKeepsStationsOfferingItNearestFirst() {
        val stations = backendRetrofit().create(BribeRexService::class.java).getStations(5000).blockingGet().body()!!.data.toStationsList()
        val full = ServiceInfo(true, "Full store", "full-store", -1, 0)
        val kept = NearestStationFinder().loadStationsWithRoute(stations, listOf(full), Coordinates(-58.4563, -34.5627)).blockingGet()
        assertEquals(listOf("102", "101"), kept.map { it.apies })
    }

    /** A station discount in the notification centre: its closest-station action brings the home back to the map, which offers the navigation to the closest station. */
    @Test
    fun notificationsClosestStationActionOffersTheWayToTheClosestStation() {
        located()
        // A navigation app on the phone, as StationUtils.openNavigation looks for one.
        shadowOf(context.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_VIEW), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" }
        })
        val main = home(context, "cercana@example.com", "30999125") {
            BackendServer.publishNotification("cercana@example.com", "DISCOUNTS_ON_STATION", "Descuento en tu estacion", "10% en combustible")
        }
        main.findViewById<View>(R.id.ivNotIcon).performClick()
        runFor(2000)
        tapText(main.findViewById(R.id.rvNotifications), context.getString(R.string.see_closer_station_u))
        val home = testutil.start<androidx.fragment.app.FragmentActivity>(shadowOf(main).nextStartedActivity).also { runFor(8000) }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragments_container)!!.childFragmentManager.primaryNavigationFragment is BribeRexFragment)
        val way = shadowOf(home).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("google.navigation:q=-34.5627,-58.4563", way.data.toString())
    }
}
