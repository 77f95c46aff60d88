/*
 * Signs a user in through the shared home helper, empties the queue of started activities, and
 * reads the dynamic shortcuts published for that session. It then starts the benefits shortcut's
 * intent as the launcher would. Next it collects the activities that launch starts until
 * MainActivity appears. Finally it starts that intent and checks which fragment the navigation
 * host shows first.
 */
package com.alretia.jpm.view.activity

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.BenefitsHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shortcuts.ShortcutManagerImpl
import testutil.home
import testutil.runFor
import testutil.runUntil
import testutil.start

/** The launcher shortcuts the app publishes for a signed-in user, and the app opened from one. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {

    companion object {
        /**
         * Runs once before any test in the class, so the back end is up before home() signs the
         * user in.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun benefitsShortcutOpensTheAppAtTheBenefits() {
        val first = home(context, "shortcut@example.com", "30999122")
        // count() is the terminal call that drains the lazy sequence; without it nothing is
        // consumed, and old intents would still be queued when the shortcut's launch is checked.
        generateSequence { shadowOf(first.application).nextStartedActivity }.count()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
        // Comparing sets means the order in which the shortcuts were published does not matter,
        // but any missing or extra id fails the test.
        assertEquals(setOf(ShortcutManagerImpl.PAY_QR, ShortcutManagerImpl.SHARE_APP, ShortcutManagerImpl.BENEFITS), shortcuts.map { it.id }.toSet())
        // single() fails the test if no shortcut, or more than one, has the benefits id.
        val launcher: Activity = start(shortcuts.single { it.id == ShortcutManagerImpl.BENEFITS }.intent)
        runFor(3000)
        // The start's calls to the back end (version, session, user) come before MainActivity: wait until it has been started.
        val started = mutableListOf<android.content.Intent>()
        // toCollection drains every queued intent into started before any() looks at them, so the
        // MainActivity intent stays in the list for the lookup below even when it was drained on
        // an earlier poll.
        runUntil { generateSequence { shadowOf(launcher.application).nextStartedActivity }.toCollection(started).any { it.component?.className == MainActivity::class.java.name } }
        val main = started
            .first { it.component?.className == MainActivity::class.java.name }
        val home = start<FragmentActivity>(main).also { runFor(1000) }
        // The !! fails the test when the container holds no fragment; the navigation state lives
        // in that host's child fragment manager.
        val host = home.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BenefitsHomeFragment)
    }
}
