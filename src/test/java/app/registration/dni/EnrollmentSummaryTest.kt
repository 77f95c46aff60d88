package app.registration.dni

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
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
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.start

/**
 * The enrollment's DNI check giving up: after the third DNI that is not the enrolled user's, the reader
 * opens the enrollment summary (Navigator.openEnrollmentSummary), which offers the club card's code instead.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentSummaryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("IS_RENAPER_VALIDATION_ACTIVE" to false))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun barcode(dni: String) = "00412345678@PAZ@ANA@F@$dni@B@01/05/1990@10/10/2015@273"

    @Test
    fun thirdWrongDniOpensTheSummaryWhoseClubCardButtonOpensTheCodeValidation() {
        val data = RegisterUserApiData.createRequest("dni.summary@example.com", "Clave-2024", "Ana", "Paz", "31555121", "1990-05-01", false, "customer", null, null)
        setDeviceId(context)
        shadowOf(context as android.app.Application).grantPermissions("CAMERA123")
        var readerIntent = Intent(context, DNIReaderActivity::class.java).putExtra("ENROLLMENT_RQ", data)
        var opened: Intent
        var reads = 0
        // The failures are counted process-wide: each one sends back to the enrollment step, whose button reopens the reader.
        while (true) {
            val reader = start<Activity>(readerIntent).also { runFor(500) }
            ViewStubScanner.current!!.read(barcode("31555129"))
            runFor(1500)
            opened = next(reader)
            reads++
            if (opened.getSerializableExtra("arg_Fragment") != EnrollmentFragment::class.java) break
            val step = start<Activity>(opened).also { runFor(500) }
            step.findViewById<View>(R.id.btnUnderstood).performClick()
            readerIntent = next(step)
        }
        assertTrue(reads <= 3)
        assertEquals(EnrollmentValidationFragment::class.java, opened.getSerializableExtra("arg_Fragment"))
        val summary = start<Activity>(opened).also { runFor(500) }
        summary.findViewById<View>(R.id.btn_peldavel_validation).performClick()
        val validation = next(summary)
        assertEquals(SignUpPeldaVelValidationFragment::class.java, validation.getSerializableExtra("arg_Fragment"))
        assertEquals("31555121", validation.getParcelableExtra<RegisterUserApiData>("ENROLLMENT_RQ")!!.dni)
    }
}
