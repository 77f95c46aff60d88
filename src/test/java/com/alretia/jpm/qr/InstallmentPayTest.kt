/*
 * Pays a pump purchase by card in installments, with the installments flag published for the whole
 * class and cleared after it. The test opens the summary through QrPayTest's helper with a saved
 * card, then opens the plan dialog from the payments screen and picks its last row. It checks the
 * total shown, the selection text, and the installment count and total sent in the payment
 * request.
 */
package com.alretia.jpm.qr

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.dialogs.PaymentFeesDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.dialogs
import testutil.rows
import testutil.payShownCard
import testutil.runFor
import testutil.saveCard

/** A pump purchase paid by credit card in installments, the plan picked on the payments screen. */
@RunWith(RobolectricTestRunner::class)
class InstallmentPayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Published once before any test and cleared in unpublish, so every test in this class
            // sees installments switched on.
            FirebaseRemoteConfig.publish(mapOf("IS_INSTALLMENTS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val qr = QrPayTest()

    @Test
    fun purchaseIsPaidInTheInstallmentsPicked() {
        val summary = qr.purchaseSummary("cuotas@example.com", "33505211") { saveCard("33505211") }
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        summary.findViewById<View>(R.id.clBtnInstallmentPayments).performClick()
        runFor(1000)
        val fees = dialogs(summary).filterIsInstance<PaymentFeesDialog>().single().requireView()
        val plans = fees.findViewById<RecyclerView>(R.id.rv_pymt_fees).rows()
        // Interest-free plans first, under their header, then the 6 with interest under theirs.
        assertEquals(5, plans.size)
        // Index 4 is the last of the five rows: the 6-installment plan, as the selection text
        // checked below confirms.
        plans[4].findViewById<View>(R.id.rb_fee).performClick()
        runFor(300)
        // The plan's total is 48,000 for the default pump's 40,000 purchase, which is 6
        // installments of 8,000.
        assertEquals(FormatUtils.formatCurrency(48000.0), fees.findViewById<TextView>(R.id.txt_payment_amount).text.toString())
        fees.findViewById<View>(R.id.btn_select_fee).performClick()
        runFor(1500)
        // The payments screen describes the choice with the count and the amount of each
        // installment, here 6 and 8,000.
        assertEquals(summary.getString(R.string.slctpymtmtd_installments_desc, 6, FormatUtils.formatCurrency(8000.0)), summary.findViewById<TextView>(R.id.txtInstallmentsSelected).text.toString())
        assertEquals(FormatUtils.formatCurrency(48000.0), summary.findViewById<TextView>(R.id.txtTotal).text.toString())
        payShownCard(summary)
        val payment = BackendServer.posted("cuotas@example.com", "mspayments/api/payments").single()
        assertEquals(6, payment.get("installments").asInt)
        // The request carries both the installment count and the plan's total; the 0.01 delta
        // absorbs rounding in the double.
        assertEquals(48000.0, payment.get("installments_total").asDouble, 0.01)
    }
}
