/*
 * Drives the change-password flow of the security settings screen under Robolectric against a
 * local backend, then checks the outcome by logging in straight through the authentication
 * service. changePassword builds the screen at the modal, moves on to the form, fills it and
 * saves. loginCode then reports the HTTP code that a login with given credentials gets. Each test
 * signs in its own account first, so the password one test changes cannot affect the other,
 * because the backend is started only once for the whole class.
 */
package com.alretia.jpm.profile

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.activity.SecuritySettingsActivity
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.backendRetrofit
import testutil.next
import testutil.runFor
import testutil.signIn
import testutil.type
import testutil.setDeviceId

/**
 * Changing the password as the app asks for it (ChangePasswordModalAction: security settings
 * opened at the change-password modal): the modal leads to the form, the new password is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Builds the service on the backend's Retrofit, waits for the login response and returns only
     * its HTTP status code, so callers compare numbers such as 200 and 401.
     */
    private fun loginCode(mail: String, password: String) = backendRetrofit().create(AuthenticationService::class.java)
        .login("", mail, LoginRq(email = mail, authentication = password, channel = "Mobile")).blockingGet().code()

    /** Opens the modal, goes on to the form, types the passwords and saves. */
    private fun changePassword(current: String, new: String): SecuritySettingsActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val intent = Intent(context, SecuritySettingsActivity::class.java)
            .putExtra("START_DESTINATION_ID", R.id.changePasswordModal).putExtra("FROM_MODAL", true)
        val screen = Robolectric.buildActivity(SecuritySettingsActivity::class.java, intent).setup().get()
        runFor(500)
        // The modal's acknowledge button leads on to the form, which is why the three fields are
        // looked up only after this click.
        screen.findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        type(screen.findViewById(R.id.etCurrentPass), current)
        type(screen.findViewById(R.id.etNewPass), new)
        // The confirmation gets the same new password, which leaves the current password as the
        // only input that differs between the two tests.
        type(screen.findViewById(R.id.etConfirmNewPass), new)
        screen.findViewById<View>(R.id.btnSave).performClick()
        runFor(2000)
        return screen
    }

    @Test
    fun userChangesPasswordFromTheModal() {
        signIn("clave@example.com", "30999444", "Clave-2024")
        val screen = changePassword("Clave-2024", "Nueva2025x")

        // A successful save moves on to the main screen, and the backend then accepts Nueva2025x
        // (200) and rejects the old Clave-2024 (401).
        assertEquals(MainActivity::class.java.name, next(screen).component?.className)
        assertEquals(200, loginCode("clave@example.com", "Nueva2025x"))
        assertEquals(401, loginCode("clave@example.com", "Clave-2024"))
    }

    @Test
    fun wrongCurrentPasswordIsMarkedOnItsField() {
        signIn("otra.clave@example.com", "30999555", "Clave-2024")
        val screen = changePassword("Clave-2023", "Nueva2025x")
        // The message appears as the current-password field's own error text, and the old password
        // still logging in (200) shows that the failed change left the account as it was.
        assertEquals(screen.getString(R.string.change_pass_error_current_password_incorrect),
            screen.findViewById<YPFCustomEditTextView>(R.id.etCurrentPass).getErrorText())
        assertEquals(200, loginCode("otra.clave@example.com", "Clave-2024"))
    }
}
