/*
 * Drives the my-payments screens against the local back end. Each test signs a user in through
 * home and creates wallet cards, payments or vending purchases directly over HTTP with post and
 * pay. It then opens OrderListActivity from the drawer, or from a push's intent, and reads the
 * rendered rows. post reads the stored login token, so it is only used after home has signed a
 * user in. Tests that publish remote-config flags, or that switch on the back end's rate limit,
 * undo the change in finally, so a failing assertion leaves later tests at their defaults.
 */
package com.alretia.jpm.payments

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.OrderListActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import com.alretia.jpm.view.widgets.ProgressButton
import testutil.asSignedIn
import testutil.home
import testutil.payWithCard
import testutil.saveCard
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapDrawer

/** The user's payments, as the drawer's "my payments" entry of the home opens them. */
@RunWith(RobolectricTestRunner::class)
class MyPaymentsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Posts to the back end as the signed-in user; returns the reply's data. */
    private fun post(path: String, json: String): JsonObject {
        // getUserLogin()!! throws if nobody is signed in, which is why every caller runs after
        // home.
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // The value of BackendServer.start() serves as the base URL that path is appended to. use
        // closes the response after the body is parsed.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + path).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use {
            // Only the reply's "data" object is returned. A reply without a body throws at body!!.
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** A purchase paid with a card of the user's wallet, as the payment flow leaves it on the back end. */
    private fun pay(saleType: String?, unitPrice: Int, quantity: Int): Long {
        // Three posts in order: a credit card added to the wallet, a payment intention for one
        // product line, and the payment joining the intention's id with the card's id.
        val card = post("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":7,
            "mask":"4242","issuer_code":"GAL","type":"CREDIT","brand_code":"VISA","card_gateway":[]}}""")
        // A null saleType makes the let yield null, which the template prints as a bare null, so
        // the JSON carries "sale_type":null. "STORE" becomes "\"STORE\"".
        val intention = post("mspayments/api/payment_intentions", """{"sale_type":${saleType?.let { "\"$it\"" }},"fuel_station_id":1,
            "products":[{"id":1,"title":"Café","unit_price":$unitPrice,"quantity":$quantity}]}""")
        // The payment id the back end assigns is returned so that push payloads can refer to it.
        return post("mspayments/api/payments", """{"payment_intention_id":${intention.get("id")},
            "wallet_payment_method_id":${card.get("id")}}""").get("payment_id").asLong
    }

    @Test
    fun drawerOpensThePaymentsTheUserMade() {
        val home = home(context, "pagos@example.com", "31717101")
        // 750 times 2 gives a total of 1500, which the row shows as "$1500".
        pay("STORE", 750, 2)
        tapDrawer(home, R.string.menu_item_mypayments)
        val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
        // single() also proves the list holds exactly the one payment made.
        val row = payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().single()
        assertEquals(payments.getString(R.string.lbl_store_payment), row.findViewById<TextView>(R.id.txt_order_title).text.toString())
        assertEquals("$1500", row.findViewById<TextView>(R.id.txt_order_rewards_points).text.toString())
    }

    @Test
    fun tappedPaymentShowsItsDetail() {
        val home = home(context, "detalle.pagos@example.com", "31717102")
        pay("STORE", 750, 2)
        tapDrawer(home, R.string.menu_item_mypayments)
        val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
        payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().single().performClick()
        runFor(4000)
        // The detail's first row carries the description, the product as name with quantity in
        // parentheses, and the total formatted with FormatUtils.
        val top = payments.findViewById<RecyclerView>(R.id.rv_detail).rows().first()
        assertEquals(payments.getString(R.string.lbl_store_payment), top.findViewById<TextView>(R.id.txtDescription).text.toString())
        assertEquals("Café (2)", top.findViewById<TextView>(R.id.txtProductDesc).text.toString())
        assertEquals(FormatUtils.formatCurrency(1500.0), top.findViewById<TextView>(R.id.txtTotalAmount).text.toString())
    }

    /** Eleven payments, one more than a page holds: my payments' list, laid out at 480x700. */
    private fun elevenPayments(email: String, dni: String): RecyclerView {
        val home = home(context, email, dni)
        // Prices run 100 + it for it 0 to 10, that is 100 to 110, so "$100" marks the first
        // payment made.
        repeat(11) { pay("STORE", 100 + it, 1) }
        tapDrawer(home, R.string.menu_item_mypayments)
        val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
        val list = payments.findViewById<RecyclerView>(R.id.rvUserActivity)
        // The list is measured and laid out at a fixed 480x700 so that it has rows on screen and
        // scrollBy can move through them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 700)
        return list
    }

    /** More payments than a page holds: scrolled to the list's end, the older ones load below. */
    @Test
    fun olderPaymentsLoadAtTheListsEnd() {
        val list = elevenPayments("pagos.viejos@example.com", "31717175")
        // A scroll of 20000 pixels is far more than the laid-out rows span, so it always reaches
        // the list's end.
        list.scrollBy(0, 20000)
        runFor(4000)
        // \$ escapes the template sign, so the text searched is the literal "$100".
        org.junit.Assert.assertTrue(list.rows().any { "\$100" in testutil.texts(it) })
    }

    /** The older payments' page failed to load (the gateway refused it); reaching the list's end again loads it. */
    @Test
    fun olderPaymentsThatFailedLoadAtTheListsEndAgain() {
        val list = elevenPayments("pagos.reintento@example.com", "31717176")
        BackendServer.rateLimit(true)
        // finally lifts the rate limit even if the scroll throws, so the retry below and later
        // tests reach the back end.
        try { list.scrollBy(0, 20000); runFor(4000) } finally { BackendServer.rateLimit(false) }
        // Backing off 300 pixels first makes the next scroll a fresh arrival at the end. A scroll
        // while already at the bottom would move nothing.
        list.scrollBy(0, -300)
        list.scrollBy(0, 20000)
        runFor(4000)
        org.junit.Assert.assertTrue(list.rows().any { "\$100" in testutil.texts(it) })
    }

    /** A payment made without a sale type opens the order detail, with that payment's product and total. */
    @Test
    fun paymentWithoutSaleTypeShowsItsOrderDetail() {
        val home = home(context, "sintipo@example.com", "31717172")
        // With sale_type null, tapping the row opens the order detail layout (txtOrderDescription,
        // vgItems) instead of the rv_detail list read in tappedPaymentShowsItsDetail.
        pay(null, 750, 2)
        tapDrawer(home, R.string.menu_item_mypayments)
        val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
        payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().single().performClick()
        runFor(4000)
        assertEquals(payments.getString(R.string.lbl_gas_payment_detail), payments.findViewById<TextView>(R.id.txtOrderDescription).text.toString())
        // The product is the first child view that the detail adds to vgItems.
        val product = payments.findViewById<LinearLayout>(R.id.vgItems).getChildAt(0)
        assertEquals("Café", product.findViewById<TextView>(R.id.order_item_name).text.toString())
        assertEquals(FormatUtils.formatCurrency(1500.0), payments.findViewById<TextView>(R.id.txtOrderTotal).text.toString())
    }

    /** The push that a payment went through, tapped, opens that payment's detail. */
    @Test
    fun paymentDonePushOpensItsDetail() {
        val main = home(context, "pushpago@example.com", "31717171") {
            val payment = pay("STORE", 750, 2)
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "ORDER_DETAIL_SUCCESS")
                putString("title", "Pago aprobado")
                putString("message", "Tu pago fue aprobado")
                // The payload carries the payment_id that pay just returned, so the detail that
                // opens belongs to that payment: two Café at 750.0 for 1500.0.
                putString("gcm.notification.data", """{"payment_id":$payment,"sale_type":"STORE",
                    "date":"2026-12-18T10:00:00Z","totalPrice":1500.0,"items":[{"quantity":2,"price":750.0,"name":"Café"}],
                    "station":{"apies":"1","name":"Estacion Centro","address":"Av. Corrientes 1200, CABA"},"rewards":[]}""")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        // The push's intent is handed to home, and OrderListActivity is started from whatever main
        // starts next.
        val payments = start<OrderListActivity>(next(main)).also { runFor(4000) }
        val top = payments.findViewById<RecyclerView>(R.id.rv_detail).rows().first()
        assertEquals("Café (2)", top.findViewById<TextView>(R.id.txtProductDesc).text.toString())
    }

    /** A vending machine's refund push (a Nach purchase paid by card) opens my payments, which hold that purchase, and its detail. */
    @Test
    fun vendingRefundPushOpensThePaymentsHoldingThePurchaseAndItsDetail() {
        val main = home(context, "reintegro.vm@example.com", "31717174") {
            val card = post("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":7,
                "mask":"4242","issuer_code":"GAL","type":"CREDIT","brand_code":"VISA","card_gateway":[]}}""")
            // The QR string is itself JSON, escaped inside the request's qr_string field. The
            // purchase's id and the card's id then pay it on the next line.
            val purchase = post("msvendingmachines/api/transaction", """{"qr_string":"{\"module\":\"VENDING_MACHINES\",\"provider\":\"NACH\",\"deviceId\":\"NA-3\",\"attributes\":[{\"code\":\"PRODUCT\",\"value\":\"N1\"}]}"}""")
            post("msvendingmachines/api/transaction/payment", """{"transaction_id":${purchase.get("id")},"wallet_payment_method_id":${card.get("id")}}""")
            // This refund payload carries only type, title and message, with no payment id, so the
            // list must find the purchase itself.
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "REFUND_NACH_CREDIT_CARD")
                putString("title", "Reintegro")
                putString("message", "Te reintegramos tu compra")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val payments = start<OrderListActivity>(next(main)).also { runFor(4000) }
        val row = payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().single()
        assertEquals(payments.getString(R.string.lbl_nach_detail), row.findViewById<TextView>(R.id.txt_order_title).text.toString())
        row.performClick()
        runFor(4000)
        val top = payments.findViewById<RecyclerView>(R.id.rv_detail).rows().first()
        // "Agua mineral" and 950.0 appear in none of this test's requests, so they must come from
        // the back end's data for the purchase.
        assertEquals("Agua mineral", top.findViewById<TextView>(R.id.txtProductDesc).text.toString())
        assertEquals(FormatUtils.formatCurrency(950.0), top.findViewById<TextView>(R.id.txtTotalAmount).text.toString())
    }

    @Test
    fun paymentDetailOfflineSaysSo() {
        val home = home(context, "sinred.pagos@example.com", "31717103")
        pay("STORE", 300, 1)
        tapDrawer(home, R.string.menu_item_mypayments)
        val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
        // Connectivity drops only after the list has loaded, so only the detail request runs
        // without a network.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().single().performClick()
        runFor(2000)
        assertEquals(payments.getString(R.string.internet_conection_fail_title), payments.findViewById<TextView>(R.id.txt_error_title).text.toString())
        // Besides the error title, the detail list must stay hidden.
        assertEquals(View.GONE, payments.findViewById<View>(R.id.rv_detail).visibility)
    }

    @Test
    fun pendingPaymentLinksListedTogether() {
        // Payment links are switched on from the remote config console.
        FirebaseRemoteConfig.publish(mapOf("IS_PAYMENT_LINK_ACTIVE" to true))
        try {
            val home = home(context, "links@example.com", "31717104")
            pay("STORE", 300, 1)
            tapDrawer(home, R.string.menu_item_mypayments)
            val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
            // txt_pay on the first row opens the pending links. Here they appear in a dialog
            // inside the first fragment's child fragment manager.
            payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().first().findViewById<View>(R.id.txt_pay).performClick()
            runFor(2000)
            val dialog = payments.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .filterIsInstance<DialogFragment>().single().requireDialog()
            val links = dialog.findViewById<RecyclerView>(R.id.rv_list_payments).rows()
            // These two link names and the 900.0 total are not sent by this test, so the back end
            // must hold them as the pending links for this user.
            assertEquals(listOf("Filtro de aire", "Cambio de aceite"), links.map { it.findViewById<TextView>(R.id.textItemProduct).text.toString() })
            assertEquals(FormatUtils.formatCurrency(900.0), links.first().findViewById<TextView>(R.id.textTotal).text.toString())
        } finally {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** H8: the one link sent to the user opens from my payments at its summary (the commerce, the total); paid with the user's card
     *  it is done and leaves the pending links. */
    @Test
    fun paymentLinkIsPaidWithTheUsersCard() {
        FirebaseRemoteConfig.publish(mapOf("IS_PAYMENT_LINK_ACTIVE" to true))
        try {
            val home = home(context, "linkpago@example.com", "31717106")
            // A saved card gives payWithCard something to pay with; no payment is made through pay
            // here.
            saveCard("31717106")
            tapDrawer(home, R.string.menu_item_mypayments)
            val payments = start<OrderListActivity>(next(home)).also { runFor(4000) }
            payments.findViewById<RecyclerView>(R.id.rvUserActivity).rows().first().findViewById<View>(R.id.txt_pay).performClick()
            runFor(1000)
            // In this test, the same txt_pay tap opens a separate activity at the link's summary
            // instead of the list dialog read in pendingPaymentLinksListedTogether.
            val link = start<FragmentActivity>(next(payments)).also { runFor(4000) }
            assertEquals("Lubricentro Sur", link.findViewById<TextView>(R.id.txtStationAddress).text.toString())
            payWithCard(link)
            // A progress of 100 on the confirm button, together with exactly one feedback dialog,
            // shows that the payment went through.
            assertEquals(100, link.findViewById<ProgressButton>(R.id.btnProgressConfirm).progress)
            assertEquals(1, testutil.dialogs(link).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment>().size)
            // After paying, the back end's PENDING search for this user must return an empty data
            // array.
            assertEquals(0, asSignedIn("mspaymentlinks/api/payment_links/user?search=state:PENDING").getAsJsonArray("data").size())
        } finally {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }
}
