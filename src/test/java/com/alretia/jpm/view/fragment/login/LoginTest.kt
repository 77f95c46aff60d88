package com.alretia.jpm.view.fragment.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserModule
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.backendRetrofit
import testutil.runFor
import testutil.wiredToBackend

/** Logging in as a user does it after a fresh install: onboarding, its exit, the login form, home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }

        private fun signUp(mail: String, dni: String) {
            RegisterUserModule.provideRegisterUserRepository().wiredToBackend().registerUser(
                RegisterUserApiData.createRequest(mail, "Clave2024", "Lia", "Paz", dni, "1990-05-01", false, "customer", null, null)
            ).blockingGet()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun next(activity: Activity): Intent =
        (shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity)!!

    private fun type(field: View?, text: String) {
        fun edit(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }
        edit(field!!)!!.setText(text)
    }

    /** From the launcher of a fresh install through onboarding's exit to the login form, where the mail is typed. */
    private fun loginForm(mail: String): FragmentActivity {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val launcher: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(3000)
        val onboarding: Activity = start(next(launcher))
        onboarding.findViewById<View>(R.id.txtActionExit).performClick()
        val splash: FragmentActivity = start(next(onboarding))
        runFor(4000)
        splash.findViewById<View>(R.id.btn_log_in).performClick()
        runFor(500)
        type(splash.findViewById(R.id.editTextUserName), mail)
        return splash
    }

    @Test
    fun registeredUserLogsInFromOnboardingAfterAWrongPassword() {
        signUp("lia@example.com", "30444555")
        val splash = loginForm("lia@example.com")
        val password = splash.findViewById<YPFCustomEditTextView>(R.id.editTextPassword)
        type(password, "Clave2025")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(1500)
        assertEquals(context.getString(R.string.new_login_invalid_pass), password.errorText)
        assertNull(shadowOf(splash).nextStartedActivity)
        type(password, "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(3000)
        assertEquals(MainActivity::class.java.name, next(splash).component?.className)
    }

    @Test
    fun newDeviceLogsInWithTheMailedCode() {
        signUp("noa@example.com", "30444666")
        // the user's first device is another one
        backendRetrofit().create(AuthenticationService::class.java)
            .login("", "noa@example.com", LoginRq(email = "noa@example.com", authentication = "Clave2024", channel = "Mobile")).blockingGet()
        val splash = loginForm("noa@example.com")
        type(splash.findViewById(R.id.editTextPassword), "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(1500)
        fun dialogs(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { dialogs(it.childFragmentManager.fragments) }
        val dialog = dialogs(splash.supportFragmentManager.fragments).filterIsInstance<DeviceVerificationDialog>().single()
        val code = dialog.requireView().findViewById<YPFCustomEditTextView>(R.id.txtCode)
        type(code, "000000")
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(1500)
        assertEquals(context.getString(R.string.validation_code_not_match_error), code.errorText)
        type(code, BackendServer.mail("noa@example.com")!!)
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(3000)
        assertEquals(MainActivity::class.java.name, next(splash).component?.className)
    }

    @Test
    fun forgottenPasswordSendsTheResetMail() {
        signUp("ema@example.com", "30444777")
        val splash = loginForm("ema@example.com")
        splash.findViewById<View>(R.id.txt_change_pass_link).performClick()
        runFor(500)
        type(splash.findViewById(R.id.ed_user_dni_or_email), "ema@example.com")
        splash.findViewById<View>(R.id.btnSend).performClick()
        runFor(2000)
        val sent = splash.findViewById<TextView>(R.id.txt_error_msg)
        assertTrue(sent.text.toString(), sent.text.contains("ema@example.com"))
    }
}
