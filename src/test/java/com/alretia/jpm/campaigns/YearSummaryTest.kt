/*
 * Robolectric tests that open the year summary from a banner on the home screen and check the
 * figures it shows against a report row held by the local back end. The companion object publishes
 * the remote config flag and one user's report row once for the whole class, and clears both when
 * the class ends. openFromHomeBanner finds the banner, taps it, and starts the activity it
 * launched. visibleTexts gathers the text of every shown TextView in the summary's list. Each test
 * then compares those texts with string resources formatted from the published values.
 */
package com.alretia.jpm.campaigns

import android.content.Context
import android.view.View
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.YearSummaryActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.networkValidated
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start

/** The year summary, from home's banner: the user's year in figures, read from the reports service. */
@RunWith(RobolectricTestRunner::class)
class YearSummaryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The back end must be running before the config and the report row are published to
            // it.
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("YEAR_SUMMARY_2024_ACTIVE" to true))
            // The reports service's row for one user's year.
            BackendServer.publish("msreports/api/user_metrics", listOf(JsonParser.parseString(
                """{"dni":"30555181","mail":"resumen@example.com","year":2024,"km_traveled":1234,"q_routes_40":3,"trx_full":1,"q_full_visited":2,""" +
                    """"tanks_saved":4,"liters":150,"accumulated_points":2500,"trx_loyalties":7,"exchanges":2,"exchange_category":"Boxes","profile":"Piloto"}"""
            ).asJsonObject))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Clearing with an empty map and an empty list stops this class's flag and report row
            // from reaching later test classes that share the back end.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
            BackendServer.publish("msreports/api/user_metrics", emptyList())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun openFromHomeBanner(email: String, dni: String): YearSummaryActivity {
        val main = home(context, email, dni)
        val sections = main.findViewById<RecyclerView>(R.id.rv_home_sections)
        // Walks the home sections in order and takes the first row that has an R.id.content view;
        // firstNotNullOf throws if no section has one, so the test fails before any tap.
        val banner = (0 until sections.adapter!!.itemCount).firstNotNullOf { position ->
            sections.scrollToPosition(position)
            sections.rows()
            sections.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.content)
        }
        banner.performClick()
        runFor(500)
        // The summary is whatever activity the banner tap queued on home; the network is marked
        // validated only after the activity starts, and the last wait gives the summary time to
        // load.
        return start<YearSummaryActivity>(next(main)).also {
            runFor(500)
            networkValidated(context)
            runFor(2500)
        }
    }

    private fun visibleTexts(summary: YearSummaryActivity): List<String> =
        summary.findViewById<RecyclerView>(R.id.rv_year_data).rows().flatMap { row ->
            row.allViews.filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }.toList()
        }

    @Test
    fun bannerOpensTheUsersYearInFigures() {
        val summary = openFromHomeBanner("resumen@example.com", "30555181")
        val shown = visibleTexts(summary)
        // The name argument "Ana!" is not in the published row.
        assertTrue(shown.toString(), context.getString(R.string.ys_name_user, "Ana!") in shown)
        // km_traveled 1234 is expected as "1.234", so the number is grouped with a dot;
        // accumulated_points 2500 below becomes "2.500" in the same way.
        assertTrue(shown.toString(), context.getString(R.string.ys_kms_summary_info, "1.234") in shown)
        assertTrue(shown.toString(), context.getString(R.string.ys_kms_summary_3, "3") in shown)
        // trx_full is 1, so the singular string is the one expected.
        assertTrue(shown.toString(), context.getString(R.string.ys_fullstore_info_singular, "1") in shown)
        assertTrue(shown.toString(), context.getString(R.string.ys_srvclb_info, "2.500") in shown)
        // exchange_category "Boxes" is expected in upper case.
        assertTrue(shown.toString(), "BOXES" in shown)
        // The profile "Piloto" selects the pilot description.
        assertTrue(shown.toString(), context.getString(R.string.ys_pilot_profile_description) in shown)
    }

    @Test
    fun aUserWithoutAYearRowSeesTheIncentivesAndNoProfileCard() {
        // This dni and mail match no published row, so the summary has no year data to show.
        val summary = openFromHomeBanner("resumen.vacio@example.com", "30555182")
        val shown = visibleTexts(summary)
        assertTrue(shown.toString(), context.getString(R.string.ys_kms_section_incentive_2) in shown)
        assertTrue(shown.toString(), context.getString(R.string.ys_full_section_incentive_1) in shown)
        val rows = summary.findViewById<RecyclerView>(R.id.rv_year_data).rows()
        // Without data the list holds exactly 7 rows, and none of them contains a profile card.
        assertEquals(7, rows.size)
        assertTrue(rows.none { it.findViewById<View>(R.id.txt_profile) != null })
    }
}
