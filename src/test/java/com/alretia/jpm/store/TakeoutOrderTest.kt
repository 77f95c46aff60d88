/*
 * Walks the takeout order flow under Robolectric: store home, tutorial, station picked on the map,
 * the station's products, the order, its payment and its receipt. takeout prepares images,
 * location and the redirect into the flow. stationProducts continues to station 101, and myOrder
 * goes on to the order screen with two units of one product. The tests are chained on top of one
 * another. step and product find the current navigation fragment and one product row, and both
 * throw when what they look for is not there. Each test uses its own user, so backend lookups by
 * email see only that test's order.
 */
package com.alretia.jpm.store

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.FullStoreManagerActivity
import com.alretia.jpm.view.activity.MainActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.imageLoader
import testutil.payShownCard
import testutil.saveCard
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapMarker
import testutil.texts

/** The takeout order from the store home's button: tutorial, station, the station's products. */
@RunWith(RobolectricTestRunner::class)
class TakeoutOrderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("ARE_FULL_STORE_ORDERS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() = FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A signed-in user near the stations, on the takeout order the store home's button opens. */
    private fun takeout(email: String, dni: String): FullStoreManagerActivity {
        // imageLoader is set up before any screen loads, and the location is simulated before the
        // map asks for it.
        imageLoader()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions("ACCESS_FINE_LOCATION123")
        // The simulated fix at -34.6030, -58.3820 lies less than a thousandth of a degree from the
        // marker at -34.6037, -58.3816 that stationProducts taps.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.6030
            longitude = -58.3820
            time = System.currentTimeMillis()
        })
        home(context, email, dni)
        // This follows the same redirect as the store home tests. The store that opens has a
        // first_button, and that button launches the takeout activity, which is started here.
        val main = start<FragmentActivity>(Intent(context, MainActivity::class.java).putExtra("TAG_EXTRA", "FULL_STORE_HOME_REDIRECT"))
        runFor(1000)
        val store = start<FragmentActivity>(next(main))
        runFor(3000)
        store.findViewById<View>(R.id.first_button).performClick()
        return start<FullStoreManagerActivity>(next(store)).also { runFor(2000) }
    }

    /** Past the tutorial, the station 101 chosen on the map: its products. */
    private fun stationProducts(email: String, dni: String): FullStoreManagerActivity {
        val takeout = takeout(email, dni)
        // btn_start_order leaves the tutorial for the map.
        takeout.findViewById<View>(R.id.btn_start_order).performClick()
        runFor(3000)
        // step is read here because the map is only now the navigation host's current fragment.
        // The marker tap fills rvBribeRex with station rows.
        tapMarker(step(takeout), LatLng(-34.6037, -58.3816))
        // single throws unless exactly one row shows this address. That row's btnHowGet chooses
        // the station and moves on to its products.
        takeout.findViewById<RecyclerView>(R.id.rvBribeRex).rows()
            .single { texts(it).contains("Av. Corrientes 1200, CABA") }
            .findViewById<View>(R.id.btnHowGet).performClick()
        runFor(3000)
        return takeout
    }

    /**
     * Returns the fragment the navHost graph shows right now. Both !! operators throw if the host
     * or its primary fragment is absent, so a call made on the wrong screen fails at once.
     */
    private fun step(takeout: FullStoreManagerActivity) =
        takeout.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Finds the one product row that contains name. single doubles as an assertion, throwing when
     * the row is missing or repeated.
     */
    private fun product(takeout: FullStoreManagerActivity, name: String) =
        takeout.findViewById<RecyclerView>(R.id.rvFullProducts).rows().single { texts(it).contains(name) }

    @Test
    fun tutorialThenStationShowsTheStationsProducts() {
        val takeout = stationProducts("retira@example.com", "31818201")
        assertEquals("Av. Corrientes 1200, CABA", takeout.findViewById<TextView>(R.id.tvStationAddress).text.toString())
        val shown = takeout.findViewById<RecyclerView>(R.id.rvFullProducts).rows().flatMap { texts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Cafe con leche", "Medialunas x3")))
    }

    @Test
    fun productAddedFromItsDetailIsInTheOrder() {
        val takeout = stationProducts("retira2@example.com", "31818202")
        // txt_btn_add opens the product's detail rather than adding the product straight away, as
        // the Snacks title and description checks show. One plusButton tap gives a quantity of 2,
        // and buttonContainer adds that quantity.
        product(takeout, "Medialunas x3").findViewById<View>(R.id.txt_btn_add).performClick()
        runFor(1000)
        val detail = step(takeout).requireView()
        assertEquals("Snacks", detail.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Tres medialunas", detail.findViewById<TextView>(R.id.productDescription).text.toString())
        detail.findViewById<View>(R.id.plusButton).performClick()
        detail.findViewById<View>(R.id.buttonContainer).performClick()
        runFor(3000)
        // The row counter and the cart badge must both read 2, the quantity sent from the detail.
        assertEquals("2", product(takeout, "Medialunas x3").findViewById<TextView>(R.id.txt_product_num).text.toString())
        assertEquals("2", takeout.findViewById<TextView>(R.id.tvCartAmount).text.toString())
    }

    /** Station 101's "Medialunas x3" added twice from its detail, then the order ("see my order"). */
    private fun myOrder(email: String, dni: String): FullStoreManagerActivity {
        val takeout = stationProducts(email, dni)
        product(takeout, "Medialunas x3").findViewById<View>(R.id.txt_btn_add).performClick()
        runFor(1000)
        // step is called again for each view because the detail only becomes the primary fragment
        // after the add tap.
        step(takeout).requireView().findViewById<View>(R.id.plusButton).performClick()
        step(takeout).requireView().findViewById<View>(R.id.buttonContainer).performClick()
        runFor(3000)
        // btnAction opens the order ("see my order"), whose rows orderRows reads from the
        // recycler.
        takeout.findViewById<View>(R.id.btnAction).performClick()
        runFor(4000)
        return takeout
    }

    /**
     * Flattens every text of every order row into one list, so checks need not know which row
     * holds a value.
     */
    private fun orderRows(takeout: FullStoreManagerActivity) = takeout.findViewById<RecyclerView>(R.id.recycler).rows().flatMap { texts(it) }

    @Test
    fun myOrderTakesAnotherUnitAndShowsTheNewTotal() {
        val takeout = myOrder("retira3@example.com", "31818203")
        // Two units cost 3600, so one unit is 1800. The plus tap below should give 3 units at 3 ×
        // 1800 = 5400, with a texts entry that starts with X products and ends in 3.
        assertTrue(orderRows(takeout).toString(), orderRows(takeout).containsAll(listOf("Medialunas x3", FormatUtils.formatCurrency(3600.0))))
        takeout.findViewById<RecyclerView>(R.id.recycler).rows().single { texts(it).contains("Medialunas x3") }
            .findViewById<View>(R.id.plusButton).performClick()
        runFor(4000)
        val shown = orderRows(takeout)
        assertTrue(shown.toString(), shown.contains(FormatUtils.formatCurrency(5400.0)) && shown.any { it.endsWith("3") && it.startsWith("X products") })
    }

    /** The order's only product, its remove button tapped twice in a row: the second tap, on the row already leaving, is ignored. */
    @Test
    fun removeTappedTwiceRemovesTheProductOnce() {
        val takeout = myOrder("retira5@example.com", "31818205")
        // The row's task view is its remove button. Both clicks go to the same view object before
        // runFor.
        val remove = takeout.findViewById<RecyclerView>(R.id.recycler).rows().single { texts(it).contains("Medialunas x3") }.findViewById<View>(R.id.task)
        remove.performClick()
        remove.performClick()
        runFor(2000)
        // The order, left empty, closes on the station's products.
        assertNull(takeout.findViewById<View>(R.id.recycler))
        // product throws unless the station's list shows this row again, so this call is itself
        // the check that the products screen is back.
        product(takeout, "Medialunas x3")
    }

    @Test
    fun orderPaidWithTheUsersCardShowsItsReceipt() {
        val takeout = myOrder("retira4@example.com", "31818204")
        // saveCard runs after the order is built and before btnDoPayment, so the card already
        // exists when payment starts.
        saveCard("31818204")
        takeout.findViewById<View>(R.id.btnDoPayment).performClick()
        runFor(4000)
        payShownCard(takeout)
        // posted returns what this user sent to the orders endpoint. single fails if the payment
        // posted no order or more than one.
        val order = BackendServer.posted("retira4@example.com", "msstore/api/orders").single()
        assertEquals(2, order.getAsJsonArray("products").single().asJsonObject.get("quantity").asInt)
        val receipt = start<FragmentActivity>(next(takeout)).also { runFor(1000) }
        // The receipt's order code must equal the id the backend received, which ties the screen
        // to the posted order. The total 3600 is the two units at 1800.
        assertEquals(order.get("id").asString, receipt.findViewById<TextView>(R.id.tvOrderCode).text.toString())
        assertEquals(FormatUtils.formatCurrency(3600.0), receipt.findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals("Av. Corrientes 1200, CABA", receipt.findViewById<TextView>(R.id.tvStationAddress).text.toString())
    }
}
