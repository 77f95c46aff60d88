/*
 * Robolectric test that walks a first-time user through the home's four-step tutorial overlay. The
 * setup starts the back end once, and home signs in a user who reaches the dashboard for the first
 * time. Each tvNext button advances one step. The swipe placeholder is hidden after steps one and
 * three and shown after step two. The last tap hides the whole overlay once the looper has run.
 */
package com.alretia.jpm.view.activity

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.runFor

/** The home's tutorial overlay, shown over the dashboard the first time a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class HomeTutorialTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun firstLoginUserStepsThroughTheTutorialToTheEnd() {
        val main = home(context, "tutorial@example.com", "30999120")
        // The overlay is taken as the parent of the first Next button, and its visibility is
        // checked before and after the walk.
        val overlay = main.findViewById<View>(R.id.tvNext1).parent as View
        assertEquals(View.VISIBLE, overlay.visibility)
        main.findViewById<View>(R.id.tvNext1).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.vSwipePlaceholder).visibility)
        main.findViewById<View>(R.id.tvNext2).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vSwipePlaceholder).visibility)
        main.findViewById<View>(R.id.tvNext3).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.vSwipePlaceholder).visibility)
        main.findViewById<View>(R.id.tvNext4).performClick()
        // runFor(200) lets the closing step run on the looper before the overlay's visibility is
        // read.
        runFor(200)
        assertEquals(View.GONE, overlay.visibility)
    }
}
