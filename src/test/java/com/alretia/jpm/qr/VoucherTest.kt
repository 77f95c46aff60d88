/*
 * Pays a QR purchase with the summary's one offer chosen, closes the rating dialog without rating,
 * and checks the voucher that follows against what the back end received. A purchase with no offer
 * chosen must show no voucher. Both tests start from QrPayTest's summary, save the card for the
 * same document number and pay through payWithCard.
 */
package com.alretia.jpm.qr

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment
import com.alretia.jpm.view.fragment.feedbacks.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.dialogs
import testutil.payWithCard
import testutil.rows
import testutil.runFor
import testutil.saveCard
import testutil.texts

/** A club reward the station offers on a purchase (a coffee for a fill-up from $80,000), taken on the summary and paid for with points. */
@RunWith(RobolectricTestRunner::class)
class VoucherTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own QrPayTest.
     */
    private val qr = QrPayTest()

    @Test
    fun rewardTakenWithThePurchaseShowsItsVoucher() {
        val summary = qr.purchaseSummary("voucher.cafe@example.com", "33711601", "PUMP-101-7")
        val offers = summary.findViewById<RecyclerView>(R.id.rvRedemption).rows()
        assertTrue(offers.map { texts(it) }.toString(), "Cafe chico" in texts(offers.single()))
        offers.single().performClick()
        runFor(1000)
        saveCard("33711601")
        payWithCard(summary)
        // The purchase's rating closed without rating: the voucher of the coffee shows next.
        dialogs(summary).filterIsInstance<PymtFeedbackDlgFragment>().single().requireView().findViewById<View>(R.id.icClose).performClick()
        runFor(2000)
        val voucher = dialogs(summary).filterIsInstance<VoucherFragment>().single().requireView()
        // The only payment posted for this user, and its only reward; its transaction id is what
        // the voucher must show as the operation id.
        val reward = BackendServer.posted("voucher.cafe@example.com", "mspayments/api/payments").single().getAsJsonArray("rewards").single().asJsonObject
        assertEquals("Cafe Chico", voucher.findViewById<TextView>(R.id.txtBenefitName).text.toString())
        assertEquals(reward.get("comarch_transaction_id").asString, voucher.findViewById<TextView>(R.id.operation_id).text.toString())
        assertEquals("Estacion Centro", voucher.findViewById<TextView>(R.id.address).text.toString())
        // The points balance must read 2500 - 800, that is 1700, once the reward has been paid
        // for.
        assertEquals(2500 - 800, asSignedIn("msusers/api/me/balances").getAsJsonObject("data").get("total_point_balance").asInt)
    }

    @Test
    fun purchaseWithoutARewardClosesWithoutAVoucher() {
        // No pump code is passed here, and no offer is tapped before paying.
        val summary = qr.purchaseSummary("voucher.none@example.com", "33711602")
        saveCard("33711602")
        payWithCard(summary)
        dialogs(summary).filterIsInstance<PymtFeedbackDlgFragment>().single().requireView().findViewById<View>(R.id.icClose).performClick()
        runFor(2000)
        // Comparing with an empty list, rather than checking isEmpty, puts any voucher found into
        // the failure message.
        assertEquals(emptyList<VoucherFragment>(), dialogs(summary).filterIsInstance<VoucherFragment>())
    }
}
