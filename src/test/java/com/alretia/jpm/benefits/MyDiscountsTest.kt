package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.myDiscounts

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

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun redeemedCodeShowsAmongMyDiscounts() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val discounts = myDiscounts(context, "descuentos@example.com", "30666555") { asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""") }
        val shown = texts(discounts.window.decorView)
        assertTrue(shown.toString(), "10% de bienvenida" in shown && "10%" in shown)
    }
}
