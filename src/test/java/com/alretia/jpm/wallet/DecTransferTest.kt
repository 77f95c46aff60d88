/*
 * Tests the flow that sends money from a digital account to another account's alias, against a
 * back end started once for the class. Each test first sets up users through accountHolder, which
 * signs a user in, opens their account and returns its alias. It then drives GaldeLorActivity by
 * typing an alias and pressing continue, reading results both from the Compose nodes on screen and
 * from the balance the back end reports. The order of the holder calls matters: the user set up
 * last stays signed in, so that user sends money and is the one balance() reads.
 */
package com.alretia.jpm.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GaldeLorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.shadows.ShadowDialog
import testutil.asSignedIn
import testutil.clickText
import testutil.composeNodes
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.texts
import testutil.typeText

/** Money sent from the digital account to another account's alias, as the home's transfer button opens the flow. */
@RunWith(RobolectricTestRunner::class)
class DecTransferTest {

    /**
     * The back end is started once before any test in the class runs, so every test shares one
     * server and uses its own emails and DNIs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * The application context, used to build the activity's intent and to read the string
     * resources that the screen's labels are matched against.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A user holding an account (its CUIL confirmed); answers the account's alias. */
    private fun accountHolder(email: String, dni: String): String {
        signIn(email, dni)
        // Opens the account, with a CUIL built around the DNI, so that the routing call on the
        // next line has an account to answer for.
        asSignedIn("msdec/api/account", """{"cuil":"27${dni}4"}""")
        // The alias comes back under data.routing_alias; the sender later types it into the search
        // field.
        return asSignedIn("msdec/api/routing/min").getAsJsonObject("data").get("routing_alias").asString
    }

    /**
     * Reads the balance from the back end rather than from the screen, so the assertions check
     * what the back end actually debited.
     */
    private fun balance() = asSignedIn("msdec/api/account/balance/min").getAsJsonObject("data").get("available_amount").asDouble

    /** The transfer screen, the receiver looked up by [alias] and confirmed, at the amount step. */
    private fun atAmount(alias: String): View {
        // The device id is set before the activity starts, and runFor follows each action before
        // the next node lookup.
        setDeviceId(context)
        val screen = start<GaldeLorActivity>(Intent(context, GaldeLorActivity::class.java)).window.decorView
        runFor(1500)
        typeText(screen, alias)
        runFor(500)
        clickText(screen, context.getString(R.string._continue))
        runFor(2000)
        // The second continue is pressed on the same screen after the first has looked the
        // receiver up; it only finds a button once the lookup has answered.
        clickText(screen, context.getString(R.string._continue))
        runFor(2000)
        return screen
    }

    @Test
    fun moneySentToAnAliasLeavesTheAccount() {
        // The receiver is set up first so that the sender, set up second, stays signed in for the
        // transfer.
        val alias = accountHolder("recibe@example.com", "30777001")
        accountHolder("envia@example.com", "30777002")
        val before = balance()
        val screen = atAmount(alias)
        // The amount typed here is the 1500 that the balance check below subtracts.
        typeText(screen, "1500")
        runFor(500)
        clickText(screen, context.getString(R.string.free_transfers_btn_continue))
        runFor(1000)
        clickText(screen, context.getString(R.string.free_transfers_btn_transfer))
        runFor(1000)
        // The confirmation appears in a dialog with its own window, so its button is searched in
        // the latest dialog's decor view rather than in the screen.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        clickText(dialog, context.getString(R.string.free_transfers_dlg_confirm))
        runFor(3000)
        assertEquals(before - 1500, balance(), 0.001)
        // The screen shows the amount with a dot as thousands separator, so 1500 appears as
        // "1.500".
        assertTrue(composeNodes(screen).any { node -> node.texts().any { it.contains("1.500") } })
        // The transfer between two accounts here is confirmed at once: its feedback shows whom it went to.
        val shown = composeNodes(screen).flatMap { it.texts() }
        // Passing the shown texts as the assertion message prints every text on screen when one of
        // the expected ones is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf(context.getString(R.string.transfer_feedback_top_label), context.getString(R.string.transfer_feedback_to_label), "Ana Paz")))
    }

    @Test
    fun amountAboveTheBalanceCannotGoOn() {
        val alias = accountHolder("recibe2@example.com", "30777003")
        accountHolder("envia2@example.com", "30777004")
        val screen = atAmount(alias)
        // One unit above the whole balance, formatted with no decimals; a balance of 50000 gives
        // "50001".
        typeText(screen, "%.0f".format(balance() + 1))
        runFor(500)
        // The node must carry both the continue label and a click action, because the label text
        // can also appear on nodes that cannot be clicked.
        val button = composeNodes(screen).first { context.getString(R.string.free_transfers_btn_continue) in it.texts() && SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled in button.config)
        // The balance is still the new account's 50000, so nothing was debited while the button
        // stayed disabled.
        assertEquals(50000.0, balance(), 0.001)
    }

    @Test
    fun aliasNobodyHoldsIsAnsweredOnTheSearch() {
        // Only a sender is set up here, so nobody holds the alias typed below.
        accountHolder("envia3@example.com", "30777005")
        setDeviceId(context)
        val screen = start<GaldeLorActivity>(Intent(context, GaldeLorActivity::class.java)).window.decorView
        runFor(1500)
        typeText(screen, "nadie.tiene.esto")
        runFor(500)
        clickText(screen, context.getString(R.string._continue))
        runFor(2000)
        // One continue is enough: the not-found message appears at the search step itself, before
        // any receiver confirmation.
        assertTrue(composeNodes(screen).any { context.getString(R.string.transfers_input_user_not_found_error) in it.texts() })
    }
}
