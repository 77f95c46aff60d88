/*
 * Exercises the split of a pump purchase between the digital account's balance and a card, under
 * remote-config flags that each test publishes and that are cleared after the class.
 * summaryOfDecUser reuses QrPayTest's helper to open the summary of a 65,000 purchase, registering
 * the account and saving a card as its signed-in step. Confirming the summary opens the
 * SollaRenDlg that offers the split. The tests then confirm it, skip it, or first go through
 * turning the app's security on. Outcomes are read from the payments screen, from the presenter's
 * status and from the requests the backend recorded.
 */
package com.alretia.jpm.qr

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.payment2.PaymentDataSource
import app.payment2.PaymentStatus
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.fragment.dialogs.SollaRenDlg
import com.alretia.jpm.view.fragment.dialogs.security.ActivateSecurityDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testutil.asSignedIn
import testutil.dialogs
import testutil.payShownCard
import testutil.runFor
import testutil.saveCard

/** A purchase at the pump paid partly with the digital account's balance, the rest with a card. */
@RunWith(RobolectricTestRunner::class)
class DecPayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map clears the flags, so later classes start with none of these
            // switched on.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** Mixed payment and the account on payments switched on from the remote config console. */
    private val flags = listOf("IS_MIXED_PAYMENT_ACTIVE", "IS_DEC_YPF_ACTIVE", "IS_DEC_YPF_ON_PAYMENTS_ACTIVE").associateWith { true }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This instance is used only for its internal helpers; its own tests are not run from here.
     */
    private val qr = QrPayTest()

    /** The summary of a 65,000 purchase for a user whose account holds 50,000 and who saved a card. */
    private fun summaryOfDecUser(email: String, dni: String): FragmentActivity =
        qr.purchaseSummary(email, dni, "PUMP-101-6") {
            // Registers the digital account with a cuil built from the dni, then saves a card for
            // the same dni.
            asSignedIn("msdec/api/account", """{"cuil":"2${dni}9"}""")
            saveCard(dni)
        }

    private fun tapMixedPayment(summary: FragmentActivity): SollaRenDlg {
        // single() fails the test if the split dialog is missing or is shown more than once.
        val mixed = dialogs(summary).filterIsInstance<SollaRenDlg>().single()
        mixed.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        runFor(1000)
        return mixed
    }

    /** Security on: the balance is used only once the user turns the app's security on (the lock screen confirmed). */
    @Test
    fun decUserTurnsSecurityOnBeforeUsingTheBalance() {
        FirebaseRemoteConfig.publish(flags + ("IS_DEC_SECURITY_ACTIVE" to true))
        // Biometrics are made unavailable and the device gets a secure lock screen, so confirming
        // the lock screen is the way left to turn security on.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val summary = summaryOfDecUser("dec.secure@example.com", "33505202")
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        tapMixedPayment(summary)
        // Because security is off, tapping the split asks the user to activate security instead of
        // using the balance.
        val security = dialogs(summary).filterIsInstance<ActivateSecurityDialog>().single().requireView()
        assertEquals(summary.getString(R.string.security_dialog_active_title), security.findViewById<TextView>(R.id.tvTitle).text.toString())
        security.findViewById<View>(R.id.btnAction).performClick()
        runFor(500)
        // Reads the activities started for a result until it reaches the one asking for the device
        // credential. generateSequence stops at the first null, so first() throws if no such
        // activity was started.
        val lock = generateSequence { shadowOf(summary).nextStartedActivityForResult }.first { it.intent.action == "android.app.action.CONFIRM_DEVICE_CREDENTIAL" }
        // RESULT_OK plays the user confirming the lock screen.
        shadowOf(summary).receiveResult(lock.intent, Activity.RESULT_OK, null)
        runFor(3000)
        // Secured: the account's share is offered again.
        assertEquals(FormatUtils.formatCurrency(50000f), dialogs(summary).filterIsInstance<SollaRenDlg>().single().requireView().findViewById<TextView>(R.id.tvDecAmount).text.toString())
    }

    @Test
    fun decUserPaysPartWithTheBalanceAndTheRestByCard() {
        FirebaseRemoteConfig.publish(flags)
        val summary = summaryOfDecUser("dec.pay@example.com", "33505201")
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        val mixed = dialogs(summary).filterIsInstance<SollaRenDlg>().single().requireView()
        // The split shows 50,000 from the account and 15,000 left for the card, since 65,000 −
        // 50,000 = 15,000.
        assertEquals(FormatUtils.formatCurrency(50000f), mixed.findViewById<TextView>(R.id.tvDecAmount).text.toString())
        assertEquals(FormatUtils.formatCurrency(15000f), mixed.findViewById<TextView>(R.id.tvTotal).text.toString())
        tapMixedPayment(summary)
        runFor(3000)
        assertEquals(FormatUtils.formatCurrency(15000f), summary.findViewById<TextView>(R.id.txtTotal).text.toString())
        payShownCard(summary)
        assertEquals(PaymentStatus.DONE, ((summary as BaseMvpActivity).presenter as PaymentDataSource).status)
        // The account's available amount drops to zero, because all 50,000 went into the payment.
        assertEquals(0.0, asSignedIn("msdec/api/account/balance/min").getAsJsonObject("data").get("available_amount").asDouble, 0.0)
        val payment = BackendServer.posted("dec.pay@example.com", "mspayments/api/payments").single()
        assertEquals("MIXED", payment.get("gateway").asString)
        // The sub-payments are sorted so the check does not depend on the order they are sent in;
        // 15,000 and 50,000 add up to the 65,000 purchase.
        assertEquals(listOf(15000.0, 50000.0), payment.getAsJsonArray("sub_payments").map { it.asJsonObject.get("amount").asDouble }.sorted())
    }

    /** Skipping the account's share: the card pays the whole purchase. */
    @Test
    fun skippedBalanceLeavesTheWholePurchaseToTheCard() {
        FirebaseRemoteConfig.publish(flags)
        val summary = summaryOfDecUser("dec.skip@example.com", "33505203")
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(3000)
        // Skipping the split leaves the full 65,000 to the card.
        dialogs(summary).filterIsInstance<SollaRenDlg>().single().requireView().findViewById<View>(R.id.btnSkip).performClick()
        runFor(4000)
        assertEquals(FormatUtils.formatCurrency(65000f), summary.findViewById<TextView>(R.id.txtTotal).text.toString())
    }

    /** A balance that covers the purchase is not split: continuing goes straight to the payments screen. */
    @Test
    fun balanceCoveringThePurchaseIsNotSplit() {
        FirebaseRemoteConfig.publish(flags)
        // Uses the default pump's 40,000 purchase and sets up this user's account and card inline.
        val summary = qr.purchaseSummary("dec.full@example.com", "33505204") { asSignedIn("msdec/api/account", """{"cuil":"20335052049"}"""); saveCard("33505204") }
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        runFor(4000)
        // No split dialog is shown at all, and the whole 40,000 reaches the payments screen.
        assertEquals(emptyList<SollaRenDlg>(), dialogs(summary).filterIsInstance<SollaRenDlg>())
        assertEquals(FormatUtils.formatCurrency(40000f), summary.findViewById<TextView>(R.id.txtTotal).text.toString())
    }
}
