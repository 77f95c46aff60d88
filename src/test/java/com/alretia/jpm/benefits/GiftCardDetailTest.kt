/*
 * Checks where a gift card leads: a GIFTCARD_FEATURED_PROMOTION push delivered to the messaging
 * service, and a redeemed code tapped in my discounts. The push tests hand a RemoteMessage to the
 * service, take the content intent of the last notification posted inside home's block, then start
 * the intent that next(main) returns. Each test then waits and reads the detail's description,
 * empty state, coupon line or web view content.
 */
package com.alretia.jpm.benefits

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.alretia.jpm.view.activity.MyDiscountsManagerActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.asSignedIn
import testutil.home
import testutil.myDiscounts
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** A gift card's detail: the featured promotion it gives, opened from its push or from my discounts. */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Robolectric's application context, used by every test for resources and system services.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun giftCardPushOpensItsPromotion() {
        val main = home(context, "regalo@example.com", "35121201") {
            // The service is created through Robolectric's service setup and given a message built
            // from a Bundle whose extras hold the type, title, message and a rawData JSON with the
            // promotion id.
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "GIFTCARD_FEATURED_PROMOTION")
                putString("title", "Tenés una gift card")
                putString("message", "Mirá tu beneficio")
                putString("rawData", """{"id":"F1","place":"home"}""")
            }))
            runFor(500)
            // The block ends with the intent saved in the last posted notification's
            // PendingIntent; the inner shadowOf reads the NotificationManager's posted
            // notifications, the outer one the PendingIntent.
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val intent = next(main)
        assertEquals(MyDiscountsManagerActivity::class.java.name, intent.component!!.className)
        val detail = start<FragmentActivity>(intent).also { runFor(3000) }
        assertEquals("Cafe y medialunas", detail.findViewById<TextView>(R.id.tvDescription).text.toString())
        // The benefit's HTML is read from the WebView shadow's last loadDataWithBaseURL call
        // rather than from anything rendered.
        assertEquals("<p>2x1 en cafe con medialunas</p>", shadowOf(detail.findViewById<WebView>(R.id.wvBenefit)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aPushedGiftCardTheBackEndDoesNotKnowShowsTheEmptyState() {
        val main = home(context, "regalo.vencido@example.com", "35121202") {
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "GIFTCARD_FEATURED_PROMOTION")
                putString("title", "Tenés una gift card")
                putString("message", "Mirá tu beneficio")
                // An id the back end has no promotion for; the started detail is then expected to
                // show llEmptyState.
                putString("rawData", """{"id":"NO-EXISTE","place":"home"}""")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val detail = start<FragmentActivity>(next(main)).also { runFor(3000) }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.llEmptyState).visibility)
    }

    @Test
    fun aRedeemedCodeTappedInMyDiscountsShowsItsPromotionWithTheCode() {
        val discounts = myDiscounts(context, "regalo.codigo@example.com", "35121206") { asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""") }
        tapText(discounts.findViewById(R.id.rvDiscounts), "10% de bienvenida")
        runFor(3000)
        // The expected coupon line is built from the same lbl_entered_coupon string formatted with
        // the redeemed code.
        assertEquals(context.getString(R.string.lbl_entered_coupon, "BIENVENIDA"), discounts.findViewById<TextView>(R.id.tvCouponCode).text.toString())
        assertEquals("10% de bienvenida", discounts.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("<p>10% en tu primera compra en la tienda</p>", shadowOf(discounts.findViewById<WebView>(R.id.wvBenefit)).lastLoadDataWithBaseURL.data)
    }
}
