package com.alretia.jpm.qr

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.briberex.domain.FuelStationDetailDM
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ViewStubScanner
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start

/** Paying at a station by QR, as the home's QR button starts it for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class QrPayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The QR reader as the home's QR button opens it, with the camera allowed (the key the app asks for). */
    private fun openReader(email: String, dni: String): Activity {
        val main = home(context, email, dni)
        shadowOf(main.application).grantPermissions("CAMERA123")
        main.findViewById<View>(R.id.clBtnQR).performClick()
        runFor(500)
        val reader = next(main)
        assertEquals("com.alretia.jpm.view.activity.QrReaderManagerActivity", reader.component!!.className)
        return start<Activity>(reader).also { runFor(1000) }
    }

    @Test
    fun scannedPumpQrOpensThePurchaseAtItsStation() {
        val reader = openReader("qr.pay@example.com", "33505101")
        ViewStubScanner.current!!.read("PUMP-101-4")
        runFor(2000)
        val purchase = next(reader)
        assertEquals("com.alretia.jpm.view.activity.MainPurchaseFlowManagerActivity", purchase.component!!.className)
        assertEquals("Estacion Centro", purchase.getParcelableExtra<FuelStationDetailDM>("STATION_DETAIL")!!.nameStation)
        assertEquals(4L, purchase.getParcelableExtra<QrDetailDM>("QR_DETAIL")!!.pointOfSale)
    }

    @Test
    fun qrOfNoStationShowsTheQrError() {
        val reader = openReader("qr.unknown@example.com", "33505102")
        ViewStubScanner.current!!.read("PUMP-999-1")
        runFor(2000)
        assertEquals(reader.getString(R.string.qr_reader_error_title), reader.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
