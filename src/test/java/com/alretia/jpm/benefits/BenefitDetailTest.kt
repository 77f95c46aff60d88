package com.alretia.jpm.benefits

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BenefitsActivity
import com.alretia.jpm.view.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor
import testutil.signIn
import testutil.start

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
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val host = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup().get()
        host.presenterHelper.openBenefitDetail(null, id)
        val benefits = start<BenefitsActivity>(next(host))
        runFor(4000)
        return benefits
    }

    @Test
    fun signedInUserSeesTheBenefitTheBackEndHolds() {
        signIn("beneficio@example.com", "30666111")
        val detail = openBenefit("2")
        assertEquals("20% en lavado", detail.findViewById<TextView>(R.id.tvBenefitName).text.toString())
        assertEquals("AUTOS", detail.findViewById<TextView>(R.id.tvCategory).text.toString())
    }
}
