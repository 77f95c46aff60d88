/*
 * Tests updating an expired card from its wallet detail, with the card saved in the back end with
 * an empty gateway list. The test opens WalletActivity, taps the card's single row, and follows
 * the update button to the activity it starts. There it types the card number and CVV and submits.
 * It then reads the wallet back from the server, picking the card by the id the save returned, and
 * checks which gateway the card now holds.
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
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.type

/** An expired card (its brand now takes a gateway the card has no token for) updated from its wallet detail. */
@RunWith(RobolectricTestRunner::class)
class UpdateCardTest {

    /**
     * Starts the shared back end once before any test in the class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** Image loading's provider, which a device starts from the library's manifest. */
    @Before
    fun startImageLoader() {
        // Registered before each test, ahead of the wallet that loads card images through it.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun expiredCardGetsItsNewTokenFromTheUpdateScreen() {
        signIn("actualizar@example.com", "30888788")
        // The card is saved with card_gateway empty, and the id in the response's data is kept to
        // find the same method later. The mask ends in 3704, which matches the number typed on the
        // update screen.
        val methodId = asSignedIn("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":11,
            "mask":"450995******3704","issuer_code":"GAL","type":"CREDIT","expiration_month":"11","expiration_year":"2031",
            "owner":"Ana Paz","document_type":"DNI","document_number":"30888777","brand_code":"VISA","card_gateway":[]}}""")
            .getAsJsonObject("data").get("id").asInt
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        // The device id must be set before the activity is built; setup() takes it through its
        // lifecycle up to resumed.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        runFor(4000)
        // single() fails the test if the wallet lists anything other than exactly this one card.
        wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).rows().single().performClick()
        runFor(1000)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.btnUpdateCard).visibility)
        wallet.findViewById<View>(R.id.btnUpdateCard).performClick()
        // next(wallet) returns the intent the update button fired; start builds that activity,
        // because Robolectric does not launch it on its own.
        val update: FragmentActivity = start(next(wallet))
        runFor(3000)
        // The number is typed with spaces; its last four digits are those of the saved mask.
        type(update.findViewById(R.id.edit_card_number), "4509 9535 6623 3704")
        runFor(2000)
        type(update.findViewById(R.id.edit_card_cvv), "123")
        update.findViewById<View>(R.id.btn_update_card).performClick()
        runFor(4000)
        // The whole wallet is fetched again and the card is chosen by methodId, so any other
        // method the user holds does not matter.
        val card = asSignedIn("mswallets/api/wallet").getAsJsonArray("wallet_payment_methods")
            .map { it.asJsonObject }.single { it.get("id").asInt == methodId }.getAsJsonObject("card")
        // After the update the card must hold exactly one gateway, with the code listed here.
        assertEquals(listOf("FIRST_DATA"), card.getAsJsonArray("card_gateway").map { it.asJsonObject.get("gateway_code").asString })
    }
}
