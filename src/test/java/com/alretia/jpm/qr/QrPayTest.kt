/*
 * Drives QR payment at a station from start to finish under Robolectric: the home's QR button, the
 * reader, a scanned code, the purchase summary and what follows it. openReader and purchaseSummary
 * are internal, so the other QR test classes reuse them through an instance. Each of them checks
 * the intent started next and then starts that activity itself. The code read carries a point of
 * sale after its last dash, which the summary's QR_DETAIL must match. Later helpers pay with a
 * saved card, rate the purchase or reach the tip offer, and results are checked on screen and in
 * the requests BackendServer recorded for each user's email.
 */
package com.alretia.jpm.qr

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.utils.FormatUtils
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.alretia.jpm.view.fragment.feedbacks.GenericModalFragment
import scan.ViewStubScanner
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.runFor
import testutil.payWithCard
import testutil.saveCard
import testutil.start
import testutil.rows
import testutil.texts
import android.view.inputmethod.EditorInfo
import com.alretia.jpm.view.fragment.dialogs.feedback.PymtFeedbackDlgFragment
import testutil.asSignedIn
import android.widget.EditText
import app.payment2.PaymentDataSource
import app.payment2.PaymentStatus
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.fragment.dialogs.PaymentTipDialog
import testutil.clickText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import testutil.composeNodes

