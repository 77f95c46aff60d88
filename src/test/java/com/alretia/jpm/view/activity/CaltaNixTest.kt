package com.alretia.jpm.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** The century game's home, from its home button: the user's game notifications, a clue's code copied, the game opened. */
@RunWith(RobolectricTestRunner::class)
class CaltaNixTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The game is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CENTURY_GAME_ACTIVE" to true))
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
    fun gameHomeListsTheCluesCopiesACodeAndOpensTheGame() {
        val main = home(context, "juego@example.com", "30555131")
        tapText(main.findViewById(R.id.rv_home_sections), "Juego")
        runFor(500)
        val game: CaltaNixActivity = start(next(main))
        runFor(3000)
        val clue = game.findViewById<RecyclerView>(R.id.rvJdsNotifications).rows().single()
        assertEquals("Pista del dia", clue.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        clue.findViewById<View>(R.id.ivNotificationCode).performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("JDS-7731", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.llToast).visibility)
        game.findViewById<View>(R.id.btn_start_game).performClick()
        runFor(2000)
        assertEquals(Intent.ACTION_VIEW, shadowOf(game.application).nextStartedActivity.action)
    }
}
