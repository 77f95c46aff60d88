/*
 * Opens a benefit's detail through the wallet's presenterHelper, as the app navigates there, for a
 * user signed in on the local back end. It checks what the detail shows and what redeeming it
 * does. openBenefit builds a WalletActivity as host, asks it to open the benefit by id, and
 * launches the started BenefitsActivity by hand. points reads the balance straight from the back
 * end with the stored login token. Redemptions are therefore verified on the server and not on
 * screen.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.BenefitsActivity
import com.alretia.jpm.view.activity.RedeemMilesActivity
import com.alretia.jpm.view.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.next
import testutil.runFor
import testutil.signIn
import testutil.start
import testutil.setDeviceId

/** A benefit's detail as the app opens it (Navigator.openBenefitDetail, route BENEFITS_DETAIL), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class BenefitDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun openBenefit(id: String): BenefitsActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val host = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        host.presenterHelper.openBenefitDetail(null, id)
        val benefits = start<BenefitsActivity>(next(host))
        runFor(4000)
        return benefits
    }

    @Test
    fun signedInUserSeesTheBenefitTheBackEndHolds() {
        // signIn comes first, so the wallet and the detail open for a signed-in user.
        signIn("beneficio@example.com", "30666111")
        val detail = openBenefit("2")
        assertEquals("20% en lavado", detail.findViewById<TextView>(R.id.tvBenefitName).text.toString())
        assertEquals("AUTOS", detail.findViewById<TextView>(R.id.tvCategory).text.toString())
    }

    /** The points the signed-in user holds on the back end. */
    private fun points(): Long {
        // The token comes from the login stored in Realm. Without a stored login, getUserLogin
        // gives null and the !! fails the test.
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        // The string start() returns serves as the base URL that the balances path is appended to.
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msusers/api/me/balances")
            .header("Authorization", "Bearer $token").build()).execute().body!!.string()
        // Reads data.total_point_balance as a Long. If the field is missing, get returns null and
        // the call fails.
        return com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").get("total_point_balance").asLong
    }

    @Test
    fun redeemingACouponSpendsItsPointsOnTheBackEnd() {
        signIn("canje@example.com", "30666222")
        val detail = openBenefit("4")
        // btnRedeem is a compound view whose click handler sits on the inner clickableView.
        val redeem = detail.findViewById<android.view.View>(R.id.btnRedeem).findViewById<android.view.View>(R.id.clickableView)
        assertEquals(true, redeem.isEnabled)
        redeem.performClick()
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(5000)
        // 1500 is the balance the back end must hold for this user once the coupon's points are
        // spent.
        assertEquals(1500L, points())
    }

    @Test
    fun aMilesBenefitIsRedeemedOnTheMilesScreenItOpens() {
        signIn("millas@example.com", "30666777")
        val detail = openBenefit("5")
        detail.findViewById<android.view.View>(R.id.btnRedeem).findViewById<android.view.View>(R.id.clickableView).performClick()
        runFor(2000)
        val miles = start<RedeemMilesActivity>(next(detail))
        // The title is the default redeem title formatted with the user's first name, Ana.
        assertEquals(miles.getString(R.string.aa_redeem_default_title, "Ana"), miles.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The subtitle is the formatted 500, the miles word and the default subtitle built with
        // the DNI, joined by single spaces.
        assertEquals("${FormatUtils.formatLong(500)} ${miles.getString(R.string.miles)} ${miles.getString(R.string.aa_redeem_default_subtitle, "30666777")}",
            miles.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        miles.findViewById<android.view.View>(R.id.btnAction).findViewById<android.view.View>(R.id.clickableView).performClick()
        runFor(6000)
        // 1700 is the balance the back end must hold after the miles redemption.
        assertEquals(1700L, points())
        assertEquals(android.view.View.VISIBLE, miles.findViewById<android.view.View>(R.id.mlFeedback).visibility)
        miles.findViewById<android.view.View>(R.id.tvFeedback).performClick()
        // Tapping the feedback text leaves RESULT_OK as the miles screen's result for the screen
        // that opened it.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(miles).resultCode)
    }
}
