package com.alretia.jpm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.view.activity.OnBoardingStepperActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.setDeviceId

/** The app's start as a launcher does it: the LAUNCHER activity of a fresh install leads to onboarding. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun freshInstallOpensOnboarding() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(JpmApplication::class.java, context.javaClass)
        setDeviceId(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java), launch).setup().get()
        runFor(8000)
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(OnBoardingStepperActivity::class.java.name, next?.component?.className)
    }
}
