/*
 * Checks the expired-coupons list reached from my discounts' footer link, against a back end
 * started once for the class. Each test opens my discounts for its own user after redeeming codes
 * through signed-in calls given in a block, taps tvFooterLink and waits. It then reads either the
 * rows of the expired RecyclerView or its empty state together with its adapter's item count.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.asSignedIn
import testutil.myDiscounts
import testutil.runFor
import testutil.texts

/** My discounts' link to the expired ones (action_myDiscounts_to_expiredCoupons). */
@RunWith(RobolectricTestRunner::class)
class ExpiredCouponsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** A code whose campaign ended shows among the expired coupons only; the current one stays in my discounts. */
    @Test
    fun endedCodeShowsAmongTheExpiredCoupons() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The block redeems BIENVENIDA and then VERANO; the first assertion expects only the
        // BIENVENIDA description among the current discounts.
        val discounts = myDiscounts(context, "vencidos@example.com", "39990113") {
            asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""")
            asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"VERANO"}""")
        }
        val current = texts(discounts.findViewById(R.id.rvDiscounts))
        assertTrue(current.toString(), "10% de bienvenida" in current && "15% de verano" !in current)
        discounts.findViewById<View>(R.id.tvFooterLink).performClick()
        runFor(2000)
        val expired = discounts.findViewById<RecyclerView>(R.id.discountsList)
        // A RecyclerView creates its child rows only during a layout pass, so it is measured at
        // exactly 480 by 2000 px and laid out by hand; without this childCount would stay 0.
        expired.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        expired.layout(0, 0, 480, 2000)
        assertEquals(1, expired.childCount)
        assertTrue(texts(expired).toString(), "15% de verano" in texts(expired))
    }

    /** With no ended codes the expired list shows its empty state. */
    @Test
    fun noEndedCodeShowsTheEmptyState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val discounts = myDiscounts(context, "sinvencidos@example.com", "39990114") {
            asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""")
        }
        discounts.findViewById<View>(R.id.tvFooterLink).performClick()
        runFor(2000)
        assertEquals(View.VISIBLE, discounts.findViewById<View>(R.id.llEmptyState).visibility)
        assertEquals(0, discounts.findViewById<RecyclerView>(R.id.discountsList).adapter!!.itemCount)
    }
}
