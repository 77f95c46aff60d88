package com.alretia.jpm.view.fragment.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.registeruser.RegisterUserModule
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            RegisterUserModule.provideRegisterUserRepository().wiredToBackend().registerUser(
                RegisterUserApiData.createRequest("lia@example.com", "Clave2024", "Lia", "Paz", "30444555", "1990-05-01", false, "customer", null, null)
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

    @Test
    fun registeredUserLogsInFromOnboardingAfterAWrongPassword() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val launcher: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(3000)
        val onboarding: Activity = start(next(launcher))
        onboarding.findViewById<View>(R.id.txtActionExit).performClick()
        val splash: FragmentActivity = start(next(onboarding))
        runFor(4000)
        splash.findViewById<View>(R.id.btn_log_in).performClick()
        runFor(500)
        type(splash.findViewById(R.id.editTextUserName), "lia@example.com")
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
}
