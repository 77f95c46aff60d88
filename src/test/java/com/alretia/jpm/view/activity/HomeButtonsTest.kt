package com.alretia.jpm.view.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialogs.BotoneraBottomSheet
import backend.BackendServer
import com.alretia.jpm.R
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.runFor

/** The home's quick buttons, as the cloud bucket lists them: more than fit open the rest in a bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeButtonsTest {

    companion object {
        private val bucket: File = Files.createTempDirectory("bucket").toFile()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            val titles = listOf("Cargar", "Pagar", "Canjear", "Boxes", "Full", "Cupones", "Puntos", "Ayuda", "Billetera", "Pedidos")
            val links = listOf("decCashIn", "qrReader", "benefitsCatalog", "homeBoxes", "homeTiendas", "discounts", "myPeldaVel", "contactUs", "wallet", "orders")
            File(bucket, "Home_Actions.json").writeText(titles.indices.joinToString(",", "[", "]") {
                """{"title":"${titles[it]}","icon_android":"","analytic":"home_${links[it]}","action":"ypfjpm://${links[it]}",""" +
                    """"order":$it,"show_in_app_minimum_build_and":400,"zoomed":false}"""
            })
            System.setProperty("firebase.storage.dir", bucket.path)
        }

        @JvmStatic
        @AfterClass
        fun emptyBucket() {
            System.clearProperty("firebase.storage.dir")
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun tap(list: View, text: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        var row = list.allViews.first { it is TextView && it.text.toString() == text }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    @Test
    fun seeMoreOpensTheSheetWhoseButtonOpensItsScreen() {
        val main: FragmentActivity = home(context, "buttons@example.com", "30777121")
        tap(main.findViewById(R.id.rv_home_sections), main.getString(R.string.txt_see_more_options))
        runFor(300)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        val sheet = host.childFragmentManager.findFragmentByTag("BotoneraBottomSheet") as BotoneraBottomSheet
        assertEquals(10, sheet.binding.rvHomeButtons.adapter!!.itemCount)
        tap(sheet.binding.rvHomeButtons, "Pedidos")
        assertEquals(OrderListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
