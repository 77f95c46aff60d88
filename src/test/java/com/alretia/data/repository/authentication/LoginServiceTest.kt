/*
 * Runs sign-up and login over HTTP with the app's Retrofit service interfaces, created from
 * backendRetrofit, as plain JUnit tests without an Android runtime. signUp registers a user and
 * requires a 201. login posts a LoginRq with channel "Mobile" and blocks for the Response, so
 * tests can read its code and either body. Each test that signs up uses its own mail and dni.
 */
package com.alretia.data.repository.authentication

import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.registeruser.RegisterUserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.backendRetrofit

/** Sign-up and login through the app's own Retrofit services against the back end on this machine. */
class LoginServiceTest {

    private val retrofit = backendRetrofit()
    private val authentication = retrofit.create(AuthenticationService::class.java)
    private val registration = retrofit.create(RegisterUserService::class.java)

    private fun signUp(email: String, dni: String, password: String) {
        val request = RegisterUserApiData.createRequest(
            email, password, "Ana", "Paz", dni, "1990-05-01", false, "customer", null, null
        )
        // blockingGet waits for the single response, and any code other than 201 fails here before
        // a login is tried.
        assertEquals(201, registration.registerUser(request).blockingGet().code())
    }

    private fun login(email: String, password: String) =
        authentication.login("", email, LoginRq(email = email, authentication = password, channel = "Mobile")).blockingGet()

    @Test
    fun registeredUserLogsInWithItsPassword() {
        signUp("ana@example.com", "30111222", "Clave-2024")
        val response = login("ana@example.com", "Clave-2024")
        assertEquals(200, response.code())
        // body()!! throws if the 200 response came without a body.
        val session = response.body()!!.data
        assertEquals("30111222", session.dni)
        assertTrue(session.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordIsRefusedAsInvalidPassword() {
        signUp("beto@example.com", "30111333", "Clave-2024")
        val response = login("beto@example.com", "Clave-2025")
        assertEquals(401, response.code())
        // The raw JSON error body is searched for the exact key and number text, so a spaced form
        // such as "error_code": 1407 would not match.
        assertTrue(response.errorBody()!!.string().contains("\"error_code\":1407"))
    }

    @Test
    fun unknownUserIsSentToSignUp() {
        // No sign-up happens first, so this mail is unknown to the back end.
        val response = login("nadie@example.com", "Clave-2024")
        assertEquals(401, response.code())
        assertTrue(response.errorBody()!!.string().contains("\"error_code\":1409"))
    }
}
