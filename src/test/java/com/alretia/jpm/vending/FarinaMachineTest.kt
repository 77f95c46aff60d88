/*
 * Tests air and water from a Farina vending machine. The machine is reached through the home's QR
 * button, the scanner stub and the machine activity, with both services switched on in remote
 * config for the class. continued covers the shared path: sign-in, card, scan, the route check and
 * the service's instructions. After it, air goes through a summary and a card payment, while water
 * is already delivered. Payment results are checked both on screen and on the backend transaction,
 * whose id paymentInfo reads from the payments fragment's arguments.
 */
package com.alretia.jpm.vending

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ViewStubScanner
import testutil.asSignedIn
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.payShownCard
import testutil.rows
import testutil.runFor
import testutil.saveCard
import testutil.start
import testutil.texts

/** Air or water from a Farina machine by its QR, as the home's QR button starts it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class FarinaMachineTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_AIR_ACTIVE" to true, "IS_WATER_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds the QR payload for device FA-1 with service as the SERVICE attribute. For example,
     * qr("AIR") ends in "value":"AIR"}]}.
     */
    private fun qr(service: String) = """{"module":"VENDING_MACHINES","provider":"FARINA","deviceId":"FA-1","attributes":[{"code":"SERVICE","value":"$service"}]}"""

    /** The machine's screen [qr] opens for a user who holds a card, its instructions read and continued. */
    private fun continued(email: String, dni: String, service: String): FragmentActivity {
        val main = home(context, email, dni)
        // The card is saved before scanning, so the machine flow starts for a user who already
        // holds one.
        saveCard(dni)
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader = start<Activity>(next(main)).also { runFor(1000) }
        // ViewStubScanner.current must already exist once the reader is running. read hands it the
        // payload as the scanned QR.
        ViewStubScanner.current!!.read(qr(service))
        runFor(2000)
        val intent: Intent = next(reader)
        // Both services must route to BririTiaActivity, checked against the class name as a
        // string.
        assertEquals("com.alretia.jpm.view.activity.BririTiaActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(3000) }
        val instructions = machine.findViewById<RecyclerView>(R.id.rv_sections).rows().flatMap { texts(it) }
        // The first instruction line differs by service. Any service other than AIR is checked
        // against the water text.
        val first = if (service == "AIR") R.string.use_air_info_one else R.string.use_water_info_one
        assertTrue(instructions.toString(), machine.getString(first) in instructions)
        // btn_action continues past the instructions. For water, the request freeWaterIsDelivered
        // checks is posted during this step, before any confirm.
        machine.findViewById<View>(R.id.btn_action).performClick()
        runFor(3000)
        return machine
    }

    /**
     * Reads the PAYMENT_INFO argument of the first BasePaymentsFragment under navHostBririTia.
     * first and !! throw when the payment screen is not there, so call it only after btnConfirm.
     */
    private fun paymentInfo(machine: FragmentActivity) =
        machine.supportFragmentManager.findFragmentById(R.id.navHostBririTia)!!.childFragmentManager.fragments
            .first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
            .requireArguments().getParcelable<app.dialog.PaymentInfo>("PAYMENT_INFO")!!

    @Test
    fun airIsPaidWithTheUsersCardFromItsSummary() {
        val machine = continued("vm.farina.air@example.com", "33507114", "AIR")
        val summary = machine.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { texts(it) }
        assertTrue(summary.toString(), machine.getString(R.string.txt_product_air) in summary && FormatUtils.formatCurrency(600.0) in summary)
        machine.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        // The transaction id is taken before paying because the backend check after payShownCard
        // looks the transaction up by it.
        val paid = paymentInfo(machine).transactionId
        payShownCard(machine)
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
        assertTrue(dialogs(machine).any { it is com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment })
    }

    /** Water is free: past its instructions the machine delivers it, with no payment. */
    @Test
    fun freeWaterIsDelivered() {
        val machine = continued("vm.farina.water@example.com", "33507117", "WATER")
        // posted lists what this user sent to the transaction endpoint. A single request in state
        // Delivered shows that water went out without btnConfirm or a card payment.
        assertEquals("Delivered", BackendServer.posted("vm.farina.water@example.com", "msvendingmachines/api/transaction").single().get("state").asString)
        // The check is that no GenericNewModalFragment error modal is showing.
        assertTrue(dialogs(machine).none { it is com.alretia.jpm.view.fragment.error.GenericNewModalFragment })
    }

    @Test
    fun airCancelledAtTheMachineIsNotPaidAndItsDialogEndsTheService() {
        val machine = continued("vm.farina.cancelled@example.com", "33507116", "AIR")
        machine.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        // The id is read from the payments fragment before paying, so the DELETE below can target
        // the purchase while its payment is still open.
        val purchase = paymentInfo(machine).transactionId
        asSignedIn("msvendingmachines/api/transaction/$purchase", "{}", "DELETE") // given up at the machine while the user was paying
        payShownCard(machine)
        // Exactly one VendingMachineErrorDialog must show, titled with the cancelled text. The
        // backend must also report the transaction as Cancelled.
        val dialog = dialogs(machine).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.VendingMachineErrorDialog>().single()
        assertTrue(texts(dialog.requireView()).toString(), machine.getString(R.string.txt_title_error_cancelled) in texts(dialog.requireView()))
        assertEquals("Cancelled", asSignedIn("msvendingmachines/api/transaction/$purchase").getAsJsonObject("data").get("state").asString)
        // btn_understood on that dialog must finish the machine activity, ending the service.
        dialog.requireView().findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        assertTrue(machine.isFinishing)
    }
}
