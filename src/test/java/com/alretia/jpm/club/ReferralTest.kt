/*
 * Checks the referral screen opened from the home drawer while the referral flag is published
 * through remote config. The flag is published once before the class and cleared after it, so test
 * classes that run later see no flags. openReferrals opens home for a user, taps the drawer's
 * share entry and starts the activity it asked for. One test follows sharing, then the rules, then
 * their terms. The other fills the user's referral quota through the app's own sign-up service and
 * expects the limit error instead of a share.
 */
package com.alretia.jpm.club

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.registeruser.RegisterUserService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.ReferralActivity
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.asSignedIn
import testutil.backendRetrofit
import testutil.dialogs
import testutil.home
import testutil.imageLoader
import testutil.next
import testutil.runFor
import testutil.start
import testutil.tapDrawer
import testutil.tapText

/** The referral programme, opened from the drawer's share entry while it is switched on (action_homeFragment_to_referralHomeActivity). */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Without this flag the drawer's share entry does not lead to the referral screen this
            // class tests.
            FirebaseRemoteConfig.publish(mapOf("IS_REFERRAL_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map leaves no flags set for the classes that run after this one.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun openReferrals(mail: String, dni: String): ReferralActivity {
        imageLoader()
        val home = home(context, mail, dni)
        tapDrawer(home, R.string.menu_item_shareapp)
        // next(home) is the intent the drawer tap asked for, started here as the referral
        // activity.
        return start<ReferralActivity>(next(home)).also { runFor(3000) }
    }

    @Test
    fun sharingSendsTheUsersCodeAndMoreInfoShowsTheRulesThenTheirTerms() {
        val referral = openReferrals("refiere@example.com", "32111041")
        // The title is checked as the user sees it, in Spanish.
        assertEquals("Invitá y sumá", referral.findViewById<TextView>(R.id.txt_referral_title).text.toString())
        referral.findViewById<View>(R.id.btn_share_referral).performClick()
        runFor(3000)
        // The code is fetched from the back end as the signed-in user, and it must appear in the
        // text that was shared.
        val code = asSignedIn("msreferrals/api/referral/code", "{}").getAsJsonObject("data").get("code").asString
        // The share goes through a chooser, and the intent it wraps under EXTRA_INTENT carries the
        // text.
        val shared = shadowOf(referral.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        referral.findViewById<View>(R.id.txt_more_info).performClick()
        runFor(2000)
        val rules = referral.findViewById<RecyclerView>(R.id.rv_referrals_info)
        // The programme's rules, then the link to their terms.
        assertEquals(3, rules.adapter!!.itemCount)
        // The terms are reached by tapping the row with that label inside the rules list.
        tapText(rules, referral.getString(R.string.lbl_referrals_terms_and_conditions))
        runFor(2000)
        // The toolbar title confirms that the terms screen replaced the rules.
        assertEquals(referral.getString(R.string.title_referrals_terms_and_conditions), referral.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun atTheGiftCardLimitSharingShowsTheLimitInstead() {
        val referral = openReferrals("tope@example.com", "32111042")
        // The code is read before the sign-ups so each friend can register with it.
        val code = asSignedIn("msreferrals/api/referral/code", "{}").getAsJsonObject("data").get("code").asString
        // Five friends signed up with the user's code: the most gift cards the programme gives.
        val enrollment = backendRetrofit().create(RegisterUserService::class.java)
        for (friend in 1..5) {
            // Friends 1 to 5 give mails amigo1 to amigo5 and DNIs 32111071 to 32111075, each
            // sign-up passing the user's code last. blockingGet waits for every one before the
            // share is tapped.
            enrollment.registerUser(RegisterUserApiData.createRequest("amigo$friend@example.com", "Clave-2024", "Ana", "Paz", "3211107$friend", "1990-05-01", false, "customer", null, code)).blockingGet()
        }
        referral.findViewById<View>(R.id.btn_share_referral).performClick()
        runFor(3000)
        // first throws if no generic error dialog is shown, so a share that went ahead fails the
        // test here.
        val limit = dialogs(referral).first { it is GenericErrorDlgFragment }.requireView()
        assertEquals(referral.getString(R.string.txt_referrals_limit_error_title), limit.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
