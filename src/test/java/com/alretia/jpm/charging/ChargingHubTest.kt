package com.alretia.jpm.charging

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.ChargerHistoryFragment
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.BribeRexFragment
import com.alretia.jpm.view.fragment.ChargerStatesFragment
import com.alretia.jpm.view.fragment.DecTermsAndConditionsFragment
import com.alretia.jpm.view.fragment.ExternalQrFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.asSignedIn
import testutil.dialogs
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapMarker
import testutil.tapText
import testutil.texts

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
                "IS_CHARGING_HISTORY_ACTIVE" to true, "IS_TYC_ELECTRIC_POINT_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The hub of a signed-in user, opened from the home's charging button. */
    private fun hub(mail: String, dni: String, signedIn: () -> Unit = {}): FragmentActivity {
        val main = home(context, mail, dni, signedIn)
        tapText(main.findViewById(R.id.rv_home_sections), "Carga")
        runFor(300)
        return start<FragmentActivity>(next(main)).also { runFor(2000) }
    }

    /** A member who has charged once at connector 15: unlocked and stopped as the charger's QR does it. */
    private fun memberWithACharge() {
        asSignedIn("msusers/api/users", """[{"op":"replace","path":"/charger_membership_end_date","value":"2099-12-31"}]""", "PATCH")
        val session = asSignedIn("mseess/api/electric_connectors/unlock", """{"charger_id":"CH-101-A","connector_id":"15","sessionid":""}""")
            .getAsJsonObject("data").get("sessionid").asString
        asSignedIn("mseess/api/electric_connectors/stop_charge", """{"charger_id":"CH-101-A","connector_id":"15","session_id":"$session"}""")
    }

    @Test
    fun homeButtonOpensTheHubWithTheMembershipAndTheLastChargeWhoseHistoryListsIt() {
        val hub = hub("ev.hub@example.com", "33606103") { memberWithACharge() }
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

    /** A user who never had a membership: the hub shows no membership card (neither active nor expired). */
    @Test
    fun withoutAMembershipTheHubShowsNoMembershipCard() {
        val hub = hub("ev.none@example.com", "33606109")
        val texts = hub.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().flatMap { texts(it) }
        assertTrue(texts.toString(), hub.getString(R.string.txt_btn_pe_manage_subscription) in texts)
        assertTrue(texts.toString(), listOf(R.string.p_electric_acti, R.string.p_electric_next, R.string.p_electric_expire).none { hub.getString(it) in texts })
    }

    /** The hub's map: each charging station marked with its connectors' state as the back end holds it, and what each state means. */
    @Test
    fun hubMapMarksTheStationWhoseConnectorIsChargingAndExplainsTheStates() {
        java.io.File(System.getProperty("firebase.storage.dir"), "ESS").apply { mkdirs() }.resolve("ESSHelp.json")
            .writeText("""[{"title":"En uso","message":"Un vehiculo esta cargando","imageName":"","imageURL":""}]""")
        shadowOf(context as Application).grantPermissions("ACCESS_FINE_LOCATION123")
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.6030
            longitude = -58.3810
            time = System.currentTimeMillis()
        })
        var session = ""
        val hub = hub("ev.map@example.com", "33606104") {
            // A member charging at connector 15 of station 101.
            asSignedIn("msusers/api/users", """[{"op":"replace","path":"/charger_membership_end_date","value":"2099-12-31"}]""", "PATCH")
            session = asSignedIn("mseess/api/electric_connectors/unlock", """{"charger_id":"CH-101-A","connector_id":"15","sessionid":""}""")
                .getAsJsonObject("data").get("sessionid").asString
        }
        hub.findViewById<View>(R.id.btn_ep_map).performClick()
        runFor(2000)
        val stations = dialogs(hub).filterIsInstance<BribeRexFragment>().single()
        tapMarker(stations, LatLng(-34.6037, -58.3816))
        val map = stations.requireView()
        val station = map.findViewById<RecyclerView>(R.id.rvBribeRex).rows()
            .single { it.allViews.any { view -> view is TextView && view.text.toString() == "Av. Corrientes 1200, CABA" } }
        assertEquals(R.drawable.ic_in_use_state, shadowOf(station.findViewById<ImageView>(R.id.peStatus).drawable).createdFromResId)
        asSignedIn("mseess/api/electric_connectors/stop_charge", """{"charger_id":"CH-101-A","connector_id":"15","session_id":"$session"}""")

        // The map's first-visit tutorial is closed, then its info button tapped.
        map.findViewById<View>(R.id.btnPeTutorial).performClick()
        map.allViews.single { it.id == R.id.fabMyInfo && it.isShown }.performClick()
        runFor(1000)
        val states = dialogs(hub).filterIsInstance<ChargerStatesFragment>().single().requireView()
        assertEquals(listOf("En uso"), states.findViewById<RecyclerView>(R.id.rvItems).rows().map { it.findViewById<TextView>(R.id.tvState).text.toString() })
    }

    /** The hub's terms row opens the charging terms: the terms page at its charging section, to read (nothing to accept); back returns. */
    @Test
    fun hubTermsRowOpensTheChargingTermsAndBackReturns() {
        val hub = hub("ev.terms@example.com", "33606105")
        hub.findViewById<RecyclerView>(R.id.rv_full_work_main).rows().mapNotNull { it.findViewById<View>(R.id.txt_tyc_section) }.single().performClick()
        runFor(1000)
        val terms = dialogs(hub).filterIsInstance<DecTermsAndConditionsFragment>().single().requireView()
        assertEquals("file:///android_asset/htmls/terminos.html#Electric_chargers", shadowOf(terms.findViewById<WebView>(R.id.wvTerms)).lastLoadedUrl)
        assertFalse(terms.findViewById<View>(R.id.btn_accept).isShown)
        terms.findViewById<View>(R.id.icBackArrow).performClick()
        runFor(1000)
        assertTrue(dialogs(hub).none { it is DecTermsAndConditionsFragment })
    }

    /**
     * The hub's membership button, for a user without one: the membership page; its button opens the marketplace's
     * site signed in with the user's token and closes the page. The membership bought there is read back when the
     * page shows again, and the hub shows it.
     */
    @Test
    fun membershipButtonOpensTheSiteWithTheUsersTokenAndTheMembershipIsReadBack() {
        val main = home(context, "ev.buy@example.com", "33606106")
        fun membershipPage(): ExternalQrFragment {
            tapText(main.findViewById(R.id.rv_home_sections), "Carga")
            runFor(300)
            val hub = start<FragmentActivity>(next(main)).also { runFor(2000) }
            tapText(hub.findViewById(R.id.rv_full_work_main), hub.getString(R.string.txt_btn_pe_manage_subscription))
            runFor(1000)
            return dialogs(start<FragmentActivity>(next(hub)).also { runFor(1000) }).filterIsInstance<ExternalQrFragment>().single()
        }
        val page = membershipPage()
        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        val site = next(page.requireActivity())
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertTrue(site.dataString, site.dataString!!.contains(":"))
        assertTrue(page.requireActivity().isFinishing)

        asSignedIn("msusers/api/users", """[{"op":"replace","path":"/charger_membership_end_date","value":"2099-12-31"}]""", "PATCH")
        membershipPage()
        runFor(1000)
        tapText(main.findViewById(R.id.rv_home_sections), "Carga")
        runFor(300)
        val hub = start<FragmentActivity>(next(main)).also { runFor(2000) }
        assertTrue(texts(hub.findViewById(R.id.rv_full_work_main)).contains(hub.getString(R.string.p_electric_acti)))
    }
}
