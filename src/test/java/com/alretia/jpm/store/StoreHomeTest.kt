/*
 * Drives the store's home screen end to end under Robolectric against the local backend, with the
 * full-store orders flag published once for the whole class. Each test works as a different user,
 * with its own email and DNI, and reaches the screen through storeHome or home. It then taps real
 * views and asserts on the texts shown and on the intents those taps launch. storeHome replays the
 * redirect tag the main screen receives and follows the launched intent into the store's activity
 * before any view is read.
 */
package com.alretia.jpm.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.CynoVoActivity
import com.alretia.jpm.view.activity.FullStoreManagerActivity
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.fragment.BribeRexFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.dialogs
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** The store's home, as the app opens it from the main screen, with its featured benefits. */
@RunWith(RobolectricTestRunner::class)
class StoreHomeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Takeout orders are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("ARE_FULL_STORE_ORDERS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() = FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The main screen sent back to the store's home, as the order screens send it (Navigator.openMainWithTag). */
    fun storeHome(email: String, dni: String): FragmentActivity {
        // The user is set up before the redirect intent is built, so every later screen runs for
        // that email and DNI.
        home(context, email, dni)
        // The TAG_EXTRA value makes MainActivity launch another screen instead of showing its own.
        // The assertion pins that target to CynoVoActivity, so a wrong route fails here rather
        // than later, on a view that cannot be found.
        val main = start<FragmentActivity>(Intent(context, MainActivity::class.java).putExtra("TAG_EXTRA", "FULL_STORE_HOME_REDIRECT"))
        runFor(1000)
        val intent = next(main)
        assertEquals(CynoVoActivity::class.java.name, intent.component!!.className)
        // runFor(3000) is called before the activity is returned, so callers read views such as
        // rvStore only after that wait.
        return start<FragmentActivity>(intent).also { runFor(3000) }
    }

    @Test
    fun storeHomeShowsTheStoresBenefitsAndOpensTakeout() {
        val store = storeHome("tienda@example.com", "31818101")
        // The store's two featured benefits, not the car service's.
        assertEquals(2, store.findViewById<RecyclerView>(R.id.rvStore).adapter!!.itemCount)
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.ivFullStoreOrders).visibility)
        // The takeout entry is found as first_button and identified by its title string. Its click
        // must launch FullStoreManagerActivity, checked by the class name of the next intent.
        val takeout = store.findViewById<TextView>(R.id.first_button)
        assertEquals(store.getString(R.string.full_store_create_order_title), takeout.text.toString())
        takeout.performClick()
        assertEquals(FullStoreManagerActivity::class.java.name, next(store).component!!.className)
    }

    @Test
    fun benefitsListOpensABenefitsDetail() {
        val store = storeHome("beneficios@example.com", "31818102")
        // btnViewAll replaces the home with the benefits list in the same activity. Its second
        // row's detail carries the short description checked below.
        store.findViewById<View>(R.id.btnViewAll).performClick()
        runFor(4000)
        val benefits = store.findViewById<RecyclerView>(R.id.recycler).rows()
        assertEquals(2, benefits.size)
        benefits[1].performClick()
        runFor(1000)
        assertEquals("20% off con la app", store.findViewById<TextView>(R.id.textViewShortDesc).text.toString())
    }

    /** Back from a benefit's detail, the benefits list shows the store's two benefits once each. */
    @Test
    fun benefitsListBackFromADetailKeepsEachBenefitOnce() {
        val store = storeHome("beneficios.volver@example.com", "31818110")
        store.findViewById<View>(R.id.btnViewAll).performClick()
        runFor(4000)
        store.findViewById<RecyclerView>(R.id.recycler).rows()[1].performClick()
        runFor(1000)
        // Back goes through the dispatcher, as the system back key would. If the count then reads
        // anything other than 2, the list's rows were added again on return.
        store.onBackPressedDispatcher.onBackPressed()
        runFor(4000)
        assertEquals(2, store.findViewById<RecyclerView>(R.id.recycler).rows().size)
    }

    @Test
    fun storeMapLinkOpensTheStoresStations() {
        // homeButtons is given the label Mapa tiendas and the value tiendasMapa. Tapping that
        // label on the home must open a screen showing exactly one BribeRexFragment dialog.
        homeButtons("Mapa tiendas" to "tiendasMapa")
        try {
            val main = home(context, "mapa.tiendas@example.com", "31818109")
            tapText(main.findViewById(R.id.rv_home_sections), "Mapa tiendas")
            runFor(500)
            val store = start<FragmentActivity>(next(main)).also { runFor(3000) }
            assertEquals(1, dialogs(store).filterIsInstance<BribeRexFragment>().size)
        } finally {
            // Clearing the property in finally removes it even when an assertion above fails.
            System.clearProperty("firebase.storage.dir")
        }
    }
}
