package com.alretia.jpm.profile

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.activity.SecuritySettingsActivity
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

    private fun loginCode(mail: String, password: String) = backendRetrofit().create(AuthenticationService::class.java)
        .login("", mail, LoginRq(email = mail, authentication = password, channel = "Mobile")).blockingGet().code()

    @Test
    fun userChangesPasswordFromTheModal() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        signIn("clave@example.com", "30999444", "Clave-2024")
        val intent = Intent(context, SecuritySettingsActivity::class.java)
            .putExtra("START_DESTINATION_ID", R.id.changePasswordModal).putExtra("FROM_MODAL", true)
        val screen = Robolectric.buildActivity(SecuritySettingsActivity::class.java, intent).setup().get()
        runFor(500)
        screen.findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        type(screen.findViewById(R.id.etCurrentPass), "Clave-2024")
        type(screen.findViewById(R.id.etNewPass), "Nueva2025x")
        type(screen.findViewById(R.id.etConfirmNewPass), "Nueva2025x")
        screen.findViewById<View>(R.id.btnSave).performClick()
        runFor(2000)

        assertEquals(MainActivity::class.java.name, next(screen).component?.className)
        assertEquals(200, loginCode("clave@example.com", "Nueva2025x"))
        assertEquals(401, loginCode("clave@example.com", "Clave-2024"))
    }
}