/** Paying at a station by QR, as the home's QR button starts it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class QrPayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The QR reader as the home's QR button opens it, with the camera allowed (the key the app asks for). */
    internal fun openReader(email: String, dni: String, signedIn: () -> Any? = {}): Activity {
        val main = home(context, email, dni, signedIn)
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader = next(main)
        // Robolectric records a started activity without launching it, so the intent is checked by
        // class name here and then started by the test.
        assertEquals("com.alretia.jpm.view.activity.QrReaderManagerActivity", reader.component!!.className)
        // The loading layout's toolbar becomes the reader's action bar.
        return start<Activity>(reader).also { runFor(1000); assertNotNull((it as AppCompatActivity).supportActionBar) }
    }

    /** The purchase's summary as the scanned pump's QR opens it: what that pump dispensed, at that station. */
    internal fun purchaseSummary(email: String, dni: String, qr: String = "PUMP-101-4", signedIn: () -> Any? = {}): FragmentActivity {
        val reader = openReader(email, dni, signedIn)
        // The opened reader must have set ViewStubScanner.current; !! fails the test otherwise.
        ViewStubScanner.current!!.read(qr)
        runFor(2000)
        val purchase = next(reader)
        assertEquals("com.alretia.jpm.view.activity.MainPurchaseFlowManagerActivity", purchase.component!!.className)
        // The point of sale is the number after the last dash, so PUMP-101-4 gives 4.
        assertEquals(qr.substringAfterLast('-').toLong(), purchase.getParcelableExtra<QrDetailDM>("QR_DETAIL")!!.pointOfSale)
        return start<FragmentActivity>(purchase).also { runFor(4000) }
    }

    @Test
    fun scannedPumpQrShowsThePurchaseAtItsStation() {
        val summary = purchaseSummary("qr.pay@example.com", "33505101")
        assertEquals("Estacion Centro", summary.findViewById<TextView>(R.id.txtStationAddress).text.toString())
        // Collects every TextView in each row into one list, so the fuel's name and its formatted
        // 40,000 can be found whatever the row's layout.
        val rows = summary.findViewById<RecyclerView>(R.id.rvItems).rows().flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(rows.toString(), "Nafta Super" in rows && FormatUtils.formatCurrency(40000.0) in rows)
    }

    /** A purchase paid with the user's card from its summary: the payments screen, CVV typed, confirmed. */
    private fun paidPurchase(email: String, dni: String): FragmentActivity {
        val summary = purchaseSummary(email, dni)
        // The card is saved once the summary is open, before payWithCard goes on to the payments
        // screen.
        saveCard(dni)
        payWithCard(summary)
        return summary
    }

    @Test
    fun purchasePaidWithTheUsersCardIsDone() {
        val summary = paidPurchase("qr.card@example.com", "33505105")
        // A full progress bar on the confirm button and DONE in the presenter both mark the
        // payment as finished.
        assertEquals(100, summary.findViewById<com.alretia.jpm.view.widgets.ProgressButton>(R.id.btnProgressConfirm).progress)
        assertEquals(PaymentStatus.DONE, ((summary as BaseMvpActivity).presenter as PaymentDataSource).status)
    }

    @Test
    fun paidPurchaseIsRatedFromItsFeedback() {
        val summary = paidPurchase("qr.rate@example.com", "33505106")
        val feedback = dialogs(summary).filterIsInstance<PymtFeedbackDlgFragment>().single().requireView()
        assertEquals("Estacion Centro", feedback.findViewById<TextView>(R.id.txtStationName).text.toString())
        assertTrue(texts(feedback).toString(), "Nafta Super" in texts(feedback) && FormatUtils.formatCurrency(40000f) in texts(feedback))
        tapEmoji(feedback, R.id.happyEmoji)
        val comment = feedback.findViewById<EditText>(R.id.edComment)
        comment.setText("Rapido y amable")
        // The send action submits the comment, as the keyboard's send key would.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        runFor(2000)
        val rating = BackendServer.posted("qr.rate@example.com", "msfeedbacks/api/feedbacks").single()
        // The happy emoji is sent as rate 1, together with the typed comment.
        assertEquals(1, rating.get("rate").asInt)
        assertEquals("Rapido y amable", rating.get("description").asString)
    }

    /** Taps an emoji of the rating; its transition advances as the rating's layout is drawn, frame by frame. */
    private fun tapEmoji(feedback: View, emoji: Int) {
        feedback.findViewById<View>(emoji).performClick()
        val rate = feedback.findViewById<View>(R.id.motionRateInclude)
        // Twelve steps of 50 each draw the rating layout onto a 1×1 bitmap, which advances its
        // transition without any window being shown.
        repeat(12) { runFor(50); rate.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun ratingChosenAndClosedIsSentOnce() {
        val summary = paidPurchase("qr.rateclose@example.com", "33505107")
        val feedback = dialogs(summary).filterIsInstance<PymtFeedbackDlgFragment>().single().requireView()
        tapEmoji(feedback, R.id.sadEmoji)
        feedback.findViewById<View>(R.id.icClose).performClick()
        runFor(3000)
        // The sad emoji is sent as -1, and closing the feedback sends it only once, because
        // single() fails on a second request.
        assertEquals(-1, BackendServer.posted("qr.rateclose@example.com", "msfeedbacks/api/feedbacks").single().get("rate").asInt)
    }

    /** The summary's purchase confirmed by a holder of a digital account with a card saved, up to the tip it is offered. */
    private fun tipOffered(summary: FragmentActivity, dni: String): View {
        // Registers a digital account whose cuil is built from the dni, then saves a card for the
        // same user before confirming.
        asSignedIn("msdec/api/account", """{"cuil":"27${dni}4"}""")
        saveCard(dni)
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        val confirm = summary.findViewById<View>(R.id.btnProgressConfirm)
        // Clicks the first clickable view inside the progress button, skipping the button itself,
        // since the tap is handled by a child view.
        confirm.allViews.first { it !== confirm && it.hasOnClickListeners() }.performClick()
        runFor(2000)
        return dialogs(summary).filterIsInstance<PaymentTipDialog>().single().requireView()
    }

    /** A holder of a digital account with a balance is offered a tip before paying; the chosen one goes with the payment. */
    @Test
    fun tipChosenBeforePayingGoesWithThePayment() = try {
        FirebaseRemoteConfig.publish(mapOf("IS_DEC_YPF_ON_PAYMENTS_ACTIVE" to true, "IS_DIGITAL_TIP_ACTIVE" to true))
        val summary = purchaseSummary("qr.tip@example.com", "33505108")
        val tip = tipOffered(summary, "33505108")
        // Whitespace is stripped from the formatted amount before matching, so a spacing
        // difference between the formatter and the tip's texts cannot break the lookup.
        clickText(tip, FormatUtils.formatCurrency(2000f).replace("\\s".toRegex(), ""))
        runFor(500)
        // A 2,000 tip on the 40,000 purchase makes a total of 42,000.
        assertTrue(composeNodes(tip).flatMap { it.texts() }.contains(FormatUtils.formatCurrency(42000f).replace("\\s".toRegex(), "")))
        clickText(tip, summary.getString(R.string.payment_tip_confirm_action))
        runFor(2000)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dlg_retry_btn).performClick()
        runFor(12000)
        // The chosen 2,000 must appear as tip_amount in the single payment request the backend
        // recorded.
        assertEquals(2000.0, BackendServer.posted("qr.tip@example.com", "mspayments/api/payments").single().getAsJsonObject("tip").get("tip_amount").asDouble, 0.0)
    } finally {
        FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    /** A tip policy with no suggested tips still offers the tip, with the zero tip as its only button. */
    @Test
    fun tipWithoutSuggestedTipsOffersTheZeroTip() {
        val texts = tipTexts("[]", "qr.tipnone@example.com", "33505109")
        // With an empty list of percentages, the zero tip is the amount offered.
        assertTrue(texts.contains(FormatUtils.formatCurrency(0f).replace("\\s".toRegex(), "")))
    }

    /** A tip policy with four suggested tips offers the first three beside the zero tip. */
    @Test
    fun tipWithFourSuggestedTipsOffersTheFirstThree() {
        // Of the 40,000 purchase, 10% is 4,000, which must be offered, and 15% is 6,000, which
        // must not.
        val texts = tipTexts("[2, 5, 10, 15]", "qr.tipfour@example.com", "33505110")
        assertTrue(texts.contains(FormatUtils.formatCurrency(4000f).replace("\\s".toRegex(), "")))
        assertFalse(texts.contains(FormatUtils.formatCurrency(6000f).replace("\\s".toRegex(), "")))
    }

    /** The texts of the tip offered to a new user's purchase under a tip policy with these suggested percentages. */
    private fun tipTexts(percentages: String, email: String, dni: String): List<String> {
        FirebaseRemoteConfig.publish(mapOf("IS_DEC_YPF_ON_PAYMENTS_ACTIVE" to true, "IS_DIGITAL_TIP_ACTIVE" to true))
        // Sets the same policy for both gateway channels; the value publish returns is published
        // again in finally.
        val policies = BackendServer.publish("mspayments/api/payment_intentions/tips", listOf("CARD", "YPF_ACCOUNT_MONEY").map {
            com.google.gson.JsonParser.parseString("""{"gateway_channel": "$it", "minimum_amount": 100.0, "maximum_amount": 5000.0, "suggested_percentages": $percentages}""").asJsonObject
        })
        try {
            // Returns from inside try, so finally restores the policies and clears the flags once
            // the texts are read, and also when the flow throws.
            return composeNodes(tipOffered(purchaseSummary(email, dni), dni)).flatMap { it.texts() }
        } finally {
            BackendServer.publish("mspayments/api/payment_intentions/tips", policies)
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    @Test
    fun cancelledPurchaseShowsItsCancellation() {
        val summary = purchaseSummary("qr.cancel@example.com", "33505103")
        summary.findViewById<View>(R.id.btnCancel).performClick()
        runFor(500)
        // The cancellation is confirmed in an alert dialog whose exit button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_exit_fentevo).performClick()
        runFor(3000)
        val modal = dialogs(summary).filterIsInstance<GenericModalFragment>().single()
        assertEquals(summary.getString(R.string.payment_canceled_successfull_title), modal.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun busyPumpIsToldBusy() {
        // PUMP-101-5 is the busy pump, so its summary opens with the busy modal.
        val summary = purchaseSummary("qr.busy@example.com", "33505104", "PUMP-101-5")
        val modal = dialogs(summary).filterIsInstance<GenericModalFragment>().single()
        assertEquals(summary.getString(R.string.busy_gas_point_title), modal.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun qrOfNoStationShowsTheQrError() {
        val reader = openReader("qr.unknown@example.com", "33505102")
        // PUMP-999-1 names a station that does not exist, so the reader shows its own QR error
        // title.
        ViewStubScanner.current!!.read("PUMP-999-1")
        runFor(2000)
        assertEquals(reader.getString(R.string.qr_reader_error_title), reader.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
