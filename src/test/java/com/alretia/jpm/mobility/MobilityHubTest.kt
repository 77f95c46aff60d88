package com.alretia.jpm.mobility

import android.content.Context
import android.os.Looper
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialogs.SimpleInfoDialog
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.CalvedorHomeActivity
import com.alretia.jpm.view.fragment.BribeRexFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.tapMarker
import testutil.tapText

/** The mobility hub, as the home's hub banner opens it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MobilityHubTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The hub, its home banner and two of its sections are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CALVEDOR_ACTIVE" to true, "IS_CALVEDOR_BANNER_ACTIVE" to true,
                "IS_LOCKER_ROOM_ACTIVE" to true, "IS_BIKE_POINT_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun homeBannerOpensTheHubWhoseCardsOpenTheirSections() {
        val main = home(context, "hub@example.com", "30777190")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        // Created and resumed but not laid out on a window.
        val opened = next(main)
        assertEquals(CalvedorHomeActivity::class.java.name, opened.component!!.className)
        val hub: FragmentActivity = Robolectric.buildActivity(CalvedorHomeActivity::class.java, opened).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The enabled sections' cards, in the hub's order: locker room, then bike point.
        val cards = hub.findViewById<RecyclerView>(R.id.rv_calvedor_home).rows().flatMap { it.allViews.toList() }.filter { it.id == R.id.section_card_image }
        assertEquals(2, cards.size)
        cards[1].performClick()
        assertEquals("com.alretia.jpm.view.activity.LordaZoActivity", next(hub).component!!.className)
    }

    /** The hub shown on a window: its services carousel waits between its steps, so it is on its first service half a second on. */
    @Test
    fun servicesCarouselWaitsBetweenItsSteps() {
        val main = home(context, "hub.services@example.com", "30777192")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        val hub: FragmentActivity = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).setup().get()
        runFor(500)
        assertEquals(0, (hub.findViewById<RecyclerView>(R.id.rv_e_services).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    /** The hub's map button opens the stations map with the hub's own station (818) alone on it. */
    @Test
    fun mapButtonShowsTheHubsOwnStation() {
        val main = home(context, "hub.map@example.com", "30777818")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        val controller = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).create().start().resume()
        val hub: FragmentActivity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<View>(R.id.btn_map_experience).performClick()
        runFor(300)
        // The hub's page has left the screen: the map is shown on a window now.
        controller.visible()
        runFor(2000)
        val stations = dialogs(hub).filterIsInstance<BribeRexFragment>().single()
        assertEquals(hub.getString(R.string.txt_calvedor_stations_title), stations.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        tapMarker(stations, LatLng(-38.9516, -68.0591))
        val addresses = stations.requireView().findViewById<RecyclerView>(R.id.rvBribeRex).rows()
            .flatMap { it.allViews.toList() }.filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Av. Costanera 818, Neuquen"), addresses.filter { it.startsWith("Av. ") || it.startsWith("Bv. ") })
    }

    /** The map's error dialog, when the hub's station fails to load, is shown again with its text after the activity is re-created. */
    @Test
    fun theMapsErrorDialogOutlivesTheActivitysRecreation() {
        shadowOf(context as android.app.Application).grantPermissions("ACCESS_FINE_LOCATION123")
        val main = home(context, "hub.error@example.com", "30777819")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        val controller = Robolectric.buildActivity(CalvedorHomeActivity::class.java, next(main)).create().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        BackendServer.rateLimit(true)
        try {
            controller.get().findViewById<View>(R.id.btn_map_experience).performClick()
            runFor(300)
            controller.visible()
            runFor(2000)
        } finally {
            BackendServer.rateLimit(false)
        }
        controller.recreate()
        runFor(300)
        val dialog = dialogs(controller.get()).filterIsInstance<SimpleInfoDialog>().single()
        assertEquals(context.getString(R.string.generic_cuil_error_title), dialog.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
