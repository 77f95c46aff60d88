/*
 * Covers the pay-to-seller path, in which scanning a pump's QR opens a points summary instead of a
 * payment. With the pay-to-seller flag on for the class, each test opens the summary for
 * PUMP-101-8 through QrPayTest's helper and then confirms it. One test checks the accumulation
 * request and the success feedback. The other claims the same sale first, so confirming meets a
 * sale that is already gone.
 */
package com.alretia.jpm.qr

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.AccumulationSummaryFragment
import com.alretia.jpm.view.fragment.error.GenericNewModalFragment
import com.alretia.jpm.view.fragment.feedbacks.VendorPurchaseFeedbackFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.dialogs
import testutil.rows
import testutil.runFor
import testutil.texts

/**
 * A fill-up paid at the counter: its pump's QR, scanned with paying to the seller switched on, shows the sale's points
 * summary, and confirming claims its points.
 */
@RunWith(RobolectricTestRunner::class)
class PointsAccumulationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Switched on for every test in the class and cleared after it in unpublish.
            FirebaseRemoteConfig.publish(mapOf("IS_PAY_TO_SELLER_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val qr = QrPayTest()

    @Test
    fun salePaidAtTheCounterClaimsItsPoints() {
        val summary = qr.purchaseSummary("points.counter@example.com", "33711611", "PUMP-101-8")
        assertTrue(dialogs(summary).any { it is AccumulationSummaryFragment })
        assertEquals(summary.getString(R.string.dec_accumulation_title), summary.findViewById<TextView>(R.id.tvTitleDetail).text.toString())
        // Flattens the texts of every row into one list; its toString serves as the assertion
        // message, so a failure shows what was listed.
        val rows = summary.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { texts(it) }
        // PUMP-101-8 dispensed Gasoil for 30,000, and both must appear among the row texts.
        assertTrue(rows.toString(), "Gasoil" in rows && FormatUtils.formatCurrency(30000.0) in rows)
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        // The backend holds exactly one accumulation request for this user, and its status must be
        // 1.
        assertEquals(1, BackendServer.posted("points.counter@example.com", "mspaytoseller/api/accumulation_intention").single().get("status").asInt)
        assertTrue(dialogs(summary).any { it is VendorPurchaseFeedbackFragment })
    }

    @Test
    fun saleClaimedMeanwhileIsToldExpired() {
        val summary = qr.purchaseSummary("points.twice@example.com", "33711612", "PUMP-101-8")
        // The same sale's points claimed from the user's other phone while this summary is open.
        val open = BackendServer.posted("points.twice@example.com", "mspaytoseller/api/accumulation_intention").single()
        // Claims that intention with its id as the signed-in user, as the user's other phone
        // would.
        asSignedIn("mspaytoseller/api/accumulation_intention", """{"id":${open.get("id").asLong}}""")
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        val modal = dialogs(summary).filterIsInstance<GenericNewModalFragment>().single().requireView()
        // The modal's texts must include the canceled title; the full list is the failure message.
        assertTrue(texts(modal).toString(), summary.getString(R.string.accumulation_error_canceled_title) in texts(modal))
    }
}
