/*
 * Checks the cup campaign screen, MilaToActivity, opened from home's banner with the campaign flag
 * and its benefit id published for the class. Each test taps the banner, waits and starts the
 * intent next returns. One reads the chances and follows the participate button to
 * BenefitsActivity, one starts the screen while the back end rate-limits, and one starts it with
 * no network and then retries once online.
 */
package com.alretia.jpm.campaigns

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MilaToActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start
import testutil.tapText

/** The cup campaign, from home's banner: the user's chances and the button that opens the campaign's benefit. */
@RunWith(RobolectricTestRunner::class)
class CupCampaignTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The campaign and its benefit are set from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_AMERICA_CUP_2024_ACTIVE" to true, "AMERICA_CUP_2024" to "501"))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun bannerOpensTheCupWhoseButtonOpensTheCampaignBenefit() {
        val main = home(context, "copa@example.com", "30555141")
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.america_cup_trivia_lbl_btn))
        runFor(500)
        val cup: MilaToActivity = start(next(main))
        runFor(3000)
        assertEquals("0", cup.findViewById<TextView>(R.id.txt_ptos).text.toString())
        val button = cup.findViewById<TextView>(R.id.btn_cup)
        assertEquals(context.getString(R.string.america_cup_lbl_participate), button.text.toString())
        button.performClick()
        runFor(500)
        val benefit = next(cup)
        assertEquals("com.alretia.jpm.view.activity.BenefitsActivity", benefit.component!!.className)
        assertEquals("501", benefit.getStringExtra("EXTRA_BUNDLE_BENEFIT_DETAIL_ID"))
    }

    @Test
    fun chancesThatFailToLoadShowTheErrorWithoutTheLoader() {
        val main = home(context, "copa.error@example.com", "30555143")
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.america_cup_trivia_lbl_btn))
        runFor(500)
        // Rate limiting covers only the activity's start and its first 3000 ms; finally switches
        // it off even when start throws, so the shared back end answers normally again for later
        // tests.
        BackendServer.rateLimit(true)
        val cup: MilaToActivity = try {
            start<MilaToActivity>(next(main)).also { runFor(3000) }
        } finally {
            BackendServer.rateLimit(false)
        }
        // With the chances call failing, the error title is expected and cupLoader hidden rather
        // than left showing.
        assertEquals(context.getString(R.string.title_error_get_chances), cup.findViewById<TextView>(R.id.txt_snackbar_error_title).text.toString())
        assertEquals(View.GONE, cup.findViewById<View>(R.id.cupLoader).visibility)
    }

    @Test
    fun offlineShowsTheNetworkErrorWhoseRetryLoadsTheChances() {
        val main = home(context, "copa.sinred@example.com", "30555142")
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.america_cup_trivia_lbl_btn))
        runFor(500)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The current capabilities are kept before being replaced, so the same object can be put
        // back before the retry.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // An empty NetworkCapabilities has no transports or capabilities, which the screen is
        // expected to treat as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val cup: MilaToActivity = start(next(main))
        runFor(2000)
        assertEquals(View.VISIBLE, cup.findViewById<View>(R.id.snack_bar_error).visibility)
        assertEquals(context.getString(R.string.txt_chat_message_network_error_tittle), cup.findViewById<TextView>(R.id.txt_snackbar_error_title).text.toString())
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The retry is clicked only after connectivity is restored; the snackbar is then expected
        // gone and the chances shown as 0.
        cup.findViewById<View>(R.id.snackbar_error_btn).performClick()
        runFor(3000)
        assertEquals(View.GONE, cup.findViewById<View>(R.id.snack_bar_error).visibility)
        assertEquals("0", cup.findViewById<TextView>(R.id.txt_ptos).text.toString())
    }
}
