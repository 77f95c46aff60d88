/*
 * Publishes an app-version record that announces a newer Android build with a store URL, then
 * starts the app from its launch intent. It taps the update button and expects a VIEW intent for
 * exactly that URL. publish returns the record it replaced, and the finally publishes it back so
 * later tests see the earlier version data.
 */
package com.alretia.jpm

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.setDeviceId
import testutil.start

/** An app older than the release the back end announces is sent from the start to the store's update screen. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun newerReleaseSendsTheStartToTheStoreUpdate() {
        val store = "market://details?id=com.alretia.jpm"
        // The test relies on build_version 6.9.0 and build_number 409 being newer than the build
        // under test; the record is served as a one-element list.
        val before = BackendServer.publish("msparameters/api/appversion", listOf(JsonParser.parseString(
            """{"id": 1, "enabled": true, "maintenance_mode": false, "android": {"build_version": "6.9.0", "build_number": 409, "store_url": "$store"}}"""
        ).asJsonObject))
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            setDeviceId(context)
            val launcher: FragmentActivity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            runFor(3000)
            // The update button is looked up in the launcher activity itself, so the update screen
            // is expected there and not in a newly started activity.
            launcher.findViewById<View>(R.id.btnUpdate).performClick()
            val opened = shadowOf(launcher).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(store, opened.dataString)
        } finally {
            BackendServer.publish("msparameters/api/appversion", before)
        }
    }
}
