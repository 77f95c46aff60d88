/*
 * Checks that a code redeemed through a signed-in call shows in my discounts, by collecting the
 * texts under the activity's decor view after the back end is started once for the class.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.myDiscounts
import testutil.texts

/** My discounts as the home opens them (action_homeFragment_to_myDiscountsManagerActivity). */
@RunWith(RobolectricTestRunner::class)
class MyDiscountsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun redeemedCodeShowsAmongMyDiscounts() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val discounts = myDiscounts(context, "descuentos@example.com", "30666555") { asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""") }
        // Texts come from the whole window, not only the discounts list, and the collection's
        // toString serves as the failure message.
        val shown = texts(discounts.window.decorView)
        assertTrue(shown.toString(), "10% de bienvenida" in shown && "10%" in shown)
    }
}
