/*
 * Robolectric tests that drive the wallet's digital account screens against a local back end
 * started once for the class, with the account's remote config flags switched on. Each test calls
 * signIn first, because every helper takes its bearer token from the stored login that signIn
 * leaves. Next comes the back-end setup: holdAccount creates an account, passRegistryCheck records
 * an identity check, and send posts a transfer. openAccount then builds WalletActivity and taps
 * its first row. Tests either read the screen after runFor has advanced time past the app's
 * loading, or compare it with onBackEnd, which reads the current user's account fields from the
 * server.
 */
package com.alretia.jpm.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import backend.BackendServer
import com.google.gson.JsonParser
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.DecTermsAndConditionsFragment
import com.alretia.jpm.view.fragment.wallet.DecVelneLorFragment
import com.alretia.jpm.view.fragment.dialogs.ConfirmDorsaVioDialog
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.fragment.BaseVelneLorFragment
import com.alretia.jpm.view.activity.WalletActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import testutil.composeNodes
import testutil.next
import testutil.start
import androidx.fragment.app.FragmentActivity
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import testutil.dialogs
import testutil.home
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.texts
import testutil.type

/** The signed-in user's digital account, reached from the wallet list's account row. */
@RunWith(RobolectricTestRunner::class)
class DecAccountTest {

    /**
     * JUnit needs class-level hooks to be static, hence the companion with JvmStatic; they run
     * once, so the server and the flags are shared by every test in the class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The helpers call start() again and use its result as the base URL they append paths
            // to; here the result is not used.
            BackendServer.start()
            // The account's screens are switched on from the remote config console.
            FirebaseRemoteConfig.publish(listOf("IS_DEC_YPF_ACTIVE", "IS_DEC_CREATE_ACCOUNT_ACTIVE", "IS_DEC_YPF_ON_PAYMENTS_ACTIVE", "ARE_DEC_TRANSACTIONS_ACTIVE", "ARE_DEC_FILTERS_ACTIVE", "IS_DEC_REFUND_FLOW_ACTIVE").associateWith { true })
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map afterwards keeps these flags from staying on for test
            // classes that run later.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** The user's account as the account opening leaves it on the back end (its CUIL confirmed). */
    private fun holdAccount() {
        // The token comes from the login stored by signIn; the !! throws if nobody is signed in,
        // so signIn must come first.
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // The response is closed without reading it or checking its status, so a failed opening
        // only shows later, when the account screens are missing.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msdec/api/account")
            .header("Authorization", "Bearer $token")
            .post("""{"cuil":"27308882229"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    /**
     * rows() comes from testutil; a position past the end throws before any click.
     */
    private fun RecyclerView.tapRow(position: Int) = rows()[position].performClick()

    /** The user's identity checked against the national registry, as sign-up's photo step does. */
    private fun passRegistryCheck(dni: String) {
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // These four bytes are Base64-encoded because the body is JSON text and imagen is a string
        // field.
        val photo = java.util.Base64.getEncoder().encodeToString(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()))
        // The check is recorded with sexo F, which is why the other-sex test's 20 prefix is
        // refused while the other tests type 27.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msusers/api/renaper")
            .header("Authorization", "Bearer $token")
            .post("""{"dni":"$dni","sexo":"F","imagen":"$photo"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    /** The wallet as the home opens it, then a tap on the account row. */
    private fun openAccount(): WalletActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The device id is set before the activity is built, so it is already in place when setup
        // runs.
        setDeviceId(context)
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        // Four seconds of simulated time lets the wallet finish loading its list before row 0, the
        // account row, is tapped.
        runFor(4000)
        wallet.findViewById<RecyclerView>(R.id.rv_payment_cards).tapRow(0)
        runFor(3000)
        return wallet
    }

    /** A field of the user's account as the back end holds it. */
    private fun onBackEnd(field: String): String {
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // Tests show this endpoint answers 404 when the user has no account; use closes the
        // response once its body has been read.
        val body = OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msdec/api/routing/min")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // Fields are read from the data object; asString throws if the field is absent or is not a
        // primitive.
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").get(field).asString
    }

    @Test
    fun refundLinkOpensTheAccountsHelpAtManagingPayments() {
        signIn("devolucion@example.com", "35121203")
        holdAccount()
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.tvRegret).performClick()
        runFor(1500)
        // next returns the intent the wallet started after the refund link was tapped; its
        // component shows which screen opens.
        val intent = next(wallet)
        assertEquals(YpfHelpManagerActivity::class.java.name, intent.component?.className)
        val help = start<FragmentActivity>(intent).also { runFor(2000) }
        assertEquals("Cuenta digital", help.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The list opens scrolled down to managing payments, past the topic's first groups.
        val shown = texts(help.findViewById<RecyclerView>(R.id.rv_faqs))
        // The list's contents are the failure message; the topic heading's absence shows the list
        // opened scrolled past the first groups.
        assertTrue(shown.toString(), "Gestionar mis pagos" in shown && "Cuenta digital" !in shown)
    }

    @Test
    fun aliasChangedFromTheAccountStaysChanged() {
        signIn("alias@example.com", "30888666")
        holdAccount()
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.tvAddLink).performClick()
        runFor(1500)
        val alias = wallet.findViewById<TextView>(R.id.tvAlias)
        // Before the edit, the screen already matches the alias the server holds.
        assertEquals(onBackEnd("routing_alias"), alias.text.toString())
        wallet.findViewById<View>(R.id.tvEditAlias).performClick()
        runFor(1500)
        type(wallet.findViewById(R.id.et_modify_alias), "ana.viaja.2027")
        wallet.findViewById<View>(R.id.btn_confirm_alias).performClick()
        runFor(3000)
        assertEquals("ana.viaja.2027", wallet.findViewById<TextView>(R.id.tvAlias).text.toString())
        // This second check proves the new alias reached the server, not just the screen.
        assertEquals("ana.viaja.2027", onBackEnd("routing_alias"))
    }

    @Test
    fun userWithoutAccountOpensOneWithTheirCuil() {
        signIn("abrir@example.com", "30888888")
        // No holdAccount here, so the user has no account yet and the onboarding's start button is
        // offered.
        passRegistryCheck("30888888")
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.btnStart).performClick()
        runFor(2000)
        // Prefix 27, DNI 30888888 and check digit 1 make the 27308888881 asserted below: prefix,
        // then DNI, then digit.
        type(wallet.findViewById(R.id.etPrefCuil), "27")
        val suffix = wallet.findViewById<EditText>(R.id.etSuffixCuil)
        type(suffix, "1")
        // The done action on the suffix field is what submits the CUIL; there is no button tap.
        suffix.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runFor(5000)
        assertEquals("27308888881", onBackEnd("cuil"))
        // The same 50 check on tvBalance is used for accounts opened through holdAccount.
        assertTrue(wallet.findViewById<TextView>(R.id.tvBalance).text.contains("50"))
    }

