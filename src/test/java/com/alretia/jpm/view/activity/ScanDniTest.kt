package com.alretia.jpm.view.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialogs.DniErrorDialog
import backend.BackendServer
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ViewStubScanner
import testutil.dialogs
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import ui.validation.ValidationArgVM

/** The DNI's barcode read by the camera: for sign-up's form, and to confirm a signed-in user's identity. */
@RunWith(RobolectricTestRunner::class)
class ScanDniTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun barcode(dni: String) = "00412345678@PAZ@ANA@F@$dni@B@01/05/1990@10/10/2015@273"

    /** The scan screen opened with the argument its caller sends, the camera allowed and opened by its button. */
    private fun scanner(argument: ValidationArgVM): FragmentActivity {
        setDeviceId(context)
        shadowOf(context as Application).grantPermissions("CAMERA123")
        val scan = start<FragmentActivity>(Intent(context, ScanDniActivity::class.java).putExtra("VALIDATION_ARG", argument))
        runFor(500)
        scan.findViewById<View>(R.id.open_camera_btn).performClick()
        runFor(500)
        return scan
    }

    /** Sign-up's scan button (action_signUp_to_DNIReaderActivity): the read barcode goes back to the form. */
    @Test
    fun barcodeReadForSignUpGoesBackToTheForm() {
        val scan = scanner(ValidationArgVM(showInvalidDNITag = false, isFromSignUp = true))
        ViewStubScanner.current!!.read(barcode("31555301"))
        runFor(1500)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(barcode("31555301"), shadowOf(scan).resultIntent.getStringExtra("SCANNED_DNI_TAG"))
    }

    /** Home's identity check (OptionalIdentityValidator's argument): another person's DNI is refused with its dialog. */
    @Test
    fun anotherPersonsDniDoesNotConfirmTheSignedInUser() {
        signIn("scan.dni@example.com", "31555302")
        val scan = scanner(ValidationArgVM("Ana", "scan.dni@example.com", "Clave-2024", false, true, true, true, false, -1L))
        ViewStubScanner.current!!.read(barcode("31555309"))
        runFor(1000)
        val dialog = dialogs(scan).filterIsInstance<DniErrorDialog>().single()
        assertEquals(context.getString(R.string.dni_not_match_error_title), dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
