package com.alretia.jpm.mobility

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.LordaZoActivity
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scan.ViewStubScanner
import testutil.ShadowGifImageView
import testutil.dialogs
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

/** The bike point, as the mobility hub's bike card opens it for a signed-in user: a bike taken at a spot by its QR, returned, and its ride in the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGifImageView::class])
class BikePointTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_BIKE_POINT_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The QR on a spot's padlock. */
    private fun spotQr(device: String) = """{"provider":"MOBELCITA","module":"BIKE_SPOT","deviceId":"$device","attributes":[]}"""

    /** The user closing a spot's padlock by hand: its provider reports it to the back end. */
    private fun closePadlock(device: String) {
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "padlock/closed")
            .post(FormBody.Builder().add("device", device).build()).build()).execute().close()
    }

    /** The bike point's screen, opened as the hub opens it (its activity, no extras), the camera allowed (the key the app asks for). */
    private fun bikePoint(): FragmentActivity {
        val activity: FragmentActivity = start(Intent(context, LordaZoActivity::class.java))
        shadowOf(activity.application).grantPermissions("CAMERA123")
        runFor(2000)
        return activity
    }

    /** Lays the sections list out as on a phone and taps the view [id] in it. */
    private fun tap(activity: FragmentActivity, id: Int) {
        activity.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().flatMap { it.allViews.toList() }.first { it.id == id }.performClick()
        runFor(1000)
    }

    /** Scans a spot's QR, then closes its padlock (the bike taken or put back) and says so. */
    private fun useSpot(activity: FragmentActivity, device: String) {
        ViewStubScanner.current!!.read(spotQr(device))
        runFor(2500)
        val closed = activity.findViewById<View>(R.id.btn_bike_closed)
        assertEquals(View.VISIBLE, closed.visibility)
        closePadlock(device)
        closed.performClick()
        runFor(1500)
    }

    @Test
    fun bikeTakenByItsQrIsReturnedAndShowsInTheActivity() {
        setDeviceId(context)
        signIn("bike.rider@example.com", "30888101")
        // Taken: unlock, accept the terms, scan the spot, close its padlock.
        bikePoint().let { bike ->
            tap(bike, R.id.btn_action)
            bike.findViewById<View>(R.id.btn_accept).performClick()
            runFor(1000)
            useSpot(bike, "BP-7")
        }
        // Returned: the pending ride goes straight to the reader.
        bikePoint().let { bike ->
            tap(bike, R.id.btn_action)
            useSpot(bike, "BP-7")
        }
        // Its activity: the ride, taken and returned.
        val bike = bikePoint()
        tap(bike, R.id.lbl_show_all)
        val ride = bike.findViewById<RecyclerView>(R.id.rc_bike_history).rows().single()
        val returned = ride.findViewById<TextView>(R.id.lbl_park_out_time).text.toString()
        assertNotEquals(bike.getString(R.string.lbl_pending), returned)
        assertEquals(true, returned.endsWith(" Hs."))
    }

    @Test
    fun closedTappedWhileThePadlockIsStillOpenShowsThePadlockError() {
        setDeviceId(context)
        signIn("bike.hasty@example.com", "30888102")
        val bike = bikePoint()
        tap(bike, R.id.btn_action)
        bike.findViewById<View>(R.id.btn_accept).performClick()
        runFor(1000)
        ViewStubScanner.current!!.read(spotQr("BP-8"))
        runFor(2500)
        bike.findViewById<View>(R.id.btn_bike_closed).performClick()
        runFor(1500)
        val error = dialogs(bike).filterIsInstance<GenericErrorDlgFragment>().single().requireView()
        assertEquals(true, error.allViews.any { (it as? TextView)?.text?.toString() == bike.getString(R.string.txt_padlock_error_title) })
    }
}
