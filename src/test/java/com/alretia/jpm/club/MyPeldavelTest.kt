/*
 * Checks the points club home and the points transfer it leads to, with a separate mail and DNI
 * pair for each test. openClub sets the device id, signs in and opens the club. The transfer tests
 * sign the receiver in first and the sender last, through openClub. The transfer screen takes the
 * receiver's DNI and the amount through one field, each submitted with the done action. Balances
 * are checked as the screen formats them: a new member here shows 2.500.
 */
package com.alretia.jpm.club

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BelraLioActivity
import com.alretia.jpm.view.activity.MyPeldavelActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

/** The points club as the home drawer opens it (action_home_to_myPeldaVel, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MyPeldavelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once before the class, so every test shares the same back end.
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun openClub(mail: String, dni: String): MyPeldavelActivity {
        // The device id is set before signing in, as in every test that opens the club.
        setDeviceId(context)
        signIn(mail, dni)
        return start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }
    }

    /**
     * Collects the text of the given view id from each row and skips rows that lack it, so a list
     * with mixed row types yields only the rows that carry that view.
     */
    private fun RecyclerView.texts(id: Int): List<String> = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun clubShowsTheUsersNumberAndPoints() {
        val club = openClub("club@example.com", "32111001")
        // The number is the DNI 32111001 grouped in threes with spaces, while the points use a dot
        // for thousands.
        assertEquals("32 111 001", club.findViewById<TextView>(R.id.sc_number_value).text.toString())
        assertEquals("2.500", club.findViewById<TextView>(R.id.sc_points_acc).text.toString())
    }

    @Test
    fun seeAllOpensTheMovements() {
        val club = openClub("movimientos@example.com", "32111002")
        // The movements are reached through the first home row that holds a see-all link;
        // firstNotNullOf throws if no row has one.
        club.findViewById<RecyclerView>(R.id.rv_schome).rows().firstNotNullOf { it.findViewById<View>(R.id.seeAll) }.performClick()
        runFor(3000)
        val movements = club.findViewById<RecyclerView>(R.id.rv_peldavel_feed)
        // One movement only: the +2500 that makes up the new member's balance, in the list's
        // points format.
        assertEquals(listOf(club.getString(R.string.move_in_list_pts, "+2500")), movements.texts(R.id.tvPoints))
    }

    @Test
    fun pointsSentToAnotherMemberLeaveTheBalance() {
        setDeviceId(context)
        // The receiver is signed in before openClub signs in the sender, so the club opens as the
        // sender.
        signIn("recibe.club@example.com", "32111004")
        val club = openClub("envia.club@example.com", "32111003")
        club.findViewById<View>(R.id.btnTransferPointsOrAdd).performClick()
        val transfer = start<BelraLioActivity>(next(club)).also { runFor(3000) }
        val field = transfer.findViewById<EditText>(R.id.etBelraLio)
        for (text in listOf("32111004", "300")) {
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            runFor(3000)
        }
        // The summary shows the amount to send before the confirm. The balance only changes after
        // it.
        assertEquals(context.getString(R.string.move_in_list_pts, "300"), transfer.findViewById<TextView>(R.id.tvTransferPoints).text.toString())
        transfer.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        // A new club screen loads the balance again: 2500 less the 300 sent gives 2.200.
        val again = start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }
        assertEquals("2.200", again.findViewById<TextView>(R.id.sc_points_acc).text.toString())
    }

    @Test
    fun moreThanTheBalanceIsNotSent() {
        setDeviceId(context)
        signIn("recibe2.club@example.com", "32111006")
        val club = openClub("excede@example.com", "32111005")
        club.findViewById<View>(R.id.btnTransferPointsOrAdd).performClick()
        val transfer = start<BelraLioActivity>(next(club)).also { runFor(3000) }
        val field = transfer.findViewById<EditText>(R.id.etBelraLio)
        // 2501 is one point over the 2500 balance, the smallest amount that has to be refused.
        for (text in listOf("32111006", "2501")) {
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            runFor(3000)
        }
        // The refusal shows inline, as the input layout's error, while the user is still on the
        // transfer screen.
        assertEquals(context.getString(R.string.pt_inline_error_maximum_amount), transfer.findViewById<TextInputLayout>(R.id.tilBelraLio).error.toString())
    }
}
