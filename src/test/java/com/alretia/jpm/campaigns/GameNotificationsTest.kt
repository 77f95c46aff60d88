/*
 * Checks the century game's notifications list, reached from a home button labelled Juego that
 * homeButtons pairs with caltaNix, with the game flag published for the class. Each test taps that
 * button, starts CaltaNixActivity from the intent next returns, waits and clicks see all. The
 * tests then copy a clue's code to the clipboard, scroll past the first page to load older ones,
 * or meet the no-connection state.
 */
package com.alretia.jpm.campaigns

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.CaltaNixActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** All the century game's notifications, from the game's home: the list, a clue's code copied with its notice. */
@RunWith(RobolectricTestRunner::class)
class GameNotificationsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_CENTURY_GAME_ACTIVE" to true))
            // Called once before any test opens home, with the label every test later taps.
            homeButtons("Juego" to "caltaNix")
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun seeAllListsTheNotificationsAndCopiesAClueCode() {
        val main = home(context, "avisos.juego@example.com", "30555151")
        tapText(main.findViewById(R.id.rv_home_sections), "Juego")
        runFor(500)
        val game: CaltaNixActivity = start(next(main))
        runFor(3000)
        game.findViewById<View>(R.id.tvSeeAll).performClick()
        runFor(3000)
        // single asserts the user has exactly one notification row, the clue whose title and code
        // are checked below.
        val clue = game.findViewById<RecyclerView>(R.id.rvJdsNotifications).rows().single()
        assertEquals("Pista del dia", clue.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        // Tapping the code icon is expected to put the coupon number on the clipboard and show the
        // generic toast; both are read without any wait.
        clue.findViewById<View>(R.id.ivNotificationCode).performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("JDS-7731", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(context.getString(R.string.century_game_notifications_toast_title), game.findViewById<TextView>(R.id.tv_generic_toast).text.toString())
    }

    /** More notifications than a page holds: scrolled to the list's end, the older ones load below. */
    @Test
    fun seeAllLoadsTheOlderNotificationsAtTheListsEnd() {
        val main = home(context, "avisos.paginas@example.com", "30555153")
        // Eleven newer clues for everyone, besides the user's own: two pages.
        val seeded = BackendServer.publish("msrewards/api/jds/coupons", (0 until 11).map {
            JsonParser.parseString("""{"id": ${10 + it}, "title": "Pista $it", "description": "Busca el codigo", "dni": "", "type": "CLUE", "type_name": "Pista", "payment_intention_id": 0, "comarch_id": 0, "coupon_number": "JDS-$it",
                "expiry_date": "2031-12-31", "creation_date": "2026-12-02T10:${10 + it}:00", "category_type": "PISTA", "read": false}""").asJsonObject
        })
        try {
            tapText(main.findViewById(R.id.rv_home_sections), "Juego")
            runFor(500)
            val game: CaltaNixActivity = start(next(main))
            runFor(3000)
            game.findViewById<View>(R.id.tvSeeAll).performClick()
            runFor(3000)
            val list = game.findViewById<RecyclerView>(R.id.rvJdsNotifications)
            // Measured 480 by 700 px and laid out, the list holds only its first rows; scrollBy(0,
            // 20000) then drives it far past its end, which is expected to fetch the next page.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 700)
            list.scrollBy(0, 20000)
            runFor(3000)
            assertEquals(12, list.adapter!!.itemCount)
        } finally {
            // The value publish returned is published back even when an assertion fails.
            BackendServer.publish("msrewards/api/jds/coupons", seeded)
        }
    }

    @Test
    fun seeAllOfflineShowsTheNoConnectionState() {
        val main = home(context, "avisos.sinred@example.com", "30555152")
        tapText(main.findViewById(R.id.rv_home_sections), "Juego")
        runFor(500)
        val game: CaltaNixActivity = start(next(main))
        runFor(3000)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Connectivity is cut only after the game screen has loaded, so the see-all request is the
        // one that finds no network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        game.findViewById<View>(R.id.tvSeeAll).performClick()
        runFor(2000)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.error_view).visibility)
        assertEquals(context.getString(R.string.txt_jds_internet_failed_connection_title), game.findViewById<TextView>(R.id.txt_error_title).text.toString())
        assertEquals(View.GONE, game.findViewById<View>(R.id.rvJdsNotifications).visibility)
    }
}
