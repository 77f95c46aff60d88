package app.abm

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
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
import org.robolectric.shadows.ShadowAlertDialog
import testutil.asSignedIn
import testutil.dialogs
import testutil.imageLoader
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import java.io.File
import java.io.FileOutputStream

/** A vehicle's detail (its photo) and its services' certificates, from my vehicles (R.id.abmManagerActivity). */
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
    private fun myVehicles(email: String, dni: String, plate: String, picture: String = "", before: () -> Unit = {}): AbmManagerActivity {
        setDeviceId(context)
        signIn(email, dni)
        imageLoader()
        asSignedIn("msboxes/api/vehicles", """{"license_plate":"$plate","brand_id":"1","model_id":"1","model_year":"2019","picture":"$picture"}""")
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

    /** The screen's request for a result answered: by another app with [result], else by the app's own activity it names. */
    private fun handBack(host: Activity, result: Intent? = null) {
        val request = shadowOf(host).nextStartedActivityForResult
        if (result != null) shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result)
        else start<Activity>(request.intent).let { shadowOf(host).receiveResult(request.intent, shadowOf(it).resultCode, shadowOf(it).resultIntent) }
        runFor(1500)
    }

    /** The car's options menu, its edit option: the car's detail. */
    private fun openDetail(vehicles: AbmManagerActivity) {
        val row = vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).rows().single()
        row.findViewById<View>(R.id.iv_vehicle_options).performClick()
        row.findViewById<View>(R.id.txt_edit_vehicle).performClick()
        runFor(1000)
    }

    /** The car's edit option opens its detail; a gallery photo, once cropped, is sent as its picture and shown. */
    @Test
    fun photoPickedFromTheGalleryBecomesTheVehiclesPicture() {
        val vehicles = myVehicles("foto@example.com", "33940111", "AD111FT")
        shadowOf(vehicles.application).grantPermissions("WRITE_EXTERNAL_STORAGE123")
        openDetail(vehicles)
        vehicles.findViewById<View>(R.id.ibAddPicture).performClick()
        runFor(500)
        dialogs(vehicles).single { it.tag == "GalleryBottomSheet" }.requireView().findViewById<View>(R.id.txtGallery).performClick()
        val picked = File(context.cacheDir, "galeria.jpg")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        handBack(vehicles, Intent().setData(Uri.fromFile(picked)))
        // Robolectric's content resolver writes no file URI: the cropper's destination file is lent to it.
        val cut = shadowOf(vehicles).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>("ucrop.OutputUri")!!
        shadowOf(context.contentResolver).registerOutputStream(cut, FileOutputStream(cut.path!!))
        handBack(vehicles)
        runFor(2000)
        assertEquals(View.VISIBLE, vehicles.findViewById<View>(R.id.ibModifyPicture).visibility)
        val held = asSignedIn("msboxes/api/services/historic")["data"].asJsonArray.single().asJsonObject
        assertTrue(held["picture"].asString.isNotEmpty())
    }

    /** Deleting the car's picture asks first; confirmed, the back end drops it and the screen says so. */
    @Test
    fun pictureDeletedOnceConfirmed() {
        val vehicles = myVehicles("sinfoto@example.com", "33940666", "AH666DL", picture = "android.resource://com.alretia.jpm/drawable/ic_car_box")
        openDetail(vehicles)
        vehicles.findViewById<View>(R.id.btn_delete_image).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(2000)
        assertEquals(vehicles.getString(R.string.abm_toast_delete_picture), vehicles.findViewById<TextView>(R.id.tvText).text.toString())
        assertTrue(asSignedIn("msboxes/api/services/historic")["data"].asJsonArray.single().asJsonObject["picture"].isJsonNull)
    }

    /** A done service shows in the car's history; its certificate is fetched, opened as a PDF and shared from its options. */
    @Test
    fun serviceCertificateOpensFromTheVehiclesHistory() {
        var certificate = ""
        val vehicles = myVehicles("certificado@example.com", "33940222", "AE222CT") { certificate = serviceDone("AE222CT") }
        // FileProvider keeps each authority's roots in a static cache, which outlives a test in one JVM: an earlier
        // test's cache holds its own data directory, not this test's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        vehicles.findViewById<RecyclerView>(R.id.rvMyVehicles).rows().single().findViewById<View>(R.id.tvSeeHistory).performClick()
        runFor(1000)
        val services = vehicles.findViewById<RecyclerView>(R.id.rvCertificates).rows()
        assertEquals("AE222CT", services.single().findViewById<TextView>(R.id.tvLicensePlate).text.filter { it.isLetterOrDigit() }.toString())
        services.single().findViewById<View>(R.id.tvCertificate).performClick()
        runFor(3000)
        val pdf = File(File(context.filesDir, "certificates"), "certificado_$certificate.pdf")
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF") && pdf.readText(Charsets.ISO_8859_1).contains("Certificado $certificate"))
        val options = vehicles.findViewById<View>(R.id.optionsView)
        vehicles.findViewById<View>(R.id.btnOptions).performClick()
        assertEquals(View.GONE, options.visibility)
        vehicles.findViewById<View>(R.id.btnOptions).performClick()
        assertEquals(View.VISIBLE, options.visibility)
        vehicles.findViewById<View>(R.id.btnShare).performClick()
        val share = shadowOf(vehicles).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        val sent = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(context.getString(R.string.ypf_provider) to pdf.name, sent.authority to sent.lastPathSegment)
        assertEquals(View.GONE, options.visibility)
    }
}
