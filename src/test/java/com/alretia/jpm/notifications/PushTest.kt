/*
 * Feeds hand-built RemoteMessage bundles to YPFNotificationFirebaseService and checks which
 * notifications reach the tray and which screen a tap opens. The back end starts once per class,
 * and each test signs a user in against it. The tap tests call the service inside home's block.
 * That block ends with the intent held by a notification's content PendingIntent, and the test
 * then reads the activity that main starts next. Two payload shapes appear: ones keyed by
 * notificationType with title and message, and marketing ones with _sid, _m, alert and a link
 * under "opendirect" or "_od".
 */
package com.alretia.jpm.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.mainFrom
import testutil.runFor
import testutil.tapText
import testutil.signIn
import testutil.setDeviceId

/** Pushes the messaging service receives become notifications on the device; the signed-in home registers the device for pushes. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun userPushIsShownAsANotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        signIn("push@example.com", "30777131")
        // setupService creates the service and runs its onCreate, so onMessageReceived is called
        // on a created instance, as the platform would call it.
        val service = Robolectric.setupService(YPFNotificationFirebaseService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "MY_WALLET")
            putString("title", "Tu billetera")
            putString("message", "Sumaste una tarjeta")
        }))
        runFor(500)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // "android.title" is the Notification.EXTRA_TITLE key. Comparing with a one-element list
        // also proves that exactly one notification was posted.
        assertEquals(listOf("Tu billetera"), posted.map { it.extras.getString("android.title") })
    }

    @Test
    fun signedInHomeRegistersTheDeviceWithItsMessagingToken() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        home(context, "device@example.com", "30777151")
        // single() fails unless the back end recorded exactly one registerDevice post for this
        // user, so a duplicate registration fails too.
        val registered = BackendServer.posted("device@example.com", "msnotifications/api/notifications/registerDevice").single()
        // The registered handle must equal the result of the Firebase messaging token Task.
        assertEquals(com.google.firebase.messaging.FirebaseMessaging.getInstance().token.result, registered.get("handle").asString)
        assertEquals("device@example.com", registered.get("user").asString)
    }

    /** A marketing push shows in the tray and waits in the notification centre; both open its "opendirect" link. */
    @Test
    fun marketingPushOpensItsLinkFromTheTrayAndFromTheCentre() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, "marketing@example.com", "30777152") {
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("_sid", "SFMC")
                putString("_m", "mc-1")
                putString("title", "Promo")
                putString("alert", "Cargá y ganá")
                putString("_x", "https://cloud.example.com/promo")
                putString("opendirect", "ypfjpm://wallet")
            }))
            runFor(500)
            // last() picks the most recently posted notification, and savedIntent is the intent
            // Robolectric recorded for its PendingIntent.
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val wallet = com.alretia.jpm.view.activity.WalletActivity::class.java.name
        assertEquals(wallet, shadowOf(main).nextStartedActivity.component!!.className)
        // The second route goes through the bell icon into the notification centre, whose list
        // must hold the same push under its "alert" text.
        main.findViewById<android.view.View>(com.alretia.jpm.R.id.ivNotIcon).performClick()
        runFor(2000)
        tapText(main.findViewById(com.alretia.jpm.R.id.rvNotifications), "Cargá y ganá")
        // nextStartedActivity pops the started-activity queue, so this reads the start caused by
        // the centre tap, not the wallet start already checked.
        assertEquals(wallet, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Two marketing pushes in the tray: each opens its own link when it is tapped, and only then. */
    @Test
    fun eachMarketingPushOpensItsOwnLinkWhenTapped() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each push puts its link under "_od" and uses its id as both title and alert, so tap can
        // find it by title.
        fun push(id: String, link: String) = Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_sid", "SFMC")
            putString("_m", id)
            putString("title", id)
            putString("alert", id)
            putString("_od", link)
        }))
        // single() fails if no notification or more than one has that title.
        fun tap(title: String) = shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString("android.title") == title }.contentIntent).savedIntent
        val main = home(context, "marketing.two@example.com", "30777153") {
            push("orders", "ypfjpm://orders")
            push("security", "ypfjpm://securityAndPasswords")
            runFor(500)
            tap("orders")
        }
        assertEquals(com.alretia.jpm.view.activity.OrderListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The "security" intent is taken only after home returns, so main's first start must come
        // from the "orders" tap alone.
        assertEquals(com.alretia.jpm.view.activity.SecuritySettingsActivity::class.java.name,
            shadowOf(mainFrom(tap("security"))).nextStartedActivity.component!!.className)
    }

    /** The kit-office machine's refund to the account: its push, tapped, opens the refunded payment's movement. */
    @Test
    fun vendingRefundPushOpensTheRefundedMovement() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, "refund@example.com", "30777154") {
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "REFUND_OBMEZA_YPF_ACCOUNT_MONEY")
                putString("title", "Reintegro")
                putString("message", "Te devolvimos tu dinero")
                putString("rawData", """{"transaction_id":7,"provider":"OBMEZA","payment_id":4321}""")
            }))
            runFor(500)
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(com.alretia.jpm.view.activity.OrderListActivity::class.java.name, opened.component!!.className)
        assertEquals(com.alretia.jpm.R.id.genericVelneLorFragment, opened.getIntExtra("START_DESTINATION_ID", 0))
        // payment_id 4321 in rawData must arrive as the String "4321" in the Parcelable movement
        // data.
        assertEquals("4321", opened.getParcelableExtra<movement.detail.VelneLorData>("MOVEMENT_DETAIL_DATA")!!.paymentID)
    }
}
