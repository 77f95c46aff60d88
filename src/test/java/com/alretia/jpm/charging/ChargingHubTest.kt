package com.alretia.jpm.charging

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.ChargerHistoryFragment
import com.alretia.jpm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.dialogs
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** The charging hub, from the home's charging button: the user's membership, the last charge and its history. */
@RunWith(RobolectricTestRunner::class)
class ChargingHubTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            homeButtons("Carga" to "chargingStation")
            // The hub and its charge history are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CHARGING_STATION_ACTIVE" to true, "IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE" to true,
                "IS_CHARGING_HISTORY_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A member who has charged once at connector 15: unlocked and stopped as the charger's QR does it. */
    private fun memberWithACharge() {
        asSignedIn("msusers/api/users", """[{"op":"replace","path":"/charger_membership_end_date","value":"2099-12-31"}]""", "PATCH")
        val session = asSignedIn("mseess/api/electric_connectors/unlock", """{"charger_id":"CH-101-A","connector_id":"15","sessionid":""}""")
            .getAsJsonObject("data").get("sessionid").asString
        asSignedIn("mseess/api/electric_connectors/stop_charge", """{"charger_id":"CH-101-A","connector_id":"15","session_id":"$session"}""")
    }

    @Test
    fun homeButtonOpensTheHubWithTheMembershipAndTheLastChargeWhoseHistoryListsIt() {
        val main = home(context, "ev.hub@example.com", "33606103") { memberWithACharge() }
        tapText(main.findViewById(R.id.rv_home_sections), "Carga")
        runFor(300)
        val hub: FragmentActivity = start(next(main))
        runFor(2000)
        val sections = hub.findViewById<RecyclerView>(R.id.rv_full_work_main)
        val texts = sections.rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        assertTrue(texts.toString(), texts.contains(hub.getString(R.string.p_electric_acti)))
        assertTrue(texts.toString(), texts.contains("Av. Corrientes 1200, CABA"))

        // The last charge's "see all" opens the whole history.
        sections.rows().mapNotNull { it.findViewById<View>(R.id.seeAll) }.single().performClick()
        runFor(1000)
        val history = dialogs(hub).filterIsInstance<ChargerHistoryFragment>().single().requireView()
        assertEquals(1, history.findViewById<RecyclerView>(R.id.rc_charger_activity).rows().size)
    }
}
