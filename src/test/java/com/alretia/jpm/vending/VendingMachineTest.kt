/*
 * Tests vending-machine purchases started by scanning a QR from the home's QR button, for the
 * OBMEZA, NACH and INTUITIVO providers, all switched on in remote config for the class. scan
 * performs sign-in, an optional card, the scan, and returns the launched intent unstarted, so each
 * test first checks which activity the provider routes to. The paid cases then read the
 * transaction id from the payments fragment's PAYMENT_INFO and confirm its backend state. The
 * remaining cases cover a product the machine does not sell, a purchase cancelled at the machine,
 * a long summary and an empty wallet.
 */
package com.alretia.jpm.vending

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.PaymentInfo
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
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
import testutil.rows
import testutil.runFor
import testutil.payShownCard
import testutil.payWithCard
import testutil.saveCard
import testutil.start
import testutil.texts

/** Buying from a vending machine by its QR, as the home's QR button starts it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class VendingMachineTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_OBMEZA_ACTIVE" to true, "IS_NACH_ACTIVE" to true, "IS_INTUITIVE_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** What the QR reader opens for [qr], scanned by a user who holds a card (none with [withCard] false). */
    private fun scan(email: String, dni: String, qr: String, withCard: Boolean = true): Intent {
        val main = home(context, email, dni)
        if (withCard) saveCard(dni)
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader = start<Activity>(next(main)).also { runFor(1000) }
        ViewStubScanner.current!!.read(qr)
        runFor(2000)
        // The intent is returned without being started, leaving the route assertion and the start
        // to the caller.
        return next(reader)
    }

    /**
     * OBMEZA device KO-7 with product K1. The no-card test reuses this payload, so the two runs
     * differ only in whether a card was saved.
     */
    private val kitOfficeQr = """{"module":"VENDING_MACHINES","provider":"OBMEZA","deviceId":"KO-7","attributes":[{"code":"PRODUCT","value":"K1"}]}"""

    @Test
    fun kitOfficePurchaseIsPaidWithTheUsersCard() {
        val intent = scan("vm.kit@example.com", "33507101", kitOfficeQr)
        assertEquals("com.alretia.jpm.view.activity.ObmeZaActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        // allViews is used so that TextViews nested anywhere in a row count. The product name and
        // the formatted 1800 must both appear among them.
        val rows = machine.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(rows.toString(), "Cafe con leche" in rows && FormatUtils.formatCurrency(1800.0).toString() in rows)
        payWithCard(machine)
        // The confirm button's progress must read 100 after payWithCard, and exactly one payment
        // feedback dialog must be showing.
        assertEquals(100, machine.findViewById<com.alretia.jpm.view.widgets.ProgressButton>(R.id.btnProgressConfirm).progress)
        assertEquals(1, dialogs(machine).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment>().size)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        // first throws if navHost holds no BasePaymentsFragment. !! throws if PAYMENT_INFO is
        // missing from its arguments.
        val paid = payments.requireArguments().getParcelable<PaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
    }

    @Test
    fun nachPurchaseIsPaidWithTheUsersCard() {
        val intent = scan("vm.nach@example.com", "33507103", """{"module":"VENDING_MACHINES","provider":"NACH","deviceId":"NA-3","attributes":[{"code":"PRODUCT","value":"N1"}]}""")
        assertEquals("com.alretia.jpm.view.activity.FentevoPaymentActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        val rows = machine.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() } }
        // The unit count is shown in parentheses, "Agua mineral(1)" for the single N1 code.
        assertTrue(rows.toString(), "Agua mineral(1)" in rows && FormatUtils.formatCurrency(950.0).toString() in rows)
        payWithCard(machine)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        // The same key holds a different parcelable type for each provider: PaymentInfo for
        // OBMEZA, FentevoPaymentInfo for NACH and IntuitivePaymentInfo for INTUITIVO.
        val paid = payments.requireArguments().getParcelable<app.payment.FentevoPaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
        assertEquals(1, dialogs(machine).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment>().size)
    }

    @Test
    fun intuitivoDoorOpenedIsPaidWithTheUsersCard() {
        // This QR has no attributes, so no product is named in advance. payWithCard also receives
        // btn_understood for this flow.
        val intent = scan("vm.intuitivo@example.com", "33507104", """{"module":"VENDING_MACHINES","provider":"INTUITIVO","deviceId":"IN-5"}""")
        assertEquals("com.alretia.jpm.view.activity.IntuitiveManagerActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        payWithCard(machine, R.id.btn_understood)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        val paid = payments.requireArguments().getParcelable<app.model5.IntuitivePaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
        assertTrue(dialogs(machine).any { it is com.alretia.jpm.view.fragment.dialogs.IntuitiveFeedBackDlgFragment })
    }

    /**
     * Emits one PRODUCT attribute per argument, in order and with duplicates kept. nachQr("N4",
     * "N4") gives two entries, which the summary shows as one "Barra de cereal(2)" row.
     */
    private fun nachQr(vararg products: String) =
        """{"module":"VENDING_MACHINES","provider":"NACH","deviceId":"NA-3","attributes":[${products.joinToString(",") { """{"code":"PRODUCT","value":"$it"}""" }}]}"""

    @Test
    fun nachProductTheMachineDoesNotSellShowsTheErrorScreenThatEndsThePurchase() {
        val machine = start<FragmentActivity>(scan("vm.nach.unsold@example.com", "33507111", nachQr("N9"))).also { runFor(4000) }
        // single requires the error screen to be the only child fragment, with no summary beside
        // it.
        val error = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.single()
        assertTrue(error.toString(), error is com.alretia.jpm.view.fragment.FentevoErrorFragment)
        val shown = texts(error.requireView())
        assertTrue(shown.toString(), machine.getString(R.string.fentevo_error_title_init_flow_2) in shown && machine.getString(R.string.fentevo_error_message) in shown)
        // btnExitFentevo must finish the activity, ending the purchase.
        error.requireView().findViewById<View>(R.id.btnExitFentevo).performClick()
        runFor(500)
        assertTrue(machine.isFinishing)
    }

    @Test
    fun nachPurchaseTheMachineCancelledIsNotPaidAndItsErrorDialogEndsThePurchase() {
        val machine = start<FragmentActivity>(scan("vm.nach.cancelled@example.com", "33507112", nachQr("N1"))).also { runFor(4000) }
        machine.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        // The id is read before paying, so the DELETE below can cancel this purchase while its
        // payment is still open.
        val purchase = payments.requireArguments().getParcelable<app.payment.FentevoPaymentInfo>("PAYMENT_INFO")!!.transactionId
        asSignedIn("msvendingmachines/api/transaction/$purchase", "{}", "DELETE") // given up at the machine while the user was paying
        payShownCard(machine)
        val dialog = dialogs(machine).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.VendingMachineErrorDialog>().single()
        // The single VendingMachineErrorDialog must carry the payment error title, and the backend
        // must report the transaction as Cancelled.
        assertTrue(texts(dialog.requireView()).toString(), machine.getString(R.string.fentevo_error_title_payment_2) in texts(dialog.requireView()))
        assertEquals("Cancelled", asSignedIn("msvendingmachines/api/transaction/$purchase").getAsJsonObject("data").get("state").asString)
        dialog.requireView().findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        assertTrue(machine.isFinishing)
    }

    @Test
    fun nachSummaryOfMoreThanThreeProductsListsThemAllOnRequest() {
        // Five codes with N4 twice make four product lines, more than three. The summary must
        // therefore leave "Barra de cereal(2)" out and offer a link to the full list.
        val machine = start<FragmentActivity>(scan("vm.nach.list@example.com", "33507113", nachQr("N1", "N2", "N3", "N4", "N4"))).also { runFor(4000) }
        val rows = machine.findViewById<RecyclerView>(R.id.rvItems).rows()
        assertTrue(rows.flatMap { texts(it) }.toString(), "Barra de cereal(2)" !in rows.flatMap { texts(it) })
        // mapNotNull keeps only rows that contain tv_link, and single requires exactly one such
        // link in the summary.
        rows.mapNotNull { it.findViewById<View>(R.id.tv_link) }.single().performClick()
        runFor(1000)
        val list = dialogs(machine).filterIsInstance<com.alretia.jpm.view.fragment.dialogs.PurchaseListCompleteDlgFragment>().single()
        val shown = list.requireView().findViewById<RecyclerView>(R.id.rv_list_products).rows().flatMap { texts(it) }
        assertTrue(shown.toString(), listOf("Agua mineral(1)", "Gaseosa(1)", "Jugo de naranja(1)", "Barra de cereal(2)").all { it in shown })
        // The dialog lists all four lines, and its total of 4650 covers all five units, with N4
        // counted twice.
        assertEquals(FormatUtils.formatCurrency(4650.0), list.requireView().findViewById<TextView>(R.id.txt_total).text.toString())
    }

    @Test
    fun userWithoutAPaymentMethodIsToldTheWalletIsEmpty() {
        val machine = start<FragmentActivity>(scan("vm.nocard@example.com", "33507102", kitOfficeQr, withCard = false)).also { runFor(4000) }
        // The whole decor view is searched, so the empty-wallet text is found wherever the screen
        // places it.
        assertTrue(machine.getString(R.string.txt_title_wallet_empty_summary) in texts(machine.window.decorView))
    }
}
