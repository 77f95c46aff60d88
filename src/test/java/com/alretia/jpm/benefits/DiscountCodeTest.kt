/*
 * Enters discount codes on the my-discounts screen against the local back end. It checks the
 * feedback dialog, the added discount's detail, the full-screen variant and the refusals. The
 * class publishes the remote config flag that turns code entry on before its tests and clears it
 * after all of them. enterCode opens the add-code sheet only when its field is not yet shown, then
 * types, taps add and waits. The tests then inspect the dialogs attached to the activity.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.discounts.AddCouponCodeFeedbackFragment
import com.alretia.jpm.view.fragment.discounts.NewDiscountDetailFragment
import com.alretia.jpm.view.fragment.discounts.AddCouponCodeSheetFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.dialogs
import testutil.composeNodes
import testutil.asSignedIn
import testutil.myDiscounts
import testutil.runFor
import testutil.type
import testutil.texts

/** A discount code entered from my discounts' add-code row (AddCouponCodeSheetFragment, AddCouponCodePresenter). */
@RunWith(RobolectricTestRunner::class)
class DiscountCodeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Entering codes is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_REDEEM_DISCOUNT_COUPON_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Clears the flag so that other test classes run without it.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** Taps the add-code row, types the code and taps the add button. */
    private fun enterCode(discounts: FragmentActivity, code: String) {
        // When the screen opens straight at the add-code destination, the field is already there.
        // Otherwise the parent of the add row's image is tapped to open the sheet.
        if (discounts.findViewById<View>(R.id.ietCode) == null) (discounts.findViewById<View>(R.id.ivImage).parent as View).performClick()
        runFor(500)
        type(discounts.findViewById(R.id.ietCode), code)
        discounts.findViewById<View>(R.id.btn_add_coupon_code).performClick()
        runFor(3000)
    }

    @Test
    fun enteredCodeIsAddedToMyDiscounts() {
        val discounts = myDiscounts(ApplicationProvider.getApplicationContext<Context>(), "codigo@example.com", "34611001")
        enterCode(discounts, "bienvenida")
        // single() requires exactly one feedback dialog after a successful add.
        val feedback = dialogs(discounts).filterIsInstance<AddCouponCodeFeedbackFragment>().single()
        feedback.dialog!!.findViewById<View>(R.id.ibClose).performClick()
        runFor(3000)
        // Once closed, the feedback must be gone, and the new discount's title must appear among
        // the window's texts.
        assertTrue(dialogs(discounts).toString(), dialogs(discounts).none { it is AddCouponCodeFeedbackFragment })
        assertTrue(texts(discounts.window.decorView).toString(), "10% de bienvenida" in texts(discounts.window.decorView))
    }

    /** The feedback's "see detail" opens the added discount's detail (NewDiscountDetailFragment, DiscountDetailPresenter): its title, amount and code; back returns to the list. */
    @Test
    fun addedCodeDetailShowsTheDiscount() {
        val discounts = myDiscounts(ApplicationProvider.getApplicationContext<Context>(), "detallecodigo@example.com", "34611004")
        enterCode(discounts, "bienvenida")
        dialogs(discounts).filterIsInstance<AddCouponCodeFeedbackFragment>().single().dialog!!.findViewById<View>(R.id.tvSeeDetail).performClick()
        runFor(3000)
        val detail = dialogs(discounts).filterIsInstance<NewDiscountDetailFragment>().single()
        // The detail is a Compose view, so its texts are read from its semantics nodes.
        val shown = composeNodes(detail.requireView()).flatMap { it.texts() }
        // The code must appear in upper case within some text, although "bienvenida" was typed in
        // lower case.
        assertTrue(shown.toString(), "10% de bienvenida" in shown && "10%" in shown && shown.any { "BIENVENIDA" in it })
        // The top bar's back goes through the add-code sheet, which closes itself once a code is applied, to the list.
        composeNodes(detail.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        runFor(3000)
        assertTrue(dialogs(discounts).toString(), dialogs(discounts).none { it is NewDiscountDetailFragment || it is AddCouponCodeSheetFragment })
        assertTrue(discounts.findViewById<View>(R.id.rvDiscounts).isShown)
    }

    /** The full-screen variant, as the link addDiscountsCouponCodes opens it (DiscountsManagerAction): closing the feedback closes the screen. */
    @Test
    fun linkedCodeScreenClosesAfterTheCodeIsAdded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // START_DESTINATION_ID opens the screen directly at addCouponCodeFragment, so enterCode
        // finds the field without tapping the add row.
        val discounts = myDiscounts(context, "enlace.codigo@example.com", "34611003", android.os.Bundle().apply { putInt("START_DESTINATION_ID", R.id.addCouponCodeFragment) })
        enterCode(discounts, "BIENVENIDA")
        dialogs(discounts).filterIsInstance<AddCouponCodeFeedbackFragment>().single().dialog!!.findViewById<View>(R.id.ibClose).performClick()
        runFor(1000)
        // isFinishing shows that the whole activity closes, not just the dialog.
        assertTrue(discounts.isFinishing)
    }

    @Test
    fun usedAndUnknownCodesAreRefused() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The setup block redeems BIENVENIDA for this user straight on the back end, so entering
        // it from the screen counts as already used.
        val discounts = myDiscounts(context, "codigousado@example.com", "34611002") { asSignedIn("msdiscounts/api/coupon/redeem", """{"code":"BIENVENIDA"}""") }
        // Reads the TextInputLayout error afresh on every call, because the error text changes
        // between attempts.
        val error = { discounts.findViewById<TextInputLayout>(R.id.ilCode).error?.toString() }
        enterCode(discounts, "BIENVENIDA")
        assertEquals(context.getString(R.string.coupon_error_code_already_assigned), error())
        // If the field is still shown after the first refusal, enterCode types into it without
        // tapping the add row again.
        enterCode(discounts, "NOEXISTE")
        assertEquals(context.getString(R.string.coupon_error_code_does_not_exist), error())
        // No feedback dialog shows that neither code was added.
        assertTrue(dialogs(discounts).none { it is AddCouponCodeFeedbackFragment })
    }
}