    @Test
    fun cuilWithAWrongCheckDigitOpensNoAccount() {
        signIn("digito@example.com", "30888889")
        passRegistryCheck("30888889")
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.btnStart).performClick()
        runFor(2000)
        type(wallet.findViewById(R.id.etPrefCuil), "27")
        val suffix = wallet.findViewById<EditText>(R.id.etSuffixCuil)
        // With DNI 30888889 the test expects check digit 5 to be rejected.
        type(suffix, "5")
        suffix.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runFor(2000)
        // getLatestAlertDialog returns the most recently shown AlertDialog, so this reads the
        // error the submission raised.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(wallet.getString(R.string.not_match_cuil_error_title), shadowOf(alert).title.toString())
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msdec/api/routing/min")
            .header("Authorization", "Bearer $token").build()).execute().use { assertEquals(404, it.code) }
    }

    /** The CUIL typed at the account opening, its check digit confirmed. */
    private fun typeCuil(wallet: WalletActivity, prefix: String, checkDigit: String) {
        // Same steps as the two CUIL tests above, with a fixed three-second wait after submitting.
        wallet.findViewById<View>(R.id.btnStart).performClick()
        runFor(2000)
        type(wallet.findViewById(R.id.etPrefCuil), prefix)
        val suffix = wallet.findViewById<EditText>(R.id.etSuffixCuil)
        type(suffix, checkDigit)
        suffix.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runFor(3000)
    }

    /** A man's CUIL (20) for a document the registry checked as a woman's is refused for good; understood takes the user home. */
    @Test
    fun cuilOfTheOtherSexIsRefusedAndUnderstoodGoesHome() {
        signIn("otro.sexo@example.com", "30888871")
        passRegistryCheck("30888871")
        val wallet = openAccount()
        typeCuil(wallet, "20", "2")
        assertEquals(wallet.getString(R.string.dec_creation_error_title), wallet.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(wallet.getString(R.string.dec_info_error_subtitle), wallet.findViewById<TextView>(R.id.tvMessage).text.toString())
        // With the close button gone, btnAction is the only way off the error.
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.ibClose).visibility)
        wallet.findViewById<View>(R.id.btnAction).performClick()
        // nextStartedActivity hands back and removes the next intent the wallet started, here the
        // home.
        assertEquals(MainActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msdec/api/routing/min")
            .header("Authorization", "Bearer $token").build()).execute().use { assertEquals(404, it.code) }
    }

    /** A CUIL the compliance lists name gets the screening error; its button closes the wallet. */
    @Test
    fun cuilOnTheComplianceListsShowsTheScreeningError() {
        signIn("listado@example.com", "30888872")
        passRegistryCheck("30888872")
        // This test endpoint takes the CUIL form-encoded and without a token; 27308888725 is
        // prefix 27, DNI 30888872 and the digit 5 typed below, so the typed CUIL is the listed
        // one.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "screening/listed")
            .post("cuil=27308888725".toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().close()
        val wallet = openAccount()
        typeCuil(wallet, "27", "5")
        assertEquals(wallet.getString(R.string.dec_screaning_error_default_title), wallet.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(wallet.getString(R.string.dec_screaning_error_default_message), wallet.findViewById<TextView>(R.id.tvMessage).text.toString())
        wallet.findViewById<View>(R.id.btnAction).performClick()
        // isFinishing being true shows the button closed the wallet rather than starting another
        // screen.
        assertTrue(wallet.isFinishing)
    }

    @Test
    fun onboardingTermsLinkOpensTheAccountTermsAndBackReturns() {
        signIn("terminos@example.com", "34611021")
        // Without holdAccount the onboarding shows, which carries the terms link.
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.tvTcLink).performClick()
        runFor(2000)
        // single() fails on zero or several terms dialogs, so exactly one must be open.
        val terms = dialogs(wallet).filterIsInstance<DecTermsAndConditionsFragment>().single().requireView()
        // The fragment after # points the local HTML asset at its general terms section.
        assertEquals("file:///android_asset/htmls/terminos.html#TyCGeneral", shadowOf(terms.findViewById<WebView>(R.id.wvTerms)).lastLoadedUrl)
        terms.findViewById<View>(R.id.icBackArrow).performClick()
        runFor(1000)
        // After the back arrow, no terms dialog is left among the wallet's dialogs.
        assertTrue(dialogs(wallet).none { it is DecTermsAndConditionsFragment })
    }

    @Test
    fun rapiPagoCashInShowsTheAccountNumber() {
        signIn("rapipago@example.com", "30888777")
        holdAccount()
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.btnAddMoney).performClick()
        runFor(1500)
        // Row 1 of the cash-in options is the one the test name calls RapiPago.
        wallet.findViewById<RecyclerView>(R.id.rvOptions).tapRow(1)
        runFor(1500)
        val number = onBackEnd("account_number")
        // The number is shown split after its sixth character: 1234567890 would read 123456 7890.
        assertEquals(number.take(6) + " " + number.drop(6), wallet.findViewById<TextView>(R.id.tvAccountNumber).text.toString())
    }

    @Test
    fun aliasAnotherAccountHoldsIsRefused() {
        signIn("primero.dec@example.com", "30888990")
        holdAccount()
        // The first user's alias is read while that user is signed in, because onBackEnd uses the
        // current token.
        val taken = onBackEnd("routing_alias")
        signIn("segundo.dec@example.com", "30888991")
        holdAccount()
        val own = onBackEnd("routing_alias")
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.tvAddLink).performClick()
        runFor(1500)
        wallet.findViewById<View>(R.id.tvEditAlias).performClick()
        runFor(1500)
        type(wallet.findViewById(R.id.et_modify_alias), taken)
        wallet.findViewById<View>(R.id.btn_confirm_alias).performClick()
        runFor(3000)
        assertEquals(wallet.getString(R.string.dec_modify_alias_error_existing_alias), wallet.findViewById<YPFCustomEditTextView>(R.id.et_modify_alias).errorText)
        // After the taken-alias error the confirm button stays disabled.
        assertEquals(false, wallet.findViewById<View>(R.id.btn_confirm_alias).isEnabled)
        // The server still holds the second user's own alias, so the refused change was not
        // applied.
        assertEquals(own, onBackEnd("routing_alias"))
    }

    /** Money sent from the signed-in user's account to an alias, as the transfer flow sends it. */
    private fun send(amount: Int, alias: String) {
        val token = RealmAuthentication(UserDataMapper(), LoginMapper()).getUserLogin()!!.token
        // The amount is sent as a bare JSON number; full_name is the name later shown in the
        // movement detail.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "msdec/api/transfer")
            .header("Authorization", "Bearer $token")
            .post("""{"amount":$amount,"to":{"identification":"$alias","full_name":"Ana Paz"}}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    /**
     * Each movement row's amount text is read; the tests look only at its first character, the
     * sign.
     */
    private fun RecyclerView.amounts() = rows().map { it.findViewById<TextView>(R.id.tvBalance).text.toString() }

    @Test
    fun movementsFilteredToMoneyIn() {
        signIn("recibe.dec@example.com", "30888992")
        holdAccount()
        val other = onBackEnd("routing_alias")
        signIn("envia.dec@example.com", "30888993")
        holdAccount()
        val own = onBackEnd("routing_alias")
        // The sender sends 1500 to the receiver, who then sends 700 back, so the sender's list
        // holds one movement in and one out.
        send(1500, other)
        signIn("recibe.dec@example.com", "30888992")
        send(700, own)
        signIn("envia.dec@example.com", "30888993")
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.txt_see_all_movements).performClick()
        runFor(3000)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_actividad)
        // Sorting ignores the list's order; + sorts before - by character code.
        assertEquals(listOf("+", "-"), list.amounts().map { it.take(1) }.sorted())
        wallet.findViewById<View>(R.id.filterContainer).performClick()
        runFor(1500)
        // The filter sheet is the single DialogFragment among the first fragment's children; its
        // dialog holds the filter views.
        val filters = wallet.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().requireDialog()
        filters.findViewById<View>(R.id.tvTypeAct).performClick()
        filters.findViewById<View>(R.id.btnApply).performClick()
        runFor(3000)
        // After applying the one picked filter, only the money-in row is left and the count reads
        // 1.
        assertEquals(listOf("+"), list.amounts().map { it.take(1) })
        assertEquals("1", wallet.findViewById<TextView>(R.id.txtNumFilters).text.toString())
    }

    @Test
    fun accountShowsItsBalanceAndHidesIt() {
        signIn("cuenta.dec@example.com", "30888557")
        holdAccount()
        val wallet = openAccount()
        val balance = wallet.findViewById<TextView>(R.id.tvBalance)
        assertTrue(balance.text.toString(), balance.text.contains("50"))
        // The eye button swaps the balance for the hidden-balance text on the same view.
        wallet.findViewById<View>(R.id.ibVisibility).performClick()
        runFor(500)
        assertEquals(wallet.getString(R.string.dec_hidden_balance), balance.text.toString())
    }

    /** The receiver's wallet at the detail of 1500 the sender sent them, tapped among all movements; answers the sender's CVU. */
    private fun moneyInDetail(receiver: Pair<String, String>, sender: Pair<String, String>): Pair<WalletActivity, String> {
        signIn(receiver.first, receiver.second)
        holdAccount()
        // The receiver's alias is read while the receiver is signed in, and the sender's CVU while
        // the sender is, for the same token reason.
        val own = onBackEnd("routing_alias")
        signIn(sender.first, sender.second)
        holdAccount()
        val senderCvu = onBackEnd("routing_cvu")
        send(1500, own)
        signIn(receiver.first, receiver.second)
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.txt_see_all_movements).performClick()
        runFor(3000)
        // The 1500 transfer is the only movement this helper sends, so row 0 is its detail.
        wallet.findViewById<RecyclerView>(R.id.rv_actividad).tapRow(0)
        runFor(3000)
        return wallet to senderCvu
    }

    /**
     * single() fails unless exactly one detail fragment is showing; its binding gives direct
     * access to the detail's views.
     */
    private fun WalletActivity.detail() = supportFragmentManager.fragments.first().childFragmentManager.fragments
        .filterIsInstance<DecVelneLorFragment>().single().binding

    @Test
    fun tappedMoneyInShowsWhoSentIt() {
        val (wallet, senderCvu) = moneyInDetail("cobra@example.com" to "30888994", "paga@example.com" to "30888995")
        val detail = wallet.detail()
        // The expected amount is formatted by the same FormatUtils call, so the test does not fix
        // a currency format.
        assertEquals(FormatUtils.formatCurrency(1500.0), detail.cardContainer.txtAmount.text.toString())
        assertEquals("Ana Paz", detail.cardContainer.txtOriginName.text.toString())
        assertEquals(senderCvu, detail.originContainer.accountNumber.text.toString())
        // A deposit neither refunded nor being refunded offers its refund.
        assertEquals(View.VISIBLE, detail.groupTransferLink.visibility)
    }

    /** Refunding a money-in asks first; once confirmed the refund is sent and the detail shows it in process. */
    @Test
    fun moneyInRefundedAfterConfirmingIsInProcess() {
        val (wallet, _) = moneyInDetail("devuelve@example.com" to "30888996", "pagador@example.com" to "30888997")
        wallet.detail().btnMoveMoney.performClick()
        runFor(1000)
        val confirm = dialogs(wallet).filterIsInstance<ConfirmDorsaVioDialog>().single()
        // btn_transfer inside the confirm dialog is the confirmation; the refund is only sent
        // after it.
        confirm.requireDialog().findViewById<View>(R.id.btn_transfer).performClick()
        runFor(3000)
        assertTrue(dialogs(wallet).none { it is ConfirmDorsaVioDialog })
        assertEquals(wallet.getString(R.string.dec_refunded_in_process_status_title), wallet.detail().tvRefundedStatusTitle.text.toString())
        // Once the refund is in process, the refund link is hidden.
        assertEquals(View.GONE, wallet.detail().groupTransferLink.visibility)
    }

    @Test
    fun tappedTransferShowsWhereTheMoneyWent() {
        signIn("destino@example.com", "30888981")
        holdAccount()
        val alias = onBackEnd("routing_alias")
        val cvu = onBackEnd("routing_cvu")
        signIn("transfiere@example.com", "30888982")
        holdAccount()
        // The sender's own list then shows this transfer at row 0.
        send(1500, alias)
        val wallet = openAccount()
        wallet.findViewById<View>(R.id.txt_see_all_movements).performClick()
        runFor(3000)
        wallet.findViewById<RecyclerView>(R.id.rv_actividad).tapRow(0)
        runFor(3000)
        val detail = wallet.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<BaseVelneLorFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_detail)
        // Each detail row's composeNodes are flattened into their texts, so one list covers the
        // whole detail.
        val shown = detail.rows().flatMap { composeNodes(it) }.flatMap { it.texts() }
        // containsAll ignores order, so only the presence of the status, amount, name, Dec and CVU
        // is checked.
        assertTrue(shown.toString(), shown.containsAll(listOf(wallet.getString(R.string.transfer_status_confirm),
            FormatUtils.formatCurrency(1500.0), "Ana Paz", "Dec", cvu)))
    }

    /** From the launcher, the home's account card opens the account: its balance with the eye that hides it and the alias link, no error. */
    @Test
    fun homeCardOpensTheAccountWithItsEyeAndAliasLink() {
        // holdAccount is passed as a block to home's setup, where it needs the signed-in token
        // like every other call.
        val main = home(ApplicationProvider.getApplicationContext(), "ojo.dec@example.com", "30888561") { holdAccount() }
        runFor(2000)
        // first throws if no home section holds the account card.
        val card = main.findViewById<RecyclerView>(R.id.rv_home_sections).rows().first { it.findViewById<View>(R.id.dec_home_card) != null }
        // Draining nextStartedActivity until null clears earlier launches, so the intent read
        // after the tap is the one the card started.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        card.findViewById<View>(R.id.dec_home_card).performClick()
        val wallet = start<WalletActivity>(shadowOf(main).nextStartedActivity).also { runFor(4000) }
        assertTrue(wallet.findViewById<TextView>(R.id.tvBalance).text.contains("50"))
        assertTrue(wallet.findViewById<View>(R.id.ibVisibility).isShown)
        assertTrue(wallet.findViewById<View>(R.id.tvAddLink).isShown)
        // isShown also checks the view's parents, so the error must be hidden or inside a hidden
        // parent.
        assertFalse(wallet.findViewById<View>(R.id.tvBalanceError).isShown)
    }
}
