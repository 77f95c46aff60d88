/*
 * Checks the registration repository against the local back end. A selfie goes to the registry
 * validation, and the returned tcn is checked with the DNI and gender. A sign-up then carries that
 * tcn, and the enrollment lookup must return the email. Every call blocks on its Rx Single, so the
 * steps run strictly in order. The refusal test reads the first error code from the YpfException
 * that a failed call throws.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.registeruser.EnrollmentCheckRs
import com.alretia.data.model.registeruser.RenaperValidationData
import com.alretia.data.model.registeruser.userdata.Address
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.Permissions
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.model.signup.RenaperTcnRs
import io.reactivex.Single
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import testutil.wiredToBackend

/** The sign-up calls of the app's registration repository against the back end on this machine. */
class RegisterUserRepositoryTest {

    /**
     * The module's repository with testutil's wiredToBackend applied; every test in the class uses
     * this one instance.
     */
    private val repository = RegisterUserModule.provideRegisterUserRepository().wiredToBackend()

    /** A selfie as the camera hands it over: JPEG bytes in Base64. */
    private val selfie = Base64.getEncoder().encodeToString(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10))

    /**
     * Only email, DNI and tcn vary between sign-ups; the password, names, birth date, the false
     * flag, "customer" and the trailing null are the same for every request.
     */
    private fun request(email: String, dni: String, tcn: String?) =
        RegisterUserApiData.createRequest(email, "Clave2024", "Ana", "Paz", dni, "1990-05-01", false, "customer", tcn, null)

    /**
     * Blocks until the Single emits and casts the value, unchecked, to the type the caller names;
     * a wrong T only fails where the caller uses the value.
     */
    private fun <T> Single<*>.result(): T = @Suppress("UNCHECKED_CAST") (blockingGet() as T)

    /**
     * Runs a call that should be refused and returns the errorCode of the first error in its
     * YpfException, or null when that exception lists no errors. If the call succeeds, fail throws
     * an AssertionError, which is no RuntimeException, so it escapes the catch and fails the test.
     */
    private fun errorCode(call: () -> Any?): Int? = try {
        call()
        fail("the back end accepted the call")
        null
    } catch (e: RuntimeException) {
        // blockingGet hands a checked error over wrapped in a RuntimeException
        ((e as? YpfException) ?: e.cause as YpfException).errors?.firstOrNull()?.errorCode
    }

    @Test
    fun userCheckedByTheRegistrySignsUpWithItsTcn() {
        // The tcn from the registry validation is the value both the check and the sign-up need.
        val tcn = repository.renaperSendInfo2(RenaperValidationData(selfie, "30222333", "F")).result<RenaperTcnRs>().tcn
        // checkRenaper emits an Int, and the test expects 200 when DNI, gender and tcn all belong
        // to the same validation.
        assertEquals(200, repository.checkRenaper("30222333", "F", tcn).result<Int>())

        repository.registerUserWithRenaper(request("flor@example.com", "30222333", tcn)).blockingGet()

        // single() also demands exactly one enrolled entry for this email and DNI.
        val enrolled = repository.getEnrollmentStatus("flor@example.com", "30222333").result<EnrollmentCheckRs>()
        assertEquals("flor@example.com", enrolled.data.single().registeredEmail)
    }

    @Test
    fun registryRefusesAPhotoThatIsNoPictureAndASignUpWithoutItsCheck() {
        // A Base64 value other than the selfie is refused with 422.
        assertEquals(422, errorCode { repository.renaperSendInfo2(RenaperValidationData("bm8gcGljdHVyZQ==", "30222444", "M")).blockingGet() })
        val tcn = repository.renaperSendInfo2(RenaperValidationData(selfie, "30222444", "M")).result<RenaperTcnRs>().tcn
        // The tcn was issued for gender M, so the check with F must be refused.
        assertEquals(422, errorCode { repository.checkRenaper("30222444", "F", tcn).blockingGet() })
        // The tcn belongs to DNI 30222444, so a sign-up for DNI 30222555 that carries it must be
        // refused.
        assertEquals(422, errorCode { repository.registerUserWithRenaper(request("gael@example.com", "30222555", tcn)).blockingGet() })
    }
}
