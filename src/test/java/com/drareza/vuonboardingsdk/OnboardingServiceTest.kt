/*
 * Drives the SDK's onboarding and face services end to end against the back end that
 * BackendServer.start() brings up and whose URL it returns. Each test reaches the services through
 * getInstance() after the @Before step has initialized the SDK with that URL. Every call goes
 * through await, which turns the callback into a return value by idling the main looper until the
 * reply arrives. The private helpers each wrap one call and rethrow its error from onError. An
 * operation id comes from newOperation and is passed on to status, addBack and the end call,
 * together with the user that opened it.
 */
package com.drareza.vuonboardingsdk

import android.os.Looper
import backend.BackendServer
import com.drareza.vuonboardingsdk.service.GenericCallback
import com.drareza.vuonboardingsdk.service.LoginFaceCallback
import com.drareza.vuonboardingsdk.service.OperationEndCallback
import com.drareza.vuonboardingsdk.service.OperationNewCallback
import com.drareza.vuonboardingsdk.service.OperationStatusCallback
import com.drareza.vuonboardingsdk.service.RegisterFaceCallback
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse
import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse
import com.drareza.vuonboardingsdk.service.api.models.SelfieBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The SDK's server operations as the app calls them, through its Retrofit services, against the back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class OnboardingServiceTest {

    @Before
    fun initialize() {
        // Runs before each test, so a test that re-initializes with other values, as
        // getInstanceNeedsTheServiceUrlAndKey does with a null URL, leaves the next test an SDK
        // set to the live back end again.
        VUOnboardingSDK.initialize(BackendServer.start(), "vu-subscription-key", HashMap())
    }

    /** Waits for the reply, which Retrofit hands to the main looper. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // Stays null until the callback runs, and the loop below treats null as no reply yet, so a
        // callback must hand over a non-null value.
        var result: T? = null
        start { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // The reply is posted to the main looper, which Robolectric does not run by itself;
            // idle() runs what has arrived, and the 5 ms sleep gives the network thread time, so
            // the 10 000 ms deadline allows at most about 2000 rounds before the AssertionError.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result ?: throw AssertionError("no reply")
    }

    /**
     * Opens an operation for user and returns the id the back end assigned; the !! makes a reply
     * without a body fail here rather than in the caller.
     */
    private fun newOperation(user: String): Long = await<Response<OperationNewReponse>> { done ->
        VUOnboardingSDK.getInstance().newOperationOnboardingService(user, "10.0.0.1", "hash", false, "6.8.1",
            "Android", "15", "Pixel", "Google", true, object : OperationNewCallback {
                override fun onResult(response: Response<OperationNewReponse>) = done(response)
                override fun onError(t: Throwable) = throw t
            })
    }.body()!!.operationId

    private fun status(user: String, operationId: Long) = await<Response<OperationStatusReponse>> { done ->
        VUOnboardingSDK.getInstance().statusOperationOnboardingService(user, operationId, object : OperationStatusCallback {
            override fun onResult(response: Response<OperationStatusReponse>) = done(response)
            override fun onError(t: Throwable) = throw t
        })
    }

    private fun addBack(user: String, operationId: Long) = await<Response<GenericResponse>> { done ->
        VUOnboardingSDK.getInstance().addBackOnboardingService(user, operationId, "aW1hZ2U=", object : GenericCallback {
            override fun onResult(response: Response<GenericResponse>) = done(response)
            override fun onError(t: Throwable) = throw t
        })
    }

    /**
     * The same single selfie is sent by registerFaceService and by loginFace, so the face logged
     * in with is the one registered.
     */
    private val selfies = listOf(SelfieBody("c2VsZmll", "SN"))

    /**
     * gender defaults to "M", and null sends none, as the last test needs; user is passed twice,
     * and the reply arrives as Response<*> whether it is a success or an HTTP error.
     */
    private fun loginFace(user: String, gender: String? = "M") = await<Response<*>> { done ->
        VUOnboardingSDK.getInstance().loginFaceService(selfies, emptyList(), user, "6.8.1", "Android", "15",
            "Pixel", "Google", "ar", user, gender, object : LoginFaceCallback {
                override fun onResult(response: Response<*>) = done(response)
                override fun onError(t: Throwable) = throw t
            })
    }

    @Test
    fun getInstanceNeedsTheServiceUrlAndKey() {
        // True only because @Before has just run; the null URL below then makes getInstance throw
        // instead of returning an SDK.
        assertTrue(VUOnboardingSDK.hasBeenInitialized())
        VUOnboardingSDK.initialize(null, "vu-subscription-key", HashMap())
        assertThrows(IllegalArgumentException::class.java) { VUOnboardingSDK.getInstance() }
    }

    @Test
    fun newOperationIsReadBackByStatusAndEndsOnce() {
        val operationId = newOperation("30111222")
        assertEquals("open", status("30111222", operationId).body()!!.message)
        // This 200 is the code field of the back end's JSON body, while the 409 at the end is the
        // HTTP status read with code().
        assertEquals(200, addBack("30111222", operationId).body()!!.code)

        val end = await<Response<OperationEndResponse>> { done ->
            VUOnboardingSDK.getInstance().endOperationBarcodeOnboardingService("30111222", operationId, object : OperationEndCallback {
                override fun onResult(response: Response<OperationEndResponse>) = done(response)
                override fun onError(t: Throwable) = throw t
            })
        }
        assertEquals("closed", end.body()!!.message)
        // Status read after the end call shows the closed state too, and a back image sent to the
        // closed operation is refused with HTTP 409.
        assertEquals("closed", status("30111222", operationId).body()!!.message)
        assertEquals(409, addBack("30111222", operationId).code())
    }

    /** The log service answers its info and the SDK's logged calls, so the SDK keeps its logger on. */
    @Test
    fun logServiceKeepsTheLoggerOn() {
        // The logger gets its own base URL: the back end's URL with the log service path appended.
        VUOnboardingSDK.initializeLogger(BackendServer.start() + "vu-onboarding-log-rest/", "vu-subscription-key")
        try {
            newOperation("30111777")
            // Logged calls go out after the operation's reply, so the looper runs for at least 200
            // × 5 ms = 1 s more before the logger is checked.
            repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            assertTrue(VUOnboardingSDK.loggerInitialized())
        } finally {
            // Turned off even when the assertion fails, so the calls of later tests are not
            // logged.
            VUOnboardingSDK.disableLogger()
        }
    }

    @Test
    fun anOperationIsNotFoundForAnotherUser() {
        val operationId = newOperation("30111333")
        // The id is valid but belongs to 30111333; asked for by 30111444 it gives HTTP 404.
        assertEquals(404, status("30111444", operationId).code())
    }

    @Test
    fun registeredFaceLogsIn() {
        val registered = await<Response<RegisterFaceGenericResponse>> { done ->
            VUOnboardingSDK.getInstance().registerFaceService(selfies, emptyList(), "30111555", "6.8.1", "Android", "15",
                "Google", "Pixel", object : RegisterFaceCallback {
                    override fun onResult(response: Response<RegisterFaceGenericResponse>) = done(response)
                    override fun onError(t: Throwable) = throw t
                })
        }
        assertEquals(200, registered.code())
        // The callback types the reply as Response<*>, so the body is cast to the face login type,
        // and any other body type fails the cast.
        val login = loginFace("30111555").body() as LoginFaceGenericResponse
        assertTrue(login.identical)
        assertFalse(login.faceLoginGuid.isNullOrEmpty())
    }

    @Test
    fun faceLoginOfAnUnregisteredUserFailsWithItsCode() {
        // no face registered and no document's gender to find the registry's photo by
        val response = loginFace("30111666", gender = null)
        // The failure comes as HTTP 404 with a JSON error body that begins with its code field;
        // string() consumes the body, so it is read once.
        assertEquals(404, response.code())
        assertTrue(response.errorBody()!!.string().startsWith("{\"code\":404"))
    }
}
