/*
 * Tests WalletActivity for a signed-in user whose cards are seeded directly on the back end.
 * holdCard posts a card using the token of the login stored after signIn, so it must run after
 * signIn and before openWallet. openWallet starts the activity and gives it time to load, and
 * rowTexts reads the last four digits shown in each row. Card-level tests tap a row to reach the
 * detail and check its views. The drawer test instead enters from the launcher with remote-config
 * flags published, and always clears those flags in a finally block.
 */
package com.alretia.jpm.wallet

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.WalletActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.imageLoader
import testutil.saveCard
import testutil.start
import testutil.tapDrawer
import testutil.runFor
import testutil.rows
import testutil.signIn
import testutil.setDeviceId

/** The wallet as the home opens it (action_homeFragment_to_walletActivity, no arguments), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** Image loading's provider, which a device starts from the library's manifest. */
    @Before
    fun installImageLoader() = imageLoader()

    /** A card saved in the signed-in user's wallet on the back end, as the add-card flow saves it. */
    private fun holdCard(mask: String) {
        // Reads the token of the login that signIn stored; the !! fails here if no user is signed
        // in yet.
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // Every seeded card uses id 7 and an empty gateway list; only the mask differs between
        // tests.
        val card = """{"payment_method_code":"CREDIT_CARD","card":{"id":7,"mask":"$mask","issuer_code":"GAL",
            "type":"CREDIT","expiration_month":"11","expiration_year":"2031","owner":"Ana Paz","document_type":"DNI",
            "document_number":"30888222","brand_code":"VISA","card_gateway":[]}}"""
        // The value returned by BackendServer.start() is used as the base URL and joined directly
        // to the path. The response is closed without checking its status.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "mswallets/api/wallet_payment_methods")
            .header("Authorization", "Bearer $token").post(card.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    private fun openWallet(): WalletActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        // Gives the activity time to load the wallet before the test queries its views.
        runFor(4000)
        return activity
    }

    /**
     * Every row must contain txtNumberCardPart4. The open-account row in the drawer test lacks
     * that view, so that test reads its rows directly instead of calling this.
     */
    private fun RecyclerView.rowTexts(): List<String> = rows().map { it.findViewById<TextView>(R.id.txtNumberCardPart4).text.toString() }

    @Test
    fun signedInUserSeesTheCardsTheBackEndHolds() {
        signIn("billetera@example.com", "30888222")
        holdCard("4242")
        val list = openWallet().findViewById<RecyclerView>(R.id.rv_payment_cards)
        // The list is visible only when the wallet has cards, as the deletion test shows by
        // checking its opposite.
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("4242"), list.rowTexts())
    }

    @Test
    fun deletedCardLeavesTheWallet() {
        signIn("borrar@example.com", "30888333")
        holdCard("1111")
        val wallet = openWallet()
        val list = wallet.findViewById<RecyclerView>(R.id.rv_payment_cards)
        assertEquals(listOf("1111"), list.rowTexts())
        // Position 0 is the only card seeded, and tapping it opens its detail, where
        // txtNumberCard4 shows the same digits.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runFor(1000)
        assertEquals("1111", wallet.findViewById<TextView>(R.id.txtNumberCard4).text.toString())
        wallet.findViewById<View>(R.id.btnDeleteMethod).performClick()
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runFor(3000)
        // With no cards left, the empty state replaces the list: one becomes visible and the other
        // gone.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.vg_emptyState).visibility)
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.rv_payment_cards).visibility)
    }

    @Test
    fun cardMarkedFavouriteStaysMarked() {
        signIn("favorita@example.com", "30888444")
        holdCard("2222")
        val wallet = openWallet()
        wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).apply { rowTexts() }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runFor(1000)
        wallet.findViewById<View>(R.id.btnFavorite).performClick()
        runFor(2000)
        // imgAddFav is the favourite marker in the detail, and it shows once the favourite call
        // has answered.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.imgAddFav).visibility)
        // Back returns from the detail to the list inside the same activity, so the same wallet
        // instance is queried again.
        wallet.onBackPressed()
        runFor(3000)
        wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).apply { rowTexts() }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runFor(1000)
        // The marker is still shown after the list reloads and the detail is reopened, so the
        // favourite mark was kept across the reload.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.imgAddFav).visibility)
    }

    /**
     * From the launcher, the drawer's wallet of a user with a card and no digital account: the row that opens the
     * account, then the card with its expiry and no update label.
     */
    @Test
    fun drawersWalletShowsTheOpenAccountRowAndTheCardWithItsExpiry() {
        // Both flags are published before home() builds the launcher so that the wallet it opens
        // reads them; the finally block publishes an empty map so later tests run without them.
        FirebaseRemoteConfig.publish(mapOf("IS_DEC_YPF_ACTIVE" to true, "IS_DEC_CREATE_ACCOUNT_ACTIVE" to true))
        try {
            // The lambda passed to home() saves a card for this DNI.
            val main = home(ApplicationProvider.getApplicationContext(), "filas@example.com", "30888555") { saveCard("30888555") }
            tapDrawer(main, R.string.menu_item_wallet)
            // Drains the activities the launcher started until one is WalletActivity; first()
            // fails if none is, because the sequence ends when nextStartedActivity returns null.
            val wallet = start<WalletActivity>(generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == WalletActivity::class.java.name }).also { runFor(4000) }
            // The destructuring takes the first two rows, with the open-account row placed before
            // the card.
            val (open, card) = wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).rows()
            assertEquals(wallet.getString(R.string.label_payment_methods_add_ypf_am), open.findViewById<TextView>(R.id.tvAddAmTitle).text.toString())
            // The open-account row has no last-four view, which is why rowTexts cannot be used on
            // this list.
            assertNull(open.findViewById<View>(R.id.txtNumberCardPart4))
            assertEquals("3704", card.findViewById<TextView>(R.id.txtNumberCardPart4).text.toString())
            val expiry = card.findViewById<TextView>(R.id.txtExpDate).text.toString()
            // Only the end of the text is checked, so any label shown before the month and year
            // still passes.
            assertTrue(expiry, expiry.endsWith("11 2031"))
            assertFalse(card.findViewById<View>(R.id.lbl_update_card).isShown)
        } finally {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }
}
