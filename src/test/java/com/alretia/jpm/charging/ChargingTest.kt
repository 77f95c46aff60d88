/*
 * Robolectric tests for EV charging driven by the home's QR button. scan grants the camera
 * permission, taps the button, starts the reader, feeds it a code through ViewStubScanner, and
 * starts the charging screen the reader opened. member writes a membership for the signed-in user
 * through the back end. Each test then checks the dialogs that appear and reads the connector or
 * history state back with asSignedIn. The back end keeps its state between scans within a test,
 * which is why a second scan of the same code stops the charge that the first scan started. The
 * stop-by-QR config flag is published once per class and cleared afterwards.
 */
package com.alretia.jpm.charging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.ExternalQrFragment
import com.alretia.jpm.view.fragment.StopElectricChargeFragment
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.alretia.jpm.view.fragment.UnLockChargerFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import scan.ViewStubScanner
import testutil.asSignedIn
import testutil.clickText
import testutil.composeNodes
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start
import testutil.texts

/** EV charging: a charger's connector unlocked by its QR from the home's QR button, the charge stopped by scanning it again. */
@RunWith(RobolectricTestRunner::class)
class ChargingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Stopping by QR is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_STOPPING_CHARGER_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Clearing the flag stops it from reaching later test classes.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The home's QR button, [code] read by the camera, and the charging screen the reader opens. */
    private fun scan(main: Activity, code: String): FragmentActivity {
        // The permission is granted before the tap because the tap is what starts the reader.
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader = start<Activity>(next(main)).also { runFor(1000) }
        // current must be set by the reader started above, or the !! throws.
        ViewStubScanner.current!!.read(code)
        runFor(2000)
        // The charging screen the reader opened (the app's launch may have left an earlier start queued).
        val charging = generateSequence { shadowOf(reader).nextStartedActivity ?: shadowOf(reader.application).nextStartedActivity }
            .first { it.component!!.className == "com.alretia.jpm.view.activity.ChargingStationActivity" }
        // The charging screen is started and given a second to show its dialog.
        return start<FragmentActivity>(charging).also { runFor(1000) }
    }

    /** The signed-in user's charging membership, running until the end of 2099 (bought on the marketplace's site). */
    private fun member() {
        // A JSON Patch sent with PATCH that sets charger_membership_end_date to 2099-12-31.
        asSignedIn("msusers/api/users", """[{"op":"replace","path":"/charger_membership_end_date","value":"2099-12-31"}]""", "PATCH")
    }

    @Test
    fun chargerQrUnlocksItsConnectorAndScanningItAgainStopsTheCharge() {
        // member runs as home's trailing block, and the scans start only after home has returned.
        val main = home(context, "ev.charge@example.com", "33606101") { member() }
        val unlocked = scan(main, "EV-101-15")
        assertTrue(dialogs(unlocked).any { it is UnLockChargerFragment })

        // Scanning the same code again reaches the stop screen instead of unlocking a second time.
        val stop = scan(main, "EV-101-15")
        val screen = dialogs(stop).filterIsInstance<StopElectricChargeFragment>().single().requireView()
        clickText(screen, stop.getString(R.string.label_btn_one_step_one))
        runFor(2000)
        // The stop screen is drawn in Compose, so its step-two title is found in compose nodes
        // rather than in TextViews.
        assertTrue(composeNodes(screen).flatMap { it.texts() }.contains(stop.getString(R.string.txt_title_stop_charge_step_two)))
        val finished = asSignedIn("mseess/api/electric_chargers/v2/history?search=status:FINISHED").getAsJsonArray("data")
        // Exactly one finished charge is expected, on connector "15", the same connector the
        // scanned code names.
        assertEquals(listOf("15"), finished.map { it.asJsonObject.get("connector_id").asString })
    }

    @Test
    fun withoutAMembershipTheChargerStaysLocked() {
        val main = home(context, "ev.nomember@example.com", "33606102")
        val error = scan(main, "EV-101-15")
        assertEquals(error.getString(R.string.title_error_qr_charge_state), error.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Connector 15 must still be AVAILABLE; [0] throws if the search returns no connector at
        // all.
        assertEquals("AVAILABLE", asSignedIn("mseess/api/electric_connectors?search=connector_id:15").getAsJsonArray("data")[0].asJsonObject.get("status").asString)
    }

    /** Without a membership, the charger's error offers one: its page opens the marketplace's site with the user's token. */
    @Test
    fun withoutAMembershipTheErrorOpensTheMembershipPageWhoseButtonOpensTheSite() {
        val main = home(context, "ev.join@example.com", "33606107")
        val charging = scan(main, "EV-101-15")
        // The error screen's action button opens the membership page as a dialog.
        charging.findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        dialogs(charging).filterIsInstance<ExternalQrFragment>().single().requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        // Started intents are drained until one with ACTION_VIEW appears; the sequence ends at the
        // first null, so first throws if the site was never opened.
        val site = generateSequence { shadowOf(charging.application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The site's URL must begin with the back end's base address and contain two 36-character
        // hex-and-dash tokens joined by a colon.
        assertTrue(site.dataString, site.dataString!!.startsWith(BackendServer.start()) && Regex("[0-9a-f-]{36}:[0-9a-f-]{36}").containsMatchIn(site.dataString!!))
    }

    /** Offline, the membership page's button shows the network error the charger's error handed it, and opens nothing. */
    @Test
    fun offlineTheMembershipPageShowsTheNetworkError() {
        val main = home(context, "ev.join.offline@example.com", "33606108")
        val charging = scan(main, "EV-101-15")
        charging.findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // An empty NetworkCapabilities on the active network makes the device appear offline
        // before the page's button is tapped.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        dialogs(charging).filterIsInstance<ExternalQrFragment>().single().requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        val error = dialogs(charging).filterIsInstance<GenericErrorDlgFragment>().single().requireView()
        assertEquals(charging.getString(R.string.dialog_network_error_title), error.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Drains every queued start to confirm that no VIEW intent was sent while offline.
        assertTrue(generateSequence { shadowOf(charging.application).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }
}
