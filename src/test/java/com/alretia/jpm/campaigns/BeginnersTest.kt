/*
 * Checks the beginners campaign opened from home's banner, with the campaign and banner flags
 * published to remote config for the class. The beginners helper opens home, taps the banner text,
 * waits and starts the intent next returns. The tests then read the title and button, expand a
 * section by tapping its closed tab, check a title row's margins, follow the start button to the
 * partners page, and check that the banner's intent resolves to a declared activity.
 */
package com.alretia.jpm.campaigns

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.activity.BeginnersActivity
import com.alretia.jpm.view.fragment.ExternalQrFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.tapText
import testutil.texts

/** The beginners campaign, from home's banner: its sections, and a tapped section opening its text. */
@RunWith(RobolectricTestRunner::class)
class BeginnersTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The campaign and its home banner are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_BEGINNERS_ACTIVE" to true, "IS_BEGINNERS_BANNER_ACTIVE" to true))
        }

        /**
         * Runs after the class's last test and publishes an empty map in place of the two flags.
         */
        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Shared path from a signed-in home to an open BeginnersActivity; each caller passes its own
     * email and dni.
     */
    private fun beginners(email: String, dni: String): BeginnersActivity {
        val main = home(context, email, dni)
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.txt_beginner_banner_btn))
        runFor(500)
        return start<BeginnersActivity>(next(main)).also { runFor(2000) }
    }

    @Test
    fun bannerOpensTheSectionsWhoseTappedSectionOpensItsText() {
        val beginners = beginners("principiante@example.com", "35711301")
        assertEquals(context.getString(R.string.txt_title_beginners), beginners.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(context.getString(R.string.txt_btn_coming), beginners.findViewById<TextView>(R.id.btn_action).text.toString())
        val sections = beginners.findViewById<RecyclerView>(R.id.rv_sections)
        val shown = sections.rows().flatMap { texts(it) }
        assertTrue(shown.toString(), context.getString(R.string.txt_title_section) in shown)
        assertTrue(shown.toString(), context.getString(R.string.lbl_fw_conoce_mas_section) in shown)
        // A row is picked by its expandable title; rows without txt_expandable_title give null
        // through the safe calls and are passed over.
        val license = sections.rows().first { row -> row.findViewById<TextView>(R.id.txt_expandable_title)?.text?.toString() == context.getString(R.string.txt_title_get_license) }
        assertEquals(View.GONE, license.findViewById<View>(R.id.group_opened_tab).visibility)
        license.findViewById<View>(R.id.group_closed_tab).performClick()
        runFor(500)
        // The row is looked up again after the click instead of reusing license, since a
        // RecyclerView may rebind a changed item into a different view.
        val opened = sections.rows().first { row -> row.findViewById<TextView>(R.id.txt_expandable_title)?.text?.toString() == context.getString(R.string.txt_title_get_license) }
        assertEquals(View.VISIBLE, opened.findViewById<View>(R.id.group_opened_tab).visibility)
        assertEquals(context.getString(R.string.txt_get_license), opened.findViewById<TextView>(R.id.txt_expandable_content).text.toString())
    }

    @Test
    fun sectionTitleTakesItsOwnMarginOnEachSide() {
        val sections = beginners("principiante.margen@example.com", "35711304").findViewById<RecyclerView>(R.id.rv_sections)
        val title = sections.rows().first { context.getString(R.string.txt_title_section) in texts(it) }
        val margins = title.layoutParams as ViewGroup.MarginLayoutParams
        // The title's start, top, end and bottom margins: 24, 16, 32 and 32 dp.
        assertEquals(listOf(24, 16, 32, 32).map { FormatUtils.dpToPx(it) }, listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
    }

    @Test
    fun startButtonOpensThePartnersPageWithTheUsersSessionHash() {
        val beginners = beginners("principiante.inicio@example.com", "35711302")
        beginners.findViewById<View>(R.id.btn_action).performClick()
        runFor(2000)
        // single fails unless the start button led to exactly one ExternalQrFragment among the
        // activity's dialogs.
        val page = dialogs(beginners).filterIsInstance<ExternalQrFragment>().single()
        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(500)
        val opened = shadowOf(beginners.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The partner's address (the back end's host here) with the hash the back end handed to this user's session.
        assertTrue(opened.dataString, opened.dataString!!.startsWith(BackendServer.start()) && Regex("[0-9a-f-]{36}:[0-9a-f-]{36}").containsMatchIn(opened.dataString!!))
    }

    @Test
    fun bannerOpensTheCampaignAnActivityTheAppRegisters() {
        val main = home(context, "principiante.registro@example.com", "35711303")
        tapText(main.findViewById(R.id.rv_home_sections), context.getString(R.string.txt_beginner_banner_btn))
        runFor(500)
        // Android starts only an activity the manifest declares (else ActivityNotFoundException).
        assertNotNull(context.packageManager.resolveActivity(next(main), 0))
    }
}
