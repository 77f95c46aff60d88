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
        return next(reader)
    }

    private val kitOfficeQr = """{"module":"VENDING_MACHINES","provider":"OBMEZA","deviceId":"KO-7","attributes":[{"code":"PRODUCT","value":"K1"}]}"""

    @Test
    fun kitOfficePurchaseIsPaidWithTheUsersCard() {
        val intent = scan("vm.kit@example.com", "33507101", kitOfficeQr)
        assertEquals("com.alretia.jpm.view.activity.ObmeZaActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        val rows = machine.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(rows.toString(), "Cafe con leche" in rows && FormatUtils.formatCurrency(1800.0).toString() in rows)
        payWithCard(machine)
        assertEquals(100, machine.findViewById<com.alretia.jpm.view.widgets.ProgressButton>(R.id.btnProgressConfirm).progress)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        val paid = payments.requireArguments().getParcelable<PaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
    }

    @Test
    fun nachPurchaseIsPaidWithTheUsersCard() {
        val intent = scan("vm.nach@example.com", "33507103", """{"module":"VENDING_MACHINES","provider":"NACH","deviceId":"NA-3","attributes":[{"code":"PRODUCT","value":"N1"}]}""")
        assertEquals("com.alretia.jpm.view.activity.FentevoPaymentActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        val rows = machine.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(rows.toString(), "Agua mineral(1)" in rows && FormatUtils.formatCurrency(950.0).toString() in rows)
        payWithCard(machine)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        val paid = payments.requireArguments().getParcelable<app.payment.FentevoPaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
    }

    @Test
    fun intuitivoDoorOpenedIsPaidWithTheUsersCard() {
        val intent = scan("vm.intuitivo@example.com", "33507104", """{"module":"VENDING_MACHINES","provider":"INTUITIVO","deviceId":"IN-5"}""")
        assertEquals("com.alretia.jpm.view.activity.IntuitiveManagerActivity", intent.component!!.className)
        val machine = start<FragmentActivity>(intent).also { runFor(4000) }
        payWithCard(machine, R.id.btn_understood)
        val payments = machine.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.first { it is com.alretia.jpm.mvp.payments.BasePaymentsFragment }
        val paid = payments.requireArguments().getParcelable<app.model5.IntuitivePaymentInfo>("PAYMENT_INFO")!!.transactionId
        assertEquals("Delivered", asSignedIn("msvendingmachines/api/transaction/$paid").getAsJsonObject("data").get("state").asString)
        assertTrue(dialogs(machine).any { it is com.alretia.jpm.view.fragment.dialogs.IntuitiveFeedBackDlgFragment })
    }

    @Test
    fun userWithoutAPaymentMethodIsToldTheWalletIsEmpty() {
        val machine = start<FragmentActivity>(scan("vm.nocard@example.com", "33507102", kitOfficeQr, withCard = false)).also { runFor(4000) }
        assertTrue(machine.getString(R.string.txt_title_wallet_empty_summary) in texts(machine.window.decorView))
    }
}
