package com.alretia.jpm.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.WalletActivity
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.card.payment.CardIOActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.runFor
import testutil.imageLoader
import testutil.rows
import testutil.start
import testutil.tapDrawer
import testutil.setDeviceId
import testutil.signIn
import testutil.type

/** Adding a card from the wallet list (action_wallet_to_addCard), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Card validation (CyberSource token, device profile, enrollment) is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CYBERSOURCE_VALIDATION_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** Image loading's provider, which a device starts from the library's manifest. */
    @Before
    fun startImageLoader() = imageLoader()

    private fun addCardForm(): FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        runFor(4000)
        wallet.findViewById<View>(R.id.btn_add_payment_method).performClick()
        runFor(3000)
        return wallet
    }

    /** Fills the form as a user does: number (brand and issuer come from its BIN), expiry from the picker, name, DNI, CVV. */
    private fun FragmentActivity.fill(number: String, month: Int, year: Int, dni: String, cvv: String) {
        type(findViewById(R.id.edit_card_number), number)
        runFor(2000)
        findViewById<View>(R.id.edittext_card_valid_thru).findViewById<View>(R.id.edit_input_text).performClick()
        runFor(500)
        val picker = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().single()
        picker.requireDialog().findViewById<NumberPicker>(R.id.monthPicker).value = month
        picker.requireDialog().findViewById<NumberPicker>(R.id.yearPicker).value = year
        picker.requireDialog().findViewById<View>(R.id.acceptButton).performClick()
        type(findViewById(R.id.editTextCaedHolderName), "Ana Paz")
        type(findViewById(R.id.editTextDocument), dni)
        type(findViewById(R.id.edit_card_cvv), cvv)
        runFor(500)
    }

    @Test
    fun cardAddedFromTheWalletShowsInItsList() {
        signIn("tarjeta@example.com", "30777555")
        val wallet = addCardForm()
        wallet.fill("4509 9535 6623 3704", 11, 31, "30777555", "123")
        assertEquals("Visa", wallet.findViewById<TextView>(R.id.editTextCardBrandEdit).text.toString())
        assertEquals("Galicia", wallet.findViewById<TextView>(R.id.editTextCardIssuerEdit).text.toString())
        wallet.findViewById<View>(R.id.btn_add_card).performClick()
        runFor(9000)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_payment_cards)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        assertEquals("3704", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtNumberCardPart4).text.toString())
    }

    /** From the launcher: home, the drawer's wallet, two cards added one after the other; the list shows both, also when the drawer opens the wallet again. */
    @Test
    fun secondCardAddedShowsBesideTheFirst() {
        val main = home(ApplicationProvider.getApplicationContext(), "dostarjetas@example.com", "30777556")
        fun drawersWallet(): WalletActivity {
            tapDrawer(main, R.string.menu_item_wallet)
            return start<WalletActivity>(generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == WalletActivity::class.java.name }).also { runFor(4000) }
        }
        fun WalletActivity.cards() = findViewById<RecyclerView>(R.id.rv_payment_cards).rows()
            .mapNotNull { it.findViewById<TextView>(R.id.txtNumberCardPart4)?.text?.toString() }.sorted()
        val wallet = drawersWallet()
        for (number in listOf("4509 9535 6623 3704", "4111 1111 1111 1111")) {
            wallet.findViewById<View>(R.id.btn_add_payment_method).performClick()
            runFor(3000)
            wallet.fill(number, 11, 31, "30777556", "123")
            wallet.findViewById<View>(R.id.btn_add_card).performClick()
            runFor(9000)
        }
        assertEquals(listOf("1111", "3704"), wallet.cards())
        assertEquals(listOf("1111", "3704"), drawersWallet().cards())
    }

    /** A number that fails the Luhn check is refused on the form (err_card_number) and no card is saved. */
    @Test
    fun cardNumberFailingTheCheckDigitIsRefused() {
        signIn("luhn@example.com", "30777666")
        val wallet = addCardForm()
        wallet.fill("4509 9535 6623 3705", 11, 31, "30777666", "123")
        assertTrue(wallet.findViewById<View>(R.id.btn_add_card).isEnabled)
        wallet.findViewById<View>(R.id.btn_add_card).performClick()
        runFor(3000)
        assertEquals(wallet.getString(R.string.err_card_number), wallet.findViewById<YPFCustomEditTextView>(R.id.edit_card_number).errorText)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.btn_add_card).visibility)
    }

    /** An expiry month already past, typed into the field, is refused on the form (err_card_date). */
    @Test
    fun expiredCardIsRefused() {
        signIn("vencida@example.com", "30777777")
        val wallet = addCardForm()
        wallet.fill("4509 9535 6623 3704", 11, 31, "30777777", "123")
        type(wallet.findViewById(R.id.edittext_card_valid_thru), "01/20")
        runFor(500)
        wallet.findViewById<View>(R.id.btn_add_card).performClick()
        runFor(3000)
        assertEquals(wallet.getString(R.string.err_card_date), wallet.findViewById<YPFCustomEditTextView>(R.id.edittext_card_valid_thru).errorText)
        assertEquals(null, wallet.findViewById<YPFCustomEditTextView>(R.id.edit_card_number).errorText)
    }

    /** A one-digit month followed by the slash, typed into the expiry, is reported on the form as an incomplete date. */
    @Test
    fun oneDigitMonthWithItsSlashIsReportedAsAnIncompleteDate() {
        signIn("mes.corto@example.com", "30777558")
        val wallet = addCardForm()
        type(wallet.findViewById(R.id.edittext_card_valid_thru), "1/")
        runFor(500)
        assertEquals("Ingrese una fecha correcta", wallet.findViewById<YPFCustomEditTextView>(R.id.edittext_card_valid_thru).errorText)
    }

    /** Only the user's own document enables Add: a complete form with another DNI leaves it off. */
    @Test
    fun documentOtherThanTheUsersKeepsAddOff() {
        signIn("documento@example.com", "30777999")
        val wallet = addCardForm()
        wallet.fill("4509 9535 6623 3704", 11, 31, "30777998", "123")
        assertFalse(wallet.findViewById<View>(R.id.btn_add_card).isEnabled)
        type(wallet.findViewById(R.id.editTextDocument), "30777999")
        runFor(500)
        assertTrue(wallet.findViewById<View>(R.id.btn_add_card).isEnabled)
    }

    /** The number's scan button opens card.io's scanner, an activity the app declares (the result's CreditCard does not load on this JVM). */
    @Test
    fun scanButtonOpensTheCardScanner() {
        signIn("escanear@example.com", "30777557")
        val wallet = addCardForm()
        wallet.findViewById<View>(R.id.edit_card_number).findViewById<View>(R.id.btn_scan_card).performClick()
        val scan = shadowOf(wallet).nextStartedActivityForResult.intent
        assertEquals(CardIOActivity::class.java.name, wallet.packageManager.resolveActivity(scan, 0)?.activityInfo?.name)
    }
}
