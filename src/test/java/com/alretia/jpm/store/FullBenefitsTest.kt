/*
 * Signs in and, inside home's block, delivers a FULL_STORE_BENEFITS push to the app's messaging
 * service. The block then hands back the Intent saved in the last posted notification's tap
 * action. That intent must open CynoVoActivity, whose benefits list must show two promotions, and
 * tapping the second must open BenefitsActivity for benefit 7. The remote config flag is published
 * before the class runs and cleared after it.
 */
package com.alretia.jpm.store

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.alretia.jpm.view.activity.BenefitsActivity
import com.alretia.jpm.view.activity.CynoVoActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start

/** The store's featured promotions (Q8), opened by tapping the store-benefits push. */
@RunWith(RobolectricTestRunner::class)
class FullBenefitsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // With takeout orders on, the push opens the promotions rather than delivery.
            FirebaseRemoteConfig.publish(mapOf("ARE_FULL_STORE_ORDERS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() = FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun storeBenefitsPushOpensThePromotionsAndABenefit() {
        val main = home(context, "promos@example.com", "31818194") {
            // setupService builds the service through its creation lifecycle before the message is
            // handed to it.
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "FULL_STORE_BENEFITS")
                putString("title", "Beneficios de la tienda")
                putString("message", "Nuevas promociones")
            }))
            runFor(500)
            // The inner shadow lists the notifications posted, with the newest last; the outer one
            // reads the Intent held by that notification's content PendingIntent, which becomes
            // the block's value.
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        val intent = next(main)
        assertEquals(CynoVoActivity::class.java.name, intent.component!!.className)
        val store = start<FragmentActivity>(intent).also { runFor(3000) }
        val promotions = store.findViewById<RecyclerView>(R.id.rv_benefits).rows()
        assertEquals(2, promotions.size)
        // The row's benefit card takes the tap.
        promotions[1].allViews.first { it.hasOnClickListeners() }.performClick()
        runFor(500)
        val detail = next(store)
        assertEquals(BenefitsActivity::class.java.name, detail.component!!.className)
        // The second promotion's id reaches the detail screen as a string extra.
        assertEquals("7", detail.getStringExtra("EXTRA_BUNDLE_BENEFIT_DETAIL_ID"))
    }
}
