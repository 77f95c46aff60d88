/*
 * Cancels a pending turn from its help screen and checks both outcomes: success, and refusal when
 * the turn was already cancelled. cancelFromHelp books a turn at station 101 through asSignedIn,
 * then opens the turn's detail and its help from my turns. It runs the meanwhile hook with the
 * turn's id, taps cancel and confirms. Each test then checks the help activity it returns.
 */
package app.boxes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BoxesMyTurnsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import testutil.asSignedIn
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

/** Help with a pending turn (BoxesTurnHelpActivity), from the turn's detail in my turns: cancelling it. */
@RunWith(RobolectricTestRunner::class)
class TurnHelpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Starts the back end once before any test of the class.
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A signed-in user's pending turn at a station, its detail's help opened and its cancel confirmed (after [meanwhile] runs with the turn's id). */
    private fun cancelFromHelp(email: String, dni: String, plate: String, meanwhile: (String) -> Unit = {}): Activity {
        setDeviceId(context)
        signIn(email, dni)
        val turn = """{"fuel_station_id":"101","date_time":"20/06/2031T09:00","license_plate":"$plate","service_type":"Express"}"""
        // The id is read from the booking response's text with the same appointment_id pattern
        // MyTurnsTest uses; the !! fails the test when the id is absent.
        val id = Regex("\"appointment_id\":\"(\\d+)\"").find(asSignedIn("msboxes/api/appointments", turn).toString())!!.groupValues[1]
        val turns: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java))
        runFor(3000)
        // The first row with a see-details view is the turn's row, and its detail holds
        // tvNeedHelp.
        turns.findViewById<RecyclerView>(R.id.rv_boxes_list).rows().firstNotNullOf { it.findViewById<View>(R.id.txt_see_details) }.performClick()
        runFor(2000)
        turns.findViewById<View>(R.id.tvNeedHelp).performClick()
        val help: Activity = start(next(turns))
        runFor(1000)
        // The hook runs after help has opened and before cancel is tapped, so whatever it changes
        // is met only by the app's cancel request.
        meanwhile(id)
        help.findViewById<View>(R.id.btn_cancel_turn).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(2000)
        return help
    }

    @Test
    fun pendingTurnCancelledFromItsHelp() {
        val help = cancelFromHelp("ayuda@example.com", "33940333", "AF333HL")
        // img_check shown is the success mark. The list is empty afterwards because this user had
        // only that one turn.
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.img_check).visibility)
        val turns: BoxesMyTurnsActivity = start(Intent(context, BoxesMyTurnsActivity::class.java))
        runFor(3000)
        assertEquals(View.VISIBLE, turns.findViewById<View>(R.id.cgEmptyState).visibility)
    }

    /** A turn cancelled elsewhere meanwhile: the back end refuses, the error shows and help's buttons work again. */
    @Test
    fun turnAlreadyCancelledShowsTheErrorAndKeepsHelpOpen() {
        // The turn is cancelled through the API while help is open, so the app's own cancel is a
        // second attempt on the same turn.
        val help = cancelFromHelp("ayuda2@example.com", "33940444", "AG444HL") { id ->
            asSignedIn("msboxes/api/vehicles/appointments/cancel", """{"appointment_id":"$id","fuel_station_id":101}""")
        }
        // The latest dialog is still showing after the refusal.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing)
        // Cancel is enabled again, and no success mark is shown.
        assertTrue(help.findViewById<View>(R.id.btn_cancel_turn).isEnabled)
        assertEquals(View.GONE, help.findViewById<View>(R.id.img_check).visibility)
    }
}
