/*
 * Checks the two ways into NewBenefitsActivity: a featured promotion tapped on home, and the club
 * screen's exchange button. Each path clicks a view, waits, takes the intent next returns, asserts
 * its target class and starts it. It then reads the opened screen: the promotion's name and
 * category in the detail fragment, or the points total and catalogue rows, whose points view leads
 * on to MyPeldavelActivity.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.MyPeldavelActivity
import com.alretia.jpm.view.activity.NewBenefitsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.texts

/** The benefits screen with the catalogue in its own nav graph (NewBenefitsActivity), as the home's and the club's links open it. */
@RunWith(RobolectricTestRunner::class)
class NewBenefitsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A featured promotion tapped on the home (action_home_to_benefits) opens with its detail shown. */
    @Test
    fun homePromotionOpensItsDetail() {
        val main = home(context, "destacado@example.com", "39990111")
        // The featured carousel's card shows the promotion's picture only; the back end holds one promotion.
        val sections = main.findViewById<RecyclerView>(R.id.rv_home_sections)
        // Home's sections list is measured 480 px wide and at most 4000 px tall, then laid out at
        // its measured height so its rows exist; single fails unless exactly one promotion
        // container is found.
        sections.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        sections.layout(0, 0, 480, sections.measuredHeight)
        sections.allViews.single { it.id == R.id.rvlContainerPomotion }.performClick()
        runFor(500)
        val intent = next(main)
        assertEquals(NewBenefitsActivity::class.java.name, intent.component!!.className)
        val benefits = start<NewBenefitsActivity>(intent).also { runFor(4000) }
        // The detail's views are looked up under fragment_container rather than across the whole
        // activity.
        val detail = benefits.findViewById<View>(R.id.fragment_container)
        assertEquals("20% en lavado", detail.findViewById<TextView>(R.id.tvBenefitName).text.toString())
        assertEquals("AUTOS", detail.findViewById<TextView>(R.id.tvCategory).text.toString())
    }

    /** The club's exchange button (action_myPeldavel_to_newBenefits) opens the catalogue, whose points lead back to the club. */
    @Test
    fun clubExchangeOpensTheCatalogueWhosePointsOpenTheClub() {
        // setDeviceId and signIn are called before MyPeldavelActivity starts, as this path opens
        // the club from an explicit intent instead of through home.
        setDeviceId(context)
        signIn("canjear@example.com", "39990112")
        val club = start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }
        club.findViewById<View>(R.id.btnExchangePointsOrMore).performClick()
        runFor(500)
        val intent = next(club)
        assertEquals(NewBenefitsActivity::class.java.name, intent.component!!.className)
        val benefits = start<NewBenefitsActivity>(intent).also { runFor(4000) }
        val points = benefits.findViewById<TextView>(R.id.txt_accumulated_kilometers)
        // The expected points go through FormatUtils.formatLong, so the check follows the app's
        // own number formatting of 2500.
        assertEquals(FormatUtils.formatLong(2500), points.text.toString())
        val list = benefits.findViewById<RecyclerView>(R.id.rvCatalog)
        // The catalogue is measured and laid out at 320 by 3000 px so its rows are created before
        // texts reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 3000)
        assertTrue(texts(list).toString(), "2x1 en cafe" in texts(list))
        points.performClick()
        runFor(500)
        assertEquals(MyPeldavelActivity::class.java.name, next(benefits).component!!.className)
    }
}
