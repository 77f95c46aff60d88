/*
 * Tests the enrollment DNI step. reader builds an enrollment request, sets the device id, grants a
 * permission and starts DNIReaderActivity with that request as ENROLLMENT_RQ.
 * ViewStubScanner.current is then fed a barcode text built by barcode, as if the camera had read
 * it. After time advances, each test reads the intents the screens started, checks which fragment
 * each names through arg_Fragment, launches that screen and follows its button. Remote config is
 * published with one flag false before the class and reset to an empty map after it, so every test
 * here runs with that flag off.
 */
package app.registration.dni

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.fragments.HelpFragment
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.DNIReaderActivity
import com.alretia.jpm.view.fragment.EnrollmentFragment
import com.alretia.jpm.view.fragment.EnrollmentValidationFragment
import com.alretia.jpm.view.fragment.SignUpPeldaVelValidationFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ViewStubScanner
import testutil.backendRetrofit
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.start

/**
 * The enrollment's DNI check: the reader opened as Navigator.openDniReader opens it, the DNI's barcode read by the camera;
 * after the third DNI that is not the enrolled user's, the enrollment summary (Navigator.openEnrollmentSummary).
 */
@RunWith(RobolectricTestRunner::class)
class DniValidationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // Published before any test, so each reader created in this class sees the flag as
            // false.
            FirebaseRemoteConfig.publish(mapOf("IS_RENAPER_VALIDATION_ACTIVE" to false))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Resets the published config to an empty map once every test in the class has run.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A DNI's PDF417 text as the card carries it: procedure number, last name, name, sex, number, copy, birth, issue, CUIL ends. */
    private fun barcode(dni: String) = "00412345678@PAZ@ANA@F@$dni@B@01/05/1990@10/10/2015@273"

    private fun reader(email: String, dni: String): Activity {
        // The request holds the enrolled dni. The tests show that a scan with the same number
        // registers the user and a scan with another number does not.
        val data = RegisterUserApiData.createRequest(email, "Clave-2024", "Ana", "Paz", dni, "1990-05-01", false, "customer", null, null)
        setDeviceId(context)
        shadowOf(context as android.app.Application).grantPermissions("CAMERA123")
        // runFor(500) comes before any read, because the caller uses ViewStubScanner.current with
        // !! right after and it must already be set.
        return start<Activity>(Intent(context, DNIReaderActivity::class.java).putExtra("ENROLLMENT_RQ", data)).also { runFor(500) }
    }

    @Test
    fun scannedDniOfTheEnrolledUserRegistersThemAndAsksToCheckTheMail() {
        val reader = reader("dni.reader@example.com", "31555101")
        ViewStubScanner.current!!.read(barcode("31555101"))
        runFor(3000)
        // Collects every intent started from either the activity's shadow or the application's
        // shadow until both return null, so the check-mail screen is found whichever context
        // started it.
        val opened = generateSequence { shadowOf(reader).nextStartedActivity ?: shadowOf(reader.application).nextStartedActivity }.toList()
        // single fails if no started intent names HelpFragment, or if more than one does.
        val checkMail = opened.single { it.getSerializableExtra("arg_Fragment") == HelpFragment::class.java }
        assertEquals("dni.reader@example.com", checkMail.getStringExtra("CHECK_MAIL_USER_MAIL"))
        val screen = start<Activity>(checkMail).also { runFor(500) }
        assertEquals(screen.getString(R.string.label_unconfirmed_user_peldavel_title), screen.findViewById<android.widget.TextView>(R.id.label_resend_mail_title).text.toString())
        // The mail is expected masked: the first two letters of the local part are kept and the
        // other eight of "dni.reader" are starred, so it becomes "dn********", with the domain
        // left as it is.
        assertEquals(screen.getString(R.string.label_unconfirmed_user_peldavel_message, "dn********@example.com"),
            screen.findViewById<android.widget.TextView>(R.id.txt_almost_done_msg).text.toString())
        // A login straight through the service, with the password from the request, shows that the
        // scan registered the user on the back end.
        val login = backendRetrofit().create(AuthenticationService::class.java)
            .login("", "dni.reader@example.com", LoginRq(email = "dni.reader@example.com", authentication = "Clave-2024", channel = "Mobile")).blockingGet()
        assertTrue(login.isSuccessful)
    }

    @Test
    fun anotherPersonsDniSendsBackToTheEnrollmentStepWhoseButtonOpensTheReaderAgain() {
        val reader = reader("dni.other@example.com", "31555102")
        // This number differs from the enrolled 31555102, so the reader treats the card as someone
        // else's.
        ViewStubScanner.current!!.read(barcode("31555109"))
        runFor(1500)
        val step = next(reader)
        assertEquals(EnrollmentFragment::class.java, step.getSerializableExtra("arg_Fragment"))
        val enrollment = start<Activity>(step).also { runFor(500) }
        enrollment.findViewById<View>(R.id.btnUnderstood).performClick()
        val again = next(enrollment)
        assertEquals(DNIReaderActivity::class.java.name, again.component!!.className)
        // The reopened reader gets the original request back, still carrying the enrolled dni and
        // not the scanned one.
        assertEquals("31555102", again.getParcelableExtra<RegisterUserApiData>("ENROLLMENT_RQ")!!.dni)
    }

    @Test
    fun thirdWrongDniOpensTheSummaryWhoseClubCardButtonOpensTheCodeValidation() {
        var reader = reader("dni.summary@example.com", "31555121")
        var opened: Intent
        // reads counts the scans this test makes, whichever one ends the loop.
        var reads = 0
        // The failures are counted process-wide: each one sends back to the enrollment step, whose button reopens the reader.
        while (true) {
            ViewStubScanner.current!!.read(barcode("31555129"))
            runFor(1500)
            opened = next(reader)
            reads++
            if (opened.getSerializableExtra("arg_Fragment") != EnrollmentFragment::class.java) break
            val step = start<Activity>(opened).also { runFor(500) }
            step.findViewById<View>(R.id.btnUnderstood).performClick()
            reader = start<Activity>(next(step)).also { runFor(500) }
        }
        // Failures from earlier tests in the same process also count. If another test had already
        // made one wrong scan, the summary would open on this test's second read, so the assert
        // only caps the count at three.
        assertTrue(reads <= 3)
        assertEquals(EnrollmentValidationFragment::class.java, opened.getSerializableExtra("arg_Fragment"))
        val summary = start<Activity>(opened).also { runFor(500) }
        summary.findViewById<View>(R.id.btn_peldavel_validation).performClick()
        val validation = next(summary)
        assertEquals(SignUpPeldaVelValidationFragment::class.java, validation.getSerializableExtra("arg_Fragment"))
        // The code validation is handed the enrolled dni, not the wrong one that was scanned.
        assertEquals("31555121", validation.getParcelableExtra<RegisterUserApiData>("ENROLLMENT_RQ")!!.dni)
    }
}
