/*
 * Opens the security settings screen at its account menu for a signed-in user, checks the menu's
 * rows and follows the first one. The RecyclerView is measured and laid out by hand before its
 * rows are read. The intent started by the click must then name the profile screen.
 */
package com.alretia.jpm.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MyProfileDetailActivity
import com.alretia.jpm.view.activity.SecuritySettingsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor
import testutil.signIn
import testutil.setDeviceId

/** The drawer's "My account": security settings opened at the account menu; its first row opens the profile. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun accountMenuListsItsEntriesAndOpensTheProfile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        signIn("cuenta@example.com", "30999666")
        // START_DESTINATION_ID makes the account menu the screen's first destination instead of
        // its default one.
        val intent = Intent(context, SecuritySettingsActivity::class.java).putExtra("START_DESTINATION_ID", R.id.myAccountFragment)
        val screen = Robolectric.buildActivity(SecuritySettingsActivity::class.java, intent).setup().get()
        runFor(500)
        val list = screen.findViewById<RecyclerView>(R.id.rvItems)
        // A RecyclerView creates and binds view holders only when it is laid out. Without this
        // 480×800 pass, findViewHolderForAdapterPosition(0) would return null and the !! below
        // would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // The menu must have exactly three rows, the first titled with mdp_title, and clicking
        // that row must start MyProfileDetailActivity.
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(screen.getString(R.string.mdp_title), first.findViewById<TextView>(R.id.tvName).text.toString())
        first.performClick()
        assertEquals(MyProfileDetailActivity::class.java.name, next(screen).component?.className)
    }
}
