/*
 * Checks the stations map's place search from a signed-in home screen, with the platform geocoder
 * replaced by FoundAddresses so that typed text finds the addresses a test sets. The first test
 * follows the whole path: the home's Estaciones button opens the stations fragment, its
 * current-location view starts PlaceSearchActivity for a result, the typed text yields one row,
 * and picking it returns a PlaceDetailDM that the home activity receives. The second test starts
 * the search screen alone and checks that a retry after going offline and shortening the text
 * neither finishes the screen nor sets a result. FoundAddresses.found keeps its value between
 * tests, so each test assigns it before typing.
 */
package search

import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.PlaceSearchActivity
import com.alretia.jpm.view.fragment.BribeRexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.home
import testutil.homeButtons
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.tapText
import testutil.texts
import testutil.type
import java.util.Locale

/** The stations map's place search: typed text gives the places found, and the one picked is shown on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FoundAddresses::class])
class PlaceSearchTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Started once for the class; the home gets a single Estaciones button whose link is
            // eess, which the first test taps.
            homeButtons("Estaciones" to "eess")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun placeTypedAndPickedIsShownOnTheMap() {
        shadowOf(context).grantPermissions("ACCESS_FINE_LOCATION123")
        // The simulated GPS fix carries the current time, so the location manager holds a recent
        // last location.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.5630
            longitude = -58.4560
            time = System.currentTimeMillis()
        })
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Reports the active network as Wi-Fi; a capability set with no transport is how the
        // second test models being offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // What the phone's geocoder finds for the typed text.
        FoundAddresses.found = (listOf(Address(Locale("es", "AR")).apply {
            setAddressLine(0, "Av. Corrientes 1500")
            locality = "Buenos Aires"
            countryCode = "AR"
            latitude = -34.6037
            longitude = -58.3870
        }))
        val main = home(context, "mapsearch@example.com", "30777345")
        tapText(main.findViewById(R.id.rv_home_sections), "Estaciones")
        // Lets the stations screen open before its fragment is read below.
        runFor(2000)
        // The stations screen is the primary navigation fragment inside the fragment in
        // fragments_container; the cast fails if another screen is shown.
        val stations = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
            .childFragmentManager.primaryNavigationFragment as BribeRexFragment
        stations.requireView().findViewById<View>(R.id.tvCurrentLocation).performClick()

        // Robolectric records an activity started for a result instead of launching it, so the
        // test starts PlaceSearchActivity itself from the recorded intent.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(PlaceSearchActivity::class.java.name, request.intent.component!!.className)
        val search = start<PlaceSearchActivity>(request.intent)
        type(search.findViewById(R.id.etSearch), "Corrientes 1500")
        // Gives the search 1000 ms of real and looper time to call the geocoder and fill the list.
        runFor(1000)
        val list = search.findViewById<RecyclerView>(R.id.recycler_options)
        val rows = list.rows()
        // single() requires exactly one row, matching the one address in found; its texts are the
        // address line and the locality, compared in any order.
        assertEquals(setOf("Av. Corrientes 1500", "Buenos Aires"), texts(rows.single()).toSet())

        rows.single().performClick()
        runFor(1000)
        assertTrue(search.isFinishing)
        val picked = shadowOf(search).resultIntent.getSerializableExtra("PLACE_DATA_TAG221") as com.alretia.data.model.place.PlaceDetailDM
        // -1 is Activity.RESULT_OK, and the picked place's name is the address line.
        assertEquals(listOf(-1, "Av. Corrientes 1500"), listOf(shadowOf(search).resultCode, picked.name))
        // Hands the search's result back to the home activity, which leads to the tip text checked
        // below.
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        runFor(1000)
        // The map's tip now tells of the place picked.
        assertTrue(texts(stations.requireView()).contains("Place search near by Av. Corrientes 1500"))
    }

    /** The place failing to load offline, then the text shortened and retry tapped: the text is searched, no row reopens. */
    @Test
    fun retryAfterTheTextIsShortenedSearchesInsteadOfReopeningTheRow() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Offline is modelled as capabilities with no transport type; on adds Wi-Fi.
        fun online(on: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        online(true)
        // No locality here, so the row shows only the address line.
        FoundAddresses.found = listOf(Address(Locale("es", "AR")).apply { setAddressLine(0, "Av. Corrientes 1500"); countryCode = "AR" })
        setDeviceId(context)
        signIn("mapsearch.retry@example.com", "30777346")
        val search = start<PlaceSearchActivity>(Intent(context, PlaceSearchActivity::class.java))
        type(search.findViewById(R.id.etSearch), "Corrientes 1500")
        runFor(1000)
        // Going offline only after the results are listed makes the tap on the row the step that
        // fails to load.
        online(false)
        search.findViewById<RecyclerView>(R.id.recycler_options).rows().single().performClick()
        runFor(1000)
        // The text is shortened to two letters before retry; the checks below then require retry
        // to stay shown and no result to be set, so the earlier row was not reopened.
        type(search.findViewById(R.id.etSearch), "Co")
        search.findViewById<View>(R.id.txt_retry).performClick()
        runFor(1000)
        assertTrue(search.findViewById<View>(R.id.txt_retry).isShown)
        assertEquals(null, shadowOf(search).resultIntent)
    }
}

/** The phone's geocoder, which finds the addresses a test gives it (Robolectric's answers only its listener form). */
@Implements(Geocoder::class)
class FoundAddresses {
    companion object {
        /**
         * Defaults to no addresses, so a test that does not assign it gets no rows.
         */
        var found: List<Address> = emptyList()
    }

    /**
     * Replaces Geocoder.getFromLocationName and ignores locationName: any text gives the first
     * maxResults of found, so maxResults 5 with one address gives that one, and maxResults 0 gives
     * none.
     */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = found.take(maxResults)
}
