/*
 * Robolectric tests that take the home screen into two external web games and check the address
 * each one opens. The class setup starts the local back end once, publishes two remote config
 * flags and registers one home button, so every test starts from the same home. The teardown
 * publishes an empty config and clears the storage directory property. Each test signs in a fresh
 * user through home and taps a home entry. It then starts the launched activity with next and
 * start, advances the looper with runFor and inspects the next started intent.
 */
package com.alretia.jpm.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.ExternalQrFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.dialogs
import testutil.home
import testutil.homeButtons
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText

/** The century game's home, from its home button: the user's game notifications, a clue's code copied, the game opened; the trivia from its banner. */
@RunWith(RobolectricTestRunner::class)
class CaltaNixTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The back end is started once for the class; the tests call BackendServer.start()
            // again later only to read the host it returns.
            BackendServer.start()
            // The game is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CENTURY_GAME_ACTIVE" to true, "IS_CHANCES_TRIVIA_ACTIVE" to true))
            // Registers a single home button titled Juego with the caltaNix destination, which the
            // first test then finds by its text.
            homeButtons("Juego" to "caltaNix")
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map switches both flags off again for classes that run later in
            // the same process.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
            // This is the same property HomeButtonsTest reads to find the bucket's JSON files, so
            // clearing it leaves later classes without that directory.
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun gameHomeListsTheCluesCopiesACodeAndOpensTheGame() {
        // Each test signs in its own mail and DNI, so back-end state for one user never feeds
        // another test.
        val main = home(context, "juego@example.com", "30555131")
        tapText(main.findViewById(R.id.rv_home_sections), "Juego")
        // runFor advances the looper 500 ms so the navigation queued by the tap has started before
        // next reads it.
        runFor(500)
        // next takes the intent main started and start builds that activity; the declared type
        // makes start return it as CaltaNixActivity.
        val game: CaltaNixActivity = start(next(main))
        runFor(3000)
        // single() fails unless the back end lists exactly one notification for this user.
        val clue = game.findViewById<RecyclerView>(R.id.rvJdsNotifications).rows().single()
        assertEquals("Pista del dia", clue.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        clue.findViewById<View>(R.id.ivNotificationCode).performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // Tapping the code icon puts the clue's code on the system clipboard, and the first item
        // of the primary clip is checked.
        assertEquals("JDS-7731", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The llToast view turning visible is the copy confirmation.
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.llToast).visibility)
        game.findViewById<View>(R.id.btn_start_game).performClick()
        // runFor(2000) gives the token request time to finish before the opened address is read.
        runFor(2000)
        val page = shadowOf(game.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The game's address (the back end's host here) with the token the back end handed to this user's session.
        assertTrue(page.dataString, page.dataString!!.startsWith(BackendServer.start()) && Regex("[0-9a-f-]{36}:[0-9a-f-]{36}").containsMatchIn(page.dataString!!))
    }

    /** The chances trivia's home banner opens the trivia's page, whose button opens the trivia with the user's token. */
    @Test
    fun chancesTriviaBannerOpensTheTriviaWithTheUsersToken() {
        val main = home(context, "trivia.chances@example.com", "30555132")
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.lbl_new_trivia_btn))
        runFor(2000)
        val page = dialogs(start<FragmentActivity>(next(main)).also { runFor(1000) }).filterIsInstance<ExternalQrFragment>().single()
        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        val trivia = next(page.requireActivity())
        assertEquals(Intent.ACTION_VIEW, trivia.action)
        assertTrue(trivia.dataString, trivia.dataString!!.startsWith(BackendServer.start()) && Regex("[0-9a-f-]{36}:[0-9a-f-]{36}").containsMatchIn(trivia.dataString!!))
    }
}
