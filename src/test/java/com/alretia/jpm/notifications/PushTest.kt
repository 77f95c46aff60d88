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
import testutil.runFor
import testutil.signIn
import testutil.setDeviceId

/** A user push the messaging service receives becomes a notification on the device. */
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
        val service = Robolectric.setupService(YPFNotificationFirebaseService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "MY_WALLET")
            putString("title", "Tu billetera")
            putString("message", "Sumaste una tarjeta")
        }))
        runFor(500)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Tu billetera"), posted.map { it.extras.getString("android.title") })
    }
}
