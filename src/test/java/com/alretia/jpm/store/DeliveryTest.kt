package com.alretia.jpm.store

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.alretia.jpm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor

/** Delivery through a partner app (O3), from the store home's delivery button. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The delivery button is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_DELIVERY_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() = FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    @Test
    fun deliveryOpensThePartnerApps() {
        val store = StoreHomeTest().storeHome("delivery@example.com", "31818193")
        store.findViewById<View>(R.id.middle_button).performClick()
        runFor(1000)
        // The partner that is not installed: its page in the app store.
        store.findViewById<View>(R.id.btn_rappi).performClick()
        val storePage = next(store)
        assertEquals(Intent.ACTION_VIEW, storePage.action)
        assertTrue(storePage.dataString!!.endsWith("com.grability.rappi"))
        // The other partner: its link, from the app's settings.
        store.findViewById<View>(R.id.btn_pedidos_ya).performClick()
        val link = next(store)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertNotNull(link.data)
    }
}
