/*
 * Drives the maintenance screen through the version record. appVersion builds the record with
 * maintenance on or off. BackendServer.publish swaps it in and returns the previous one, which
 * each finally restores. The first test starts the app in maintenance, follows the GeneralActivity
 * that opens, and then ends maintenance to see AppLauncherActivity started and the screen
 * finishing. The other two send a signed-in home to the background, change the back end, and bring
 * the home back expecting a GeneralActivity with the matching screen.
 */
package com.alretia.jpm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.fragment.ActionMessageFragment
import com.alretia.jpm.view.fragment.EmptyFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.home
import testutil.setDeviceId
import testutil.start

/** With the back end in maintenance the start shows the maintenance screen, which checks again every five seconds and,
 *  once maintenance ends, starts the app over. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Only maintenance_mode differs between the two records; version, build number and store URL
     * stay the same.
     */
    private fun appVersion(maintenance: Boolean) = listOf(JsonParser.parseString(
        """{"id": 1, "enabled": true, "maintenance_mode": $maintenance, "android": {"build_version": "6.8.1", "build_number": 407, "store_url": "market://details?id=com.alretia.jpm"}}"""
    ).asJsonObject)

    @Test
    fun maintenanceScreenStaysWhileOnAndStartsTheAppOverWhenItEnds() {
        val before = BackendServer.publish("msparameters/api/appversion", appVersion(true))
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            setDeviceId(context)
            val launcher: FragmentActivity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            runFor(3000)
            val opened = shadowOf(launcher).nextStartedActivity
            assertEquals(GeneralActivity::class.java.name, opened.component?.className)
            val first: FragmentActivity = start(opened)
            runFor(1000)
            // EmptyFragment is the fragment the test takes as the maintenance screen.
            assertNotNull(first.supportFragmentManager.fragments.firstOrNull { it is EmptyFragment })
            // Still in maintenance at the next check: the app is not started over. The screen's own version check on
            // resume opens the maintenance screen anew in its place.
            runFor(6000)
            // generateSequence drains every queued intent until nextStartedActivity returns null,
            // leaving none behind for later checks.
            val started = generateSequence { shadowOf(first).nextStartedActivity }.toList()
            assertTrue(started.none { it.component?.className == AppLauncherActivity::class.java.name })
            // The newest GeneralActivity opened in the first screen's place is started and
            // watched. If none was opened, the first screen is watched instead.
            val screen: FragmentActivity = started.lastOrNull { it.component?.className == GeneralActivity::class.java.name }?.let { start(it) } ?: first
            runFor(1000)
            // Maintenance ends here, and the following runFor(6000) spans a full five-second check
            // interval.
            BackendServer.publish("msparameters/api/appversion", appVersion(false))
            runFor(6000)
            val restarted = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
            // The message lists every drained intent, so a failure shows what was started instead.
            assertTrue(restarted.toString(), restarted.any { it.component?.className == AppLauncherActivity::class.java.name })
            assertTrue(screen.isFinishing)
        } finally {
            BackendServer.publish("msparameters/api/appversion", before)
        }
    }

    /** Maintenance announced while the app is in the background: back in the foreground, the home gives way to the maintenance screen. */
    @Test
    fun backInTheForegroundDuringMaintenanceOpensTheMaintenanceScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = home(context, "fondo@example.com", "30777184")
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pause, stop and a TRIM_MEMORY_UI_HIDDEN trim together put the app in the background, so
        // the later resume is a return to the foreground.
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        context.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // count() drains the intents queued so far, so the lookup after the resume sees only what
        // the return started.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // Maintenance is published only while the app sits in the background.
        val before = BackendServer.publish("msparameters/api/appversion", appVersion(true))
        try {
            // Restart, start, resume is the order an activity goes through when it comes back from
            // stopped.
            instrumentation.callActivityOnRestart(main)
            instrumentation.callActivityOnStart(main)
            instrumentation.callActivityOnResume(main)
            runFor(3000)
            // last picks the newest GeneralActivity intent and throws NoSuchElementException,
            // failing the test, if none was started.
            val screen: FragmentActivity = start(generateSequence { shadowOf(main).nextStartedActivity }.last { it.component?.className == GeneralActivity::class.java.name })
            runFor(1000)
            assertNotNull(screen.supportFragmentManager.fragments.firstOrNull { it is EmptyFragment })
        } finally {
            BackendServer.publish("msparameters/api/appversion", before)
        }
    }

    /** The API gateway limiting requests while the app is in the background: back in the foreground, the notice that too many were made opens. */
    @Test
    fun backInTheForegroundWhileRateLimitedOpensTheNotice() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = home(context, "limite@example.com", "30777185")
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        context.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // Rate limiting is turned on only after the app is in the background and the queue is
        // drained.
        BackendServer.rateLimit(true)
        try {
            instrumentation.callActivityOnRestart(main)
            instrumentation.callActivityOnStart(main)
            instrumentation.callActivityOnResume(main)
            runFor(3000)
            // As in the maintenance case, the newest GeneralActivity started on return is launched
            // to inspect its fragments.
            val notice: FragmentActivity = start(generateSequence { shadowOf(main).nextStartedActivity }.last { it.component?.className == GeneralActivity::class.java.name })
            runFor(1000)
            assertTrue(notice.supportFragmentManager.fragments.any { it is ActionMessageFragment })
        } finally {
            BackendServer.rateLimit(false)
        }
    }
}
