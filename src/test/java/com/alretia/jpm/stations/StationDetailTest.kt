/*
 * Loads the back end's stations through the app's station service and opens one station's detail
 * through the launcher's presenter helper, as the map does. It then reads the texts of the
 * detail's list. Station 102 must show its address and the Full store and Boxes services in that
 * order, and station 103 must show Boxes. Station 102's call button must start a call to its
 * number. The first test repeats the steps that openDetail gathers for the others.
 */
package com.alretia.jpm.stations

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.briberex.mapper.toStationsList
import backend.BackendServer
import com.alretia.data.repository.stations.BribeRexService
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.activity.StationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.backendRetrofit
import testutil.next
import testutil.runFor
import testutil.start
import testutil.setDeviceId

/** The station detail as the station map opens it (Navigator.openStationDetail), for a station the back end lists. */
@RunWith(RobolectricTestRunner::class)
class StationDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Collects the texts depth first, so the result keeps the order in which the views appear in
     * the hierarchy; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun stationFromTheBackEndShowsItsAddressAndServices() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        // Acquires and at once closes a client for that provider authority; the safe call lets the
        // step pass when no provider answers to it.
        context.contentResolver.acquireContentProviderClient("com.alretia.jpm.com.squareup.picasso")?.close()
        // body()!! throws when the response has no body, and first throws when no station has the
        // apies looked for.
        val station = backendRetrofit().create(BribeRexService::class.java).getStations(5000).blockingGet().body()!!.data
            .toStationsList().first { it.apies == "102" }
        val host = Robolectric.buildActivity(AppLauncherActivity::class.java, Intent(context, AppLauncherActivity::class.java)).setup().get()
        host.presenterHelper.openStationDetail(station, false)
        val detail = start<StationDetailActivity>(next(host))
        runFor(500)
        val list = detail.findViewById<RecyclerView>(com.alretia.jpm.R.id.recyclerView)
        // A RecyclerView only creates and binds its rows during a layout pass, so the list is
        // measured and laid out at 480 by 2000 pixels before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val texts = list.texts()
        assertTrue(texts.toString(), "Av. del Libertador 5000, CABA" in texts)
        // Keeping only the two service names, in hierarchy order, checks that each shows exactly
        // once and that Full store comes before Boxes.
        assertEquals(texts.toString(), listOf("Full store", "Boxes"), texts.filter { it == "Boxes" || it == "Full store" })
    }

    /** The detail of the back end's station [apies], opened as the station map opens it. */
    private fun openDetail(apies: String): StationDetailActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        context.contentResolver.acquireContentProviderClient("com.alretia.jpm.com.squareup.picasso")?.close()
        val station = backendRetrofit().create(BribeRexService::class.java).getStations(5000).blockingGet().body()!!.data
            .toStationsList().first { it.apies == apies }
        val host = Robolectric.buildActivity(AppLauncherActivity::class.java, Intent(context, AppLauncherActivity::class.java)).setup().get()
        host.presenterHelper.openStationDetail(station, false)
        val detail = start<StationDetailActivity>(next(host))
        runFor(500)
        return detail
    }

    /** A station whose only service is Boxes: its detail opens and shows it. */
    @Test
    fun stationWithBoxesAloneShowsIt() {
        val list = openDetail("103").findViewById<RecyclerView>(com.alretia.jpm.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        assertTrue(list.texts().toString(), "Boxes" in list.texts())
    }

    /** On a phone, a station with a telephone offers the call, and the button calls it. */
    @Test
    fun stationWithATelephoneIsCalledFromItsDetail() {
        val detail = openDetail("102")
        val call = detail.findViewById<View>(com.alretia.jpm.R.id.btn_call_station)
        assertEquals(View.VISIBLE, call.visibility)
        shadowOf(detail.application).grantPermissions("CALL_PHONE123")
        call.performClick()
        // The click must have started an ACTION_CALL activity whose data is the station's
        // telephone as a tel: URI.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:0800-000-0000", dial.dataString)
    }
}
