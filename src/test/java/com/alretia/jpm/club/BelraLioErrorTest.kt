/*
 * Drives a points transfer end to end against the in-process back end and checks what the screen
 * shows when the confirm is refused. Two users sign in, the sender last, and the club screen opens
 * the transfer screen. There the receiver's DNI and then the amount go through the same input
 * field. Between the summary and the confirm tap, the back end is told directly, as the sender, to
 * send the same 2000 points elsewhere, so the confirm meets a balance that no longer covers it.
 * The test checks the error's title, retry label and close button, then checks that retrying
 * returns to the amount with what is left.
 */
package com.alretia.jpm.club

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BelraLioActivity
import com.alretia.jpm.view.activity.MyPeldavelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.texts

/** A points transfer the back end refuses at confirm: the balance was spent between the summary and the confirm tap. */
@RunWith(RobolectricTestRunner::class)
class BelraLioErrorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once before any test in the class, so every test in it talks to the same back
            // end.
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun transferRefusedAtConfirmShowsTheRetryableError() {
        setDeviceId(context)
        // The receiver signs in first and the sender last, so the club opens as the sender.
        signIn("recibe.error@example.com", "32118002")
        signIn("envia.error@example.com", "32118001")
        val club = start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }
        // This button on the club home leads to the transfer screen; next(club) picks up the
        // intent it asked for.
        club.findViewById<View>(R.id.btnTransferPointsOrAdd).performClick()
        val transfer = start<BelraLioActivity>(next(club)).also { runFor(3000) }
        val field = transfer.findViewById<EditText>(R.id.etBelraLio)
        // Each entry is typed and submitted with the keyboard's done action, the receiver's DNI
        // first and then the points, both through the one field.
        for (text in listOf("32118002", "2000")) {
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            runFor(3000)
        }
        // Meanwhile the same balance goes out in another transfer.
        asSignedIn("msrewards/api/belralio", """{"dni_to":"32118002","points":2000}""")
        // The confirm now asks for 2000 points that the call above has already spent.
        transfer.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        val error = transfer.findViewById<View>(R.id.btnAction)
        // A refused confirm must leave an action button on screen.
        assertNotNull(error)
        val shown = texts(error.rootView)
        assertTrue(shown.toString(), "Puntos insuficientes" in shown)
        // The title sits in the same parent as the retry button, so it is looked up from there
        // rather than from the whole window.
        assertEquals("Puntos insuficientes", (error.parent as View).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(context.getString(R.string.retry), (error as TextView).text.toString())
        // The close button stays visible beside the retry, so the user can also leave the
        // transfer.
        assertEquals(View.VISIBLE, transfer.findViewById<View>(R.id.ibClose).visibility)
        // The retry edits the transfer: the error closes back onto the points to send, with what is left to send from.
        error.performClick()
        runFor(2000)
        // After the retry the error is gone, so its action button no longer exists in the layout.
        assertEquals(null, transfer.findViewById<View>(R.id.btnAction))
        assertEquals("2000", transfer.findViewById<EditText>(R.id.etBelraLio).text.toString())
        // Once the 2000 spent behind the screen's back is taken out, the screen must show 500 left
        // to send from.
        assertTrue(texts(transfer.window.decorView).toString(), "500" in texts(transfer.window.decorView))
    }
}
