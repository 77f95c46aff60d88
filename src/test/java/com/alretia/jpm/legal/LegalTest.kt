/*
 * Opens the legal documents from the drawer and the about screen from the help menu, and checks
 * the page each loads into its WebView. Both tests start home for a user, tap a drawer entry and
 * start the activity it asked for. Rows are picked by their text and tapped. shown then finds the
 * screen on top of the nav host by taking its last child fragment. Pages are read back from the
 * WebView's last loaded URL, and the privacy policy adds a #Privacy anchor to the same terms
 * asset.
 */
package com.alretia.jpm.legal

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapDrawer

/** Legal documents (drawer LEGAL: MainLegalFragment) and the about screen (help menu), with the terms they open. */
@RunWith(RobolectricTestRunner::class)
class LegalTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Lays a list out on a phone-sized screen and taps one of its rows. */
    private fun RecyclerView.tapRow(row: (View) -> Boolean) {
        // first throws if no row matches, which fails the test at the tap.
        rows().first(row).performClick()
        runFor(2000)
    }

    /** The screen the help activity's nav host shows now. */
    private fun shown(help: FragmentActivity): View =
        help.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.last().requireView()

    /**
     * Reads a TextView's text by id. A missing view throws rather than giving an empty string.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun drawerLegalEntryOpensThePrivacyPolicy() {
        val main = home(context, "legal@example.com", "34611011")
        tapDrawer(main, R.string.menu_item_legal)
        val legal = start<FragmentActivity>(next(main)).also { runFor(2000) }
        // The privacy policy row is matched by the same string resource that the toolbar title is
        // checked against.
        legal.findViewById<RecyclerView>(R.id.rvItems).tapRow { it.text(R.id.tvName) == context.getString(R.string.data_privacy_policy) }
        val terms = shown(legal)
        assertEquals(context.getString(R.string.data_privacy_policy), terms.text(R.id.toolbarTitle))
        // The policy opens the terms asset at its Privacy anchor rather than a separate page.
        assertEquals("file:///android_asset/htmls/terminos.html#Privacy", shadowOf(terms.findViewById<WebView>(R.id.wvTerms)).lastLoadedUrl)
    }

    @Test
    fun aboutFromTheHelpMenuShowsTheVersionAndTheTerms() {
        val main = home(context, "acerca@example.com", "34611012")
        tapDrawer(main, R.string.menu_item_help)
        val help = start<FragmentActivity>(next(main)).also { runFor(2000) }
        // The about row is matched by any TextView anywhere in the row that reads Acerca de.
        help.findViewById<RecyclerView>(R.id.rv_help_options).tapRow { row -> row.allViews.any { it is TextView && it.text.toString() == "Acerca de" } }
        val about = shown(help)
        // The expected version text is built with the same helper and label, so the test does not
        // depend on the build's version number.
        assertEquals(AppUtils.formatVersionString(null, context.getString(R.string.login_version_lbl)), about.text(R.id.versionText))
        about.findViewById<View>(R.id.txtTermsAndCond).performClick()
        runFor(2000)
        // shown is asked again after the tap and now returns the terms screen that replaced about;
        // its page is the terms asset without an anchor.
        assertEquals("file:///android_asset/htmls/terminos.html", shadowOf(shown(help).findViewById<WebView>(R.id.wv_terms_and_conditions)).lastLoadedUrl)
    }
}
