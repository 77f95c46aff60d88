package app.abm

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.AbmManagerActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.asSignedIn
import testutil.imageLoader
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import java.io.File

/** A vehicle's services' certificates, from my vehicles (R.id.abmManagerActivity). */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A signed-in user's vehicles screen with one car, its first-visit tutorial walked through. */
    private fun myVehicles(email: String, dni: String, plate: String, before: () -> Unit = {}): AbmManagerActivity {
        setDeviceId(context)
        signIn(email, dni)
        imageLoader()
        asSignedIn("msboxes/api/vehicles", """{"license_plate":"$plate","brand_id":"1","model_id":"1","model_year":"2019"}""")
        before()
        val vehicles: AbmManagerActivity = start(Intent(context, AbmManagerActivity::class.java))
        runFor(3000)
        listOf(R.id.btnAction, R.id.button_modal_first, R.id.button_modal_two, R.id.button_modal_three).forEach {
            vehicles.findViewById<View>(it).performClick()
        }
        return vehicles
    }

    /** The station's system reporting a service done on the car (what gives it a certificate). */
    private fun serviceDone(plate: String): String =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "boxes/service")
            .post(FormBody.Builder().add("plate", plate).add("station", "101").add("service", "Express").add("kms", "15000").build()).build())
            .execute().use { Regex("\"certificate_id\":\"(\\d+)\"").find(it.body!!.string())!!.groupValues[1] }

    /** A done service shows in the car's history; its certificate is fetched and opened as a PDF. */
    @Test
    fun serviceCertificateOpensFromTheVehiclesHistory() {
        var certificate = ""
        val vehicles = myVehicles("certificado@example.com", "33940222", "AE222CT") { certificate = serviceDone("AE222CT") }
        vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).rows().single().findViewById<View>(R.id.tvSeeHistory).performClick()
        runFor(1000)
        val services = vehicles.findViewById<RecyclerView>(R.id.rvCertificates).rows()
        assertEquals("AE222CT", services.single().findViewById<TextView>(R.id.tvLicensePlate).text.filter { it.isLetterOrDigit() }.toString())
        services.single().findViewById<View>(R.id.tvCertificate).performClick()
        runFor(3000)
        val pdf = File(File(context.filesDir, "certificates"), "certificado_$certificate.pdf")
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF") && pdf.readText(Charsets.ISO_8859_1).contains("Certificado $certificate"))
    }
}
