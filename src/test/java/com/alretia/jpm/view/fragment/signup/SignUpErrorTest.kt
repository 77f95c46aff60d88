package com.alretia.jpm.view.fragment.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.fragments.MailMessageFragment
import backend.BackendServer
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.registeruser.RegisterUserService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.backendRetrofit
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.start
import testutil.type
import testutil.welcome

/** Sign-up refused by the back end (a code other than 1417/1469): its error screen with the account's mail, and its way to the login. */
@RunWith(RobolectricTestRunner::class)
class SignUpErrorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // without the registry's photo check, the second step asks for the password and signs up
            FirebaseRemoteConfig.publish(mapOf("IS_RENAPER_VALIDATION_ACTIVE" to false))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun signUpWithADniAlreadyRegisteredShowsTheErrorScreenWithTheAccountsMail() {
        // the DNI's owner signed up before, with another mail
        backendRetrofit().create(RegisterUserService::class.java).registerUser(
            RegisterUserApiData.createRequest("lia.first@example.com", "Clave-2024", "Lia", "Sosa", "31777401", "1991-02-03", false, "customer", null, null)
        ).blockingGet()
        setDeviceId(context, "a1b2c3d4e5f60731")
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_signup).performClick()
        runFor(500)
        val signUp = start<SignUpManagerActivity>(next(splash)).also { runFor(500) }
        type(signUp.findViewById(R.id.ed_email), "lia.again@example.com")
        type(signUp.findViewById(R.id.ed_repeat_email), "lia.again@example.com")
        signUp.findViewById<View>(R.id.btn_scan_dni).performClick()
        runFor(500)
        // the DNI reader (a camera) hands back the document's barcode
        val reader = shadowOf(signUp).nextStartedActivityForResult
        shadowOf(signUp).receiveResult(reader.intent, Activity.RESULT_OK, Intent()
            .putExtra("SCANNED_DNI_TAG", "00512345679@SOSA@LIA@F@31777401@A@03/02/1991@10/10/2015@276")
            .putExtra("REQUEST_CODE12", reader.intent.getIntExtra("REQUEST_CODE12", 0)))
        runFor(1500)
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        // the back end's check of the mail and DNI moves the form on to the password
        for (second in 1..30) if (signUp.findViewById<View>(R.id.step1Container).visibility != View.VISIBLE) break else runFor(1000)
        type(signUp.findViewById(R.id.editTextPassword), "Lia2024abc")
        type(signUp.findViewById(R.id.editConfirmTextPassword), "Lia2024abc")
        signUp.findViewById<CheckBox>(R.id.cb_terms_and_conditions).isChecked = true
        runFor(500)
        // the screens opened so far (the DNI reader) are behind; what opens next is the answer to the sign-up
        generateSequence { shadowOf(signUp).nextStartedActivity }.count()
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        for (second in 1..30) if ((shadowOf(signUp.application).peekNextStartedActivity() ?: shadowOf(signUp).peekNextStartedActivity()) != null) break else runFor(1000)
        val opened = next(signUp)
        assertEquals(MailMessageFragment::class.java, opened.getSerializableExtra("arg_Fragment"))
        val error = start<FragmentActivity>(opened).also { runFor(1000) }
        val screen = error.supportFragmentManager.fragments.filterIsInstance<MailMessageFragment>().single().requireView()
        assertEquals(context.getString(R.string.label_cannot_signup_message), screen.findViewById<TextView>(R.id.txtErrorTitle).text.toString())
        // code 1212: the message names the mail the DNI was registered with
        assertEquals(context.getString(R.string.label_cannot_signup_message_cml, "lia.first@example.com"), screen.findViewById<TextView>(R.id.txt_error_msg).text.toString())
        assertEquals(context.getString(R.string.login_action_login), screen.findViewById<TextView>(R.id.btn_understood).text.toString())
        // its button starts the app again, at the login
        screen.findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        assertEquals(AppLauncherActivity::class.java.name, next(error).component?.className)
    }
}
