/*
 * Drives a QR purchase summary, built by QrPayTest, through its benefits button. The dialog must
 * list exactly one offer, which is picked and applied. After that the dialog is gone and the
 * button is disabled. The card is then saved and the purchase paid, and the one payment the back
 * end received must carry a single reward.
 */
package com.alretia.jpm.qr

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.redemption.RedemptionDlgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.dialogs
import testutil.payWithCard
import testutil.rows
import testutil.runFor
import testutil.saveCard
import testutil.texts

/** The summary's benefits button lists the station's rewards in a dialog; the one picked there is bought with the purchase. */
@RunWith(RobolectricTestRunner::class)
class RedemptionDlgTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun rewardPickedInTheDialogIsBoughtWithThePurchase() {
        val summary = QrPayTest().purchaseSummary("redemption.dialog@example.com", "33711701", "PUMP-101-7")
        summary.findViewById<View>(R.id.clBenefitBtn).performClick()
        runFor(1000)
        val dialog = dialogs(summary).filterIsInstance<RedemptionDlgFragment>().single().requireView()
        val offers = dialog.findViewById<RecyclerView>(R.id.rv_benefits).rows()
        // The message lists every row's texts when the check fails; single() also fails unless
        // exactly one offer is shown.
        assertTrue(offers.map { texts(it) }.toString(), "Cafe chico" in texts(offers.single()))
        offers.single().performClick()
        runFor(500)
        val apply = dialog.findViewById<View>(R.id.btn_apply_redemption)
        assertTrue(apply.isEnabled)
        apply.performClick()
        runFor(2000)
        assertEquals(emptyList<RedemptionDlgFragment>(), dialogs(summary).filterIsInstance<RedemptionDlgFragment>())
        assertFalse(summary.findViewById<View>(R.id.clBenefitBtn).isEnabled)
        saveCard("33711701")
        payWithCard(summary)
        val reward = BackendServer.posted("redemption.dialog@example.com", "mspayments/api/payments").single().getAsJsonArray("rewards")
        assertEquals(1, reward.size())
    }
}
