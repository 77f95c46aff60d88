package com.alretia.jpm.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.adapter.homeserviclub.HomeServiceClubAdapter
import app.store.SkeletonItemsSection
import app.store.WalletCardSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.signIn
import testutil.setDeviceId

/** The home as a logged-in user reaches it: the app started from its launcher opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun launch(): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Starts the app a second time, logged in, and opens the screen the launcher leads to. */
    private fun openHome(mail: String, dni: String): MainActivity {
        setDeviceId(context)
        launch()
        runFor(2000)
        signIn(mail, dni)
        val launcher = launch()
        runFor(3000)
        val next = generateSequence { shadowOf(launcher.application).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { runFor(3000) }
    }

    @Test
    fun loggedInUserOpensHome() {
        val home = openHome("home@example.com", "30777111")
        assertEquals("Ana Paz", home.findViewById<TextView>(R.id.txt_user_name).text.toString())
    }

    /** The home fragment (main_navigation's start) greets the user and shows what the back end holds. */
    @Test
    fun homeDashboardGreetsTheUserAndShowsItsSections() {
        val home = openHome("dash@example.com", "30777113")
        assertEquals(home.getString(R.string.lbl_greet, "Ana"), home.findViewById<TextView>(R.id.tvHeaderName).text.toString())
        val sections = (home.findViewById<RecyclerView>(R.id.rv_home_sections).adapter as HomeServiceClubAdapter).getItemsCopy()
        assertEquals(FormatUtils.formatLong(2500), sections.filterIsInstance<WalletCardSection>().single().subtitle)
        assertEquals(listOf("20% en lavado"), sections.filterIsInstance<SkeletonItemsSection>().single().items!!.map { it.title })
        assertEquals("1", home.findViewById<TextView>(R.id.tvNotCountBadge).text.toString())
    }

    @Test
    fun drawerRateEntryOpensTheStore() {
        val home = openHome("rate@example.com", "30777112")
        val menu = home.findViewById<RecyclerView>(R.id.rv_menu_options)
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        var row: View = menu.children.flatMap { it.allViews }
            .first { it is TextView && it.text.toString() == home.getString(R.string.menu_item_rateapp) }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().endsWith("com.alretia.jpm"))
    }
}
