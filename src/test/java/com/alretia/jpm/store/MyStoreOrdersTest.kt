/*
 * Places takeout orders directly against the back end as the signed-in user, then checks the
 * screens that list and track them. These are the drawer's my-orders entry, the my-orders push,
 * the order's tracking and help screens, the empty state and the cancelled-order push. order()
 * makes the back-end calls, and myOrders() combines sign-in, one order of two P1 items and opening
 * the list. Pushes are delivered to the messaging service inside home's block. The block's last
 * value, the Intent saved in the newest notification's tap action, is handed to home.
 */
package com.alretia.jpm.store

import android.content.Context
import testutil.dialogs
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import com.google.firebase.messaging.RemoteMessage
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import app.dialogs.OrderCanceledDialog
import app.dialogs.CallStoreDialog
import com.alretia.jpm.view.activity.FullStoreHelpActivity
import android.os.Bundle
import android.app.NotificationManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.FullPendingOrdersActivity
import com.alretia.jpm.view.activity.MyFullOrdersManagerActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapDrawer

/** My store orders, as the drawer's entry opens them. */
@RunWith(RobolectricTestRunner::class)
class MyStoreOrdersTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The takeout orders flag is published once for the class and cleared in unpublish.
            FirebaseRemoteConfig.publish(mapOf("ARE_FULL_STORE_ORDERS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() = FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A takeout order paid at station 101, as the order's payment leaves it on the back end. */
    private fun order(product: String, quantity: Int): String {
        // Adds a VISA credit card to the wallet and keeps the stored payment method from the
        // response's data.
        val card = asSignedIn("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":7,
            "mask":"4242","issuer_code":"GAL","type":"CREDIT","brand_code":"VISA","card_gateway":[]}}""").getAsJsonObject("data")
        // Creates a FULL_STORE payment intention at station 101 for [quantity] units of [product],
        // at a unit price of 2500.
        val intention = asSignedIn("mspayments/api/payment_intentions", """{"sale_type":"FULL_STORE","fuel_station_id":101,
            "products":[{"id":"$product","unit_price":2500,"quantity":$quantity}]}""").getAsJsonObject("data")
        // Pays the intention with the card just added; the templates insert the JSON elements as
        // written, so numeric ids stay numbers and string ids keep their quotes.
        asSignedIn("mspayments/api/payments", """{"payment_intention_id":${intention.get("id")},"wallet_payment_method_id":${card.get("id")}}""")
        // Callers get the intention id as text, which cancelledOrderPushShowsTheNotice embeds in
        // the push's data.
        return intention.get("id").asString
    }

    /** Signs in, orders two coffees, opens my orders from the drawer and answers its list's rows. */
    private fun myOrders(mail: String, dni: String): Pair<FragmentActivity, List<android.view.View>> {
        val home = home(context, mail, dni)
        // The order is placed after sign-in and before the list opens, so the list loads with it.
        order("P1", 2)
        tapDrawer(home, R.string.menu_item_fullorders)
        val intent = next(home)
        assertEquals(MyFullOrdersManagerActivity::class.java.name, intent.component!!.className)
        val orders = start<FragmentActivity>(intent).also { runFor(3000) }
        // Answers the started activity together with the list's bound rows.
        return orders to orders.findViewById<RecyclerView>(R.id.rvStoreOrders).rows()
    }

    @Test
    fun drawerListsMyPendingOrderAndOpensIt() {
        val (orders, rows) = myOrders("misordenes@example.com", "31818103")
        // The first row is a plain TextView header for pending orders, and the cast fails if it is
        // not; the order itself is the second row.
        assertEquals("Pedidos pendientes", (rows[0] as TextView).text.toString())
        // The name carries the quantity ordered by myOrders, x2.
        assertEquals("Cafe con leche x2", rows[1].findViewById<TextView>(R.id.tvProductsName).text.toString())
        assertEquals(orders.getString(R.string.my_full_store_orders_pending), rows[1].findViewById<TextView>(R.id.tvOderStatus).text.toString())
        rows[1].findViewById<android.view.View>(R.id.tvSeeDetails).performClick()
        assertEquals(FullPendingOrdersActivity::class.java.name, next(orders).component!!.className)
    }

    /** The store's "my orders" push, tapped, opens the user's store orders with the order placed. */
    @Test
    fun myOrdersPushOpensMyOrders() {
        val main = home(context, "pushpedidos@example.com", "31818171") {
            // Inside the block the order is placed before the push, so the list opened from the
            // notification has it.
            order("P1", 2)
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "FULL_STORE_MY_ORDERS")
                putString("title", "Tus pedidos")
                putString("message", "Mira tus pedidos")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val intent = next(main)
        assertEquals(MyFullOrdersManagerActivity::class.java.name, intent.component!!.className)
        val orders = start<FragmentActivity>(intent).also { runFor(3000) }
        val rows = orders.findViewById<RecyclerView>(R.id.rvStoreOrders).rows()
        assertEquals("Cafe con leche x2", rows[1].findViewById<TextView>(R.id.tvProductsName).text.toString())
    }

    /** Tracking a pending order: its code, the station to pick it up at and what was bought. */
    @Test
    fun aPendingOrderShowsItsStationAndProducts() {
        val (orders, rows) = myOrders("seguimiento@example.com", "31818105")
        rows[1].findViewById<android.view.View>(R.id.tvSeeDetails).performClick()
        val tracking = start<FragmentActivity>(next(orders)).also { runFor(3000) }
        assertEquals("Av. Corrientes 1200, CABA", tracking.findViewById<TextView>(R.id.tvStationAddress).text.toString())
        val products = tracking.findViewById<android.widget.LinearLayout>(R.id.llProducts).getChildAt(0)
        // The tracking screen puts the quantity before the product name, unlike the list's x2
        // suffix.
        assertEquals("2 Cafe con leche", products.findViewById<TextView>(R.id.tvName).text.toString())
        // This only checks that some order code is shown, not its value.
        assertEquals(false, tracking.findViewById<TextView>(R.id.tvOrderCode).text.isNullOrEmpty())
    }

    /** A pending order's help: the store's questions end with the call to the station, whose phone the call dialog offers. */
    @Test
    fun aPendingOrdersHelpOffersToCallItsStation() {
        val (orders, rows) = myOrders("ayudapedido@example.com", "31818106")
        rows[1].findViewById<android.view.View>(R.id.tvSeeDetails).performClick()
        val tracking = start<FragmentActivity>(next(orders)).also { runFor(3000) }
        tracking.findViewById<android.view.View>(R.id.tvNeedHelp).performClick()
        val intent = next(tracking)
        assertEquals(FullStoreHelpActivity::class.java.name, intent.component!!.className)
        val help = start<FragmentActivity>(intent).also { runFor(3000) }
        val questions = help.findViewById<RecyclerView>(R.id.rvFaq).rows()
        // The last question must be the store's help entry; tapping it opens the call dialog.
        assertEquals(help.getString(R.string.full_store_help), questions.last().findViewById<TextView>(R.id.tvQuestion).text.toString())
        questions.last().performClick()
        runFor(500)
        val call = dialogs(help).filterIsInstance<CallStoreDialog>().single()
        // The button's text holds the store name and, on a second line, the telephone.
        assertEquals("Llamar a Tienda Full\n0800-000-0000", call.requireView().findViewById<TextView>(R.id.btn_call).text.toString())
    }

    @Test
    fun withoutOrdersTheEmptyStateShows() {
        val home = home(context, "sinordenes@example.com", "31818104")
        tapDrawer(home, R.string.menu_item_fullorders)
        val orders = start<FragmentActivity>(next(home)).also { runFor(3000) }
        assertEquals(android.view.View.VISIBLE, orders.findViewById<android.view.View>(R.id.llEmptyState).visibility)
        assertEquals(android.view.View.GONE, orders.findViewById<android.view.View>(R.id.rvStoreOrders).visibility)
    }

    /** O8: the store's push that an order was cancelled (points given back) brings the home up with the cancelled-order notice. */
    @Test
    fun cancelledOrderPushShowsTheNotice() {
        val main = home(context, "cancelada@example.com", "31818107") {
            val intention = order("P1", 1)
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "FULL_STORE_CANCEL_WITH_POINTS")
                putString("title", "Pedido cancelado")
                putString("message", "Tu pedido fue cancelado")
                // The push's data names the order, the payment and the payment intention; only the
                // intention id comes from the back end.
                putString("gcm.notification.data", """{"order_id":"1","payment_intention_id":"$intention","payment_id":"1"}""")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        // The notice is looked for only after the home has had time to show its dialogs.
        runFor(2000)
        val notice = dialogs(main).filterIsInstance<OrderCanceledDialog>().single()
        assertEquals(main.getString(R.string.txt_full_canceled_msg_w_pts), notice.requireView().findViewById<TextView>(R.id.txt_full_canceled_msg).text.toString())
    }
}
