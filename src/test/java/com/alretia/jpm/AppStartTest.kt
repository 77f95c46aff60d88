/*
 * Launches the app in Robolectric as a launcher would, resolving the LAUNCHER intent through the
 * package manager, and checks where the start leads. It covers three back end conditions: normal,
 * offline and rate limited. The class starts one BackendServer before its tests. Each test waits
 * with runFor before reading the next started activity. Rate limiting is switched on inside a try
 * and switched off in finally, so the following tests meet a normal back end.
 */
package com.alretia.jpm

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.activity.OnBoardingStepperActivity
import com.alretia.jpm.view.fragment.ActionMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.runFor
import testutil.setDeviceId
import testutil.start

/** The app's start as a launcher does it: the LAUNCHER activity of a fresh install leads to onboarding. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * JUnit needs BeforeClass methods to be static, hence the companion object with JvmStatic.
     */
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
        // Guards that the test runs under the app's own JpmApplication class and not a default
        // Application.
        assertEquals(JpmApplication::class.java, context.javaClass)
        setDeviceId(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class is taken from the launch intent rather than named, so the test
        // follows whatever activity the manifest marks as LAUNCHER.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java), launch).setup().get()
        runFor(8000)
        // The next activity may be started from the activity or from the application context, so
        // both shadows are asked.
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(OnBoardingStepperActivity::class.java.name, next?.component?.className)
    }

    /** A fresh install started without a connection shows the network error; its OK goes on to onboarding. */
    @Test
    fun offlineStartGoesOnToOnboardingFromTheNetworkError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network make the device look offline to code that
        // inspects network capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val launcher: FragmentActivity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(1000)
        // The network error dialog's OK is its neutral button, and clicking it lets the start
        // continue.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        runFor(4000)
        val opened = shadowOf(launcher).nextStartedActivity ?: shadowOf(launcher.application).nextStartedActivity
        assertEquals(OnBoardingStepperActivity::class.java.name, opened?.component?.className)
    }

    /** With the API gateway limiting requests (its operator's console), the start shows the notice that too many were made. */
    @Test
    fun rateLimitedStartShowsTheNotice() {
        // Rate limiting is on for this test only; the finally turns it off even when an assertion
        // fails.
        BackendServer.rateLimit(true)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            setDeviceId(context)
            val launcher: FragmentActivity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            runFor(3000)
            val opened = shadowOf(launcher).nextStartedActivity
            assertEquals(GeneralActivity::class.java.name, opened.component?.className)
            // The started GeneralActivity intent is launched by hand so that its fragments can be
            // searched for the ActionMessageFragment notice.
            val notice: FragmentActivity = start(opened)
            runFor(1000)
            assertTrue(notice.supportFragmentManager.fragments.any { it is ActionMessageFragment })
        } finally {
            BackendServer.rateLimit(false)
        }
    }
}
