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
import com.alretia.jpm.view.activity.MyProfileDetailActivity
import com.alretia.jpm.view.fragment.NotificationsFragment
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
import testutil.home
import testutil.tapDrawer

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

    private fun openHome(mail: String, dni: String): MainActivity = home(context, mail, dni)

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

    /** The drawer's user-data entry opens the profile detail through the home's nav host. */
    @Test
    fun drawerUserDataEntryOpensProfileDetail() {
        val home = openHome("profile@example.com", "30777114")
        tapDrawer(home, R.string.menu_item_user_data)
        val profile = shadowOf(home).nextStartedActivity
        assertEquals(MyProfileDetailActivity::class.java.name, profile.component!!.className)
    }

    /** Closing the session from the drawer goes back to the launcher's login. */
    @Test
    fun drawerCloseEntryReturnsToLogin() {
        val home = openHome("close@example.com", "30777115")
        tapDrawer(home, R.string.menu_item_close)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(AppLauncherActivity::class.java.name, login.component!!.className)
        assertEquals(R.id.loginFragment, login.getIntExtra("START_DESTINATION_ID", 0))
    }

    /** The home header's bell opens the notifications in the home's nav host. */
    @Test
    fun homeBellOpensNotifications() {
        val home = openHome("bell@example.com", "30777116")
        home.findViewById<View>(R.id.ivNotIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NotificationsFragment)
    }

    @Test
    fun drawerRateEntryOpensTheStore() {
        val home = openHome("rate@example.com", "30777112")
        tapDrawer(home, R.string.menu_item_rateapp)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().endsWith("com.alretia.jpm"))
    }
}
