/*
 * Verifies a stored card end to end against the in-process BackendServer. cvvStep signs in, stores
 * a card with verification status 3 through the signed-in API, opens WalletActivity on it and
 * starts verification, returning the activity with the method's id. charge then submits a CVV and
 * waits for the back end's charge; each test reads that amount from BackendServer and types it, or
 * a wrong one, through enterAmount. Each test signs in with its own mail and DNI.
 */
package com.alretia.jpm.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.WalletActivity
import com.alretia.jpm.view.fragment.wallet.MaxRetryErrorModalFragment
import com.alretia.jpm.view.fragment.wallet.PaymentValidateAmountFragment
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.dialogs
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.type

/** A card the back end asks to verify, verified from its wallet detail: CVV (a charge on the card), then the charged amount. */
@RunWith(RobolectricTestRunner::class)
class CardVerificationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once for the class, before any test signs in or stores a card.
            BackendServer.start()
        }
    }

    /** Image loading's provider, which a device starts from the library's manifest. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Signs in, holds a card whose verification the back end made mandatory, opens its detail from the wallet and starts the verification. */
    private fun cvvStep(mail: String, dni: String): Pair<FragmentActivity, Int> {
        signIn(mail, dni)
        // The response holds the new method under data; its id, read at the end, is what
        // BackendServer.charged and the wallet listing are matched on, not the card object's 9.
        val method = asSignedIn("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":9,
            "mask":"450995******3704","issuer_code":"GAL","type":"CREDIT","expiration_month":"11","expiration_year":"2031",
            "owner":"Ana Paz","document_type":"DNI","document_number":"$dni","brand_code":"VISA",
            "card_gateway":[{"gateway_code":"FIRST_DATA","token":"T1"}],
            "card_verification":{"id":1,"number_attempts":0,"status":3,"is_verification_started":false}}}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        runFor(4000)
        // single() fails unless the fresh user's wallet lists exactly the one card just stored.
        wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).rows().single().performClick()
        runFor(1000)
        // Checked before the click so a hidden button fails here, not as a click that does
        // nothing.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.btnValidateCard).visibility)
        wallet.findViewById<View>(R.id.btnValidateCard).performClick()
        runFor(1000)
        return wallet to method.getAsJsonObject("data").get("id").asInt
    }

    /** Types the CVV and continues: the card is charged and, once the progress fills, the amount step opens. */
    private fun FragmentActivity.charge(cvv: String) {
        type(findViewById(R.id.editTextCVV), cvv)
        // The click goes to the continue control's inner clickableView, asserted enabled first.
        val continueButton = findViewById<View>(R.id.btnUpdateCard).findViewById<View>(R.id.clickableView)
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        runFor(9000)
    }

    /** An amount as the user types it: its digits, cents included; the field puts the separator in. */
    private fun digits(amount: Double) = "%.2f".format(java.util.Locale.ROOT, amount).replace(".", "")

    private fun FragmentActivity.enterAmount(amount: String) {
        type(findViewById(R.id.etAmount), amount)
        findViewById<View>(R.id.btnVerifyAmount).performClick()
        runFor(1500)
    }

    @Test
    fun cardIsVerifiedByItsCvvThenByTheAmountChargedOnIt() {
        val (wallet, methodId) = cvvStep("verificar@example.com", "30888588")
        wallet.charge("123")
        // The !! fails the test if the CVV step left no charge for this method.
        val charged = BackendServer.charged("verificar@example.com", methodId)!!
        assertTrue(dialogs(wallet).any { it is PaymentValidateAmountFragment })
        // digits gives what a user types, e.g. 12.5 becomes "12.50" and then "1250".
        wallet.enterAmount(digits(charged))
        runFor(3000)
        val card = asSignedIn("mswallets/api/wallet").getAsJsonArray("wallet_payment_methods")
            .map { it.asJsonObject }.single { it.get("id").asInt == methodId }.getAsJsonObject("card")
        // Read back from the back end: the card's verification status is now 1, where it was
        // stored as 3.
        assertEquals(1, card.getAsJsonObject("card_verification").get("status").asInt)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.rv_payment_cards).visibility)
    }

    @Test
    fun wrongAmountIsRefusedAndTheThirdShowsTheRetryCap() {
        val (wallet, methodId) = cvvStep("reintentos@example.com", "30888677")
        wallet.charge("456")
        val charged = BackendServer.charged("reintentos@example.com", methodId)!!
        // A wrong amount one unit off the charge, upwards below 50 and downwards from 50 up: 12.40
        // gives "1340", 60.10 gives "5910".
        val wrong = digits(if (charged < 50) charged + 1 else charged - 1)
        wallet.enterAmount(wrong)
        val field = wallet.findViewById<YPFCustomEditTextView>(R.id.etAmount)
        // The first wrong amount leaves the length-error text on the field.
        assertEquals(wallet.getString(R.string.verify_amount_length_error), field.errorText)
        wallet.enterAmount(wrong)
        wallet.enterAmount(wrong)
        // The same wrong amount a third time brings up the retry-cap modal.
        assertTrue(dialogs(wallet).any { it is MaxRetryErrorModalFragment })
    }
}
