/*
 * Robolectric tests for the home's quick buttons as loaded from a local storage bucket. They cover
 * overflow into a bottom sheet, buttons that start their activities, and a special-date entry that
 * moves the home card. The class setup starts the back end and registers twelve buttons through
 * homeButtons; the teardown clears the storage directory property the bucket lives under. Each
 * test signs in its own user with home and taps the see-more entry. It then finds the
 * BotoneraBottomSheet by its tag in the child fragment manager of the fragment in
 * fragments_container, and taps a row by its text.
 */
package com.alretia.jpm.view.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialogs.BotoneraBottomSheet
import backend.BackendServer
import com.alretia.jpm.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.homeButtons
import testutil.imageLoader
import testutil.runFor
import testutil.tapText

/** The home's quick buttons, as the cloud bucket lists them: more than fit open the rest in a bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeButtonsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Twelve title-to-destination pairs, more than the home strip shows, so the see-more
            // entry appears; the first test expects all twelve in the sheet.
            homeButtons("Cargar" to "decCashIn", "Pagar" to "qrReader", "Canjear" to "benefitsCatalog", "Boxes" to "homeBoxes",
                "Full" to "homeTiendas", "Cupones" to "discounts", "Puntos" to "myPeldaVel", "Ayuda" to "contactUs",
                "Billetera" to "wallet", "Pedidos" to "orders", "Referidos" to "referral", "Seguridad" to "securityAndPasswords")
        }

        @JvmStatic
        @AfterClass
        fun emptyBucket() {
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun seeMoreOpensTheSheetWhoseButtonOpensItsScreen() {
        val main: FragmentActivity = home(context, "buttons@example.com", "30999121")
        tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_see_more_options))
        runFor(300)
        // The sheet lives in the child fragment manager of the hosting fragment, not in the
        // activity's, so the lookup goes through the host.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        val sheet = host.childFragmentManager.findFragmentByTag("BotoneraBottomSheet") as BotoneraBottomSheet
        // The sheet lists every registered button, all 12, not only those that overflowed the
        // strip.
        assertEquals(12, sheet.binding.rvHomeButtons.adapter!!.itemCount)
        tapText(sheet.binding.rvHomeButtons, "Pedidos")
        // The Pedidos button's orders destination resolves to OrderListActivity.
        assertEquals(OrderListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Buttons naming app links open their screens: the referral home, and the security settings at their own start. */
    @Test
    fun linkButtonsOpenTheirScreens() {
        val main: FragmentActivity = home(context, "botones@example.com", "30999124")
        // The sheet is opened anew for each title, and each pass yields the intent the home
        // started for that tap.
        val started = listOf("Referidos", "Seguridad").map { title ->
            tapText(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_see_more_options))
            runFor(300)
            val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
            tapText((host.childFragmentManager.findFragmentByTag("BotoneraBottomSheet") as BotoneraBottomSheet).binding.rvHomeButtons, title)
            runFor(300)
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(ReferralActivity::class.java.name, SecuritySettingsActivity::class.java.name), started.map { it.component!!.className })
        // The security screen is started without a START_DESTINATION_ID extra, so it opens at its
        // own start destination.
        assertEquals(false, started[1].hasExtra("START_DESTINATION_ID"))
    }

    /** A special date in the bucket, with its gradient, moves the home card's buttons below its image. */
    @Test
    fun specialDateWithAGradientShowsOnTheHomeCard() {
        // The image loader is set up before the home loads the special date's image.
        imageLoader()
        // The JSON is written into the same directory the bucket is read from, under the file name
        // the home looks up.
        val dates = java.io.File(System.getProperty("firebase.storage.dir"), "NewSectionSpecialDates.json")
        // The window from 2000 to 2999 keeps the date active whenever the test runs, and one
        // linear gradient is supplied with it.
        dates.writeText("""[{"start_date":"2000-01-01T00:00:00","end_date":"2999-01-01T00:00:00","and_images":["img-mdpi.png"],
            "and_gradients":[{"type":"linear","angle":"90","colors":["#FFFFFF","#000000"]}]}]""")
        try {
            val main: FragmentActivity = home(context, "fecha.especial@example.com", "30999131")
            // A top margin of 80 on cvPanelButton is the sign that the card's buttons were moved
            // below the image.
            assertEquals(80, (main.findViewById<View>(R.id.cvPanelButton).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        } finally {
            // Deleting the file in finally keeps the special date away from other tests that read
            // the bucket.
            dates.delete()
        }
    }
}
