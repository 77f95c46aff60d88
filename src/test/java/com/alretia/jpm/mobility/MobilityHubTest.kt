package com.alretia.jpm.mobility

import android.content.Context
import android.view.View
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.CalvedorHomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start
import testutil.tapText

/** The mobility hub, as the home's hub banner opens it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MobilityHubTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The hub, its home banner and two of its sections are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_CALVEDOR_ACTIVE" to true, "IS_CALVEDOR_BANNER_ACTIVE" to true,
                "IS_LOCKER_ROOM_ACTIVE" to true, "IS_BIKE_POINT_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun homeBannerOpensTheHubWhoseCardsOpenTheirSections() {
        val main = home(context, "hub@example.com", "30777101")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_calvedor_home_title))
        runFor(300)
        val hub: FragmentActivity = start(next(main))
        runFor(1000)
        assertEquals(CalvedorHomeActivity::class.java, hub.javaClass)
        val list = hub.findViewById<View>(R.id.rv_calvedor_home)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        // The enabled sections' cards, in the hub's order: locker room, then bike point.
        val cards = list.allViews.filter { it.id == R.id.section_card_image }.toList()
        assertEquals(2, cards.size)
        cards[1].performClick()
        assertEquals("com.alretia.jpm.view.activity.LordaZoActivity", next(hub).component!!.className)
    }
}
