/*
 * Redeems a benefit for a user directly on the back end, then opens the user's coupons the way the
 * app does and follows one coupon into its detail. The redemption is posted with OkHttp, using the
 * token stored in the app's session after signIn, so the list has a coupon to show. A
 * WalletActivity is built only to host the presenter helper that asks for the list. Each screen
 * after it is started from the intent the one before asked for. The detail's copy button must put
 * the coupon number on the clipboard and show the copied notice.
 */
package com.alretia.jpm.coupons

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.activity.WalletActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor
import testutil.signIn
import testutil.start
import testutil.setDeviceId
import testutil.texts

/** The user's coupons as the app opens them (Navigator.openCouponsList), after a benefit is redeemed on the back end, and one coupon's detail (openCouponDetail). */
@RunWith(RobolectricTestRunner::class)
class MyCouponsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once before the class; the test calls start() again below for the base URL.
            BackendServer.start()
        }
    }

    /**
     * Depth-first search for the first RecyclerView in a view tree: the view itself if it is one,
     * otherwise each child in order. It returns null when none is found or when the view has no
     * children to search.
     */
    private fun rows(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rows(group.getChildAt(it)) } }

    @Test
    fun redeemedBenefitShowsAmongTheUsersCouponsAndItsDetailCopiesTheCode() {
        signIn("cupones@example.com", "30666333")
        // Reads the login that signIn just stored, through the session class and mappers named
        // here, for its bearer token.
        val token = app.session.RealmAuthentication(app.mapper2.UserDataMapper(), app.mapper2.LoginMapper()).getUserLogin()!!.token
        // start() returns the back end's base URL, and the redemption path is added to it. The
        // body asks for one unit of the price plan, and the response is closed unread.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendServer.start() + "msrewards/api/redemption").header("Authorization", "Bearer $token")
            .post("""{"rewards":[{"price_plan":"PP-GAS-5","quantity":1}]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        // setup() takes the activity through creation to resumed, so its presenter helper can open
        // the list.
        val host = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        host.presenterHelper.openCouponsList()
        val coupons = start<GeneralActivity>(next(host))
        runFor(4000)
        // The redeemed benefit must appear somewhere in the list's window under this title.
        assertTrue(texts(coupons.window.decorView).toString(), "5% en combustible" in texts(coupons.window.decorView))
        // The first row of the first list found in the window is the coupon that gets tapped.
        rows(coupons.window.decorView)!!.getChildAt(0).performClick()
        val detail = start<GeneralActivity>(next(coupons))
        runFor(4000)
        assertEquals("5% en combustible", detail.findViewById<TextView>(R.id.title).text.toString())
        detail.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The clipboard's first item must match the number shown on the detail.
        assertEquals(detail.findViewById<TextView>(R.id.couponNumber).text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copied notice is shown in the detail itself.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvCopyToast).visibility)
    }
}
