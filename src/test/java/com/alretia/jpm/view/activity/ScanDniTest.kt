/*
 * Robolectric tests that feed a DNI barcode to ScanDniActivity through ViewStubScanner.current and
 * check what the screen does with it. The helper scanner builds the activity with a
 * ValidationArgVM extra, grants the camera permission and presses the open-camera button; the
 * tests then push a payload made by barcode. Sign-up mode returns the raw barcode as the activity
 * result. A signed-in user's check compares the DNI inside the barcode with the user's and shows
 * DniErrorDialog when they differ. The voluntary check runs from a fresh login through a push, the
 * home's dialog and the scan, and ends with the home reopening.
 */
package com.alretia.jpm.view.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import android.app.NotificationManager
import android.os.Bundle
import app.dialogs.DniErrorDialog
import app.dialogs.OptionalValidationDialog
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.registeruser.RegisterUserService
import testutil.DeviceKeyStore
import testutil.backendRetrofit
import testutil.next
import testutil.type
import testutil.welcome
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
import testutil.runUntil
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

    /**
     * Builds the barcode payload with the given DNI in one of its @-separated fields, so the tests
     * vary only the DNI.
     */
    private fun barcode(dni: String) = "00412345678@PAZ@ANA@F@$dni@B@01/05/1990@10/10/2015@273"

    /** The scan screen opened with the argument its caller sends, the camera allowed and opened by its button. */
    private fun scanner(argument: ValidationArgVM): FragmentActivity {
        setDeviceId(context)
        // The permission is granted before the activity starts, so pressing the open-camera button
        // can proceed.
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
        // In sign-up mode the activity ends with RESULT_OK and hands back the unaltered barcode
        // under SCANNED_DNI_TAG.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(barcode("31555301"), shadowOf(scan).resultIntent.getStringExtra("SCANNED_DNI_TAG"))
    }

    /** Home's identity check (OptionalIdentityValidator's argument): another person's DNI is refused with its dialog. */
    @Test
    fun anotherPersonsDniDoesNotConfirmTheSignedInUser() {
        signIn("scan.dni@example.com", "31555302")
        // The arguments are positional, in the order ValidationArgVM takes them; the user signed
        // in with 31555302 while the barcode carries 31555309, so the comparison fails.
        val scan = scanner(ValidationArgVM("Ana", "scan.dni@example.com", "Clave-2024", false, true, true, true, false, -1L))
        ViewStubScanner.current!!.read(barcode("31555309"))
        runFor(1000)
        // single() requires exactly one DniErrorDialog among the dialogs shown.
        val dialog = dialogs(scan).filterIsInstance<DniErrorDialog>().single()
        assertEquals(context.getString(R.string.dni_not_match_error_title), dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** Home's voluntary identity check, offered by its push: "Scan" opens the reader, the user's own DNI confirms them and the home opens again. */
    @Test
    fun voluntaryCheckFromTheHomeScansTheUsersDniAndEndsOnItsSuccess() {
        // The flag turns the voluntary identity check on; it is reset in finally together with the
        // key store.
        FirebaseRemoteConfig.publish(mapOf("USER_VALIDATION_IS_VOLUNTARY_FRAUD_ACTIVE" to true))
        // the device's key store, which keeps the logged-in user encrypted
        DeviceKeyStore.install()
        try {
            // the user signed up and logs in from the launcher (the app keeps the logged-in user)
            backendRetrofit().create(RegisterUserService::class.java).registerUser(RegisterUserApiData.createRequest(
                "voluntary.dni@example.com", "Clave-2024", "Ana", "Paz", "31555303", "1990-05-01", false, "customer", null, null)).blockingGet()
            setDeviceId(context)
            val splash = welcome(context)
            splash.findViewById<View>(R.id.btn_log_in).performClick()
            runFor(500)
            type(splash.findViewById(R.id.editTextUserName), "voluntary.dni@example.com")
            type(splash.findViewById(R.id.editTextPassword), "Clave-2024")
            splash.findViewById<View>(R.id.btn_login).performClick()
            runFor(3000)
            // count() drains the queue of started intents, so the later searches see only intents
            // started after the push.
            generateSequence { shadowOf(splash.application).nextStartedActivity }.count()
            // the push offering the check arrives and is tapped: the app opens on the home with the offer
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "VOLUNTARY_IDENTITY_VALIDATION")
                putString("title", "Identidad")
                putString("message", "Valida tu identidad con tu DNI")
            }))
            runFor(500)
            // last() takes the notification the push just posted, and the intent saved in its
            // pending intent is started as if the user had tapped it.
            start<Activity>(shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent)
            var home: Intent? = null
            // The splash may start several activities, so the loop keeps draining started intents
            // for up to 30000 ms until one targets MainActivity.
            runUntil(30000) {
                home = generateSequence { shadowOf(splash.application).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
                home != null
            }
            val main = start<FragmentActivity>(home!!).also { runFor(3000) }
            dialogs(main).filterIsInstance<OptionalValidationDialog>().single().requireView().findViewById<View>(R.id.tvScan).performClick()
            runFor(1000)
            // The elvis operator checks the activity's queue first and the application's when that
            // is empty, since the scan may be started from either.
            val opened = generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity }
                .first { it.component?.className == ScanDniActivity::class.java.name }
            shadowOf(context as Application).grantPermissions("CAMERA123")
            val scan = start<FragmentActivity>(opened).also { runFor(500) }
            // Coming from the home, the screen shows btn_go_to_scan first, and the test presses it
            // before open_camera_btn.
            scan.findViewById<View>(R.id.btn_go_to_scan).performClick()
            scan.findViewById<View>(R.id.open_camera_btn).performClick()
            runFor(500)
            ViewStubScanner.current!!.read(barcode("31555303"))
            runFor(2000)
            // img_check turns visible because the scanned DNI, 31555303, is the same one the user
            // registered with.
            assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.img_check).visibility)
            // runFor(5000) gives the success screen time to move on and start the home again.
            runFor(5000)
            assertEquals(MainActivity::class.java.name, next(scan).component!!.className)
        } finally {
            DeviceKeyStore.remove()
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }
}
