/*
 * Runs end-to-end login flows against the local back end. Each flow registers a fresh user with a
 * distinct mail and DNI, then drives the real screens from a fresh install. The shared helpers
 * carry those steps: signUp registers through the repository, loginForm reaches the login form
 * with the mail typed, home brings a signed-in user to MainActivity, and started pulls a given
 * activity from the application's queue of started intents. Tests advance the main looper with
 * runFor between taps, so each back-end reply is handled before the next assertion. The key store
 * that one test installs is removed after every test.
 */
package com.alretia.jpm.view.fragment.login

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import app.session.RealmAuthentication
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserModule
import com.alretia.jpm.R
import app.cards.NewLoginError
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.activity.GeneralActivity
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.alretia.jpm.view.fragment.dialogs.newlogin.LoginFullScreenErrorDialog
import com.alretia.jpm.view.activity.RefreshTokenActivity
import com.alretia.jpm.view.fragment.dialogs.security.BiometricSecurityDialog
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import androidx.test.platform.app.InstrumentationRegistry
import testutil.DeviceKeyStore
import org.robolectric.Shadows.shadowOf
import testutil.backendRetrofit
import testutil.dialogs
import testutil.next
import testutil.runFor
import testutil.runUntil
import testutil.withinSeconds
import testutil.signIn
import testutil.start
import testutil.tapDrawer
import testutil.type
import testutil.wiredToBackend
import testutil.setDeviceId
import testutil.welcome

/** Logging in as a user does it after a fresh install: onboarding, its exit, the login form, home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        /**
         * Starts the back end once, before any test registers users.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }

        private fun signUp(mail: String, dni: String) {
            // blockingGet waits for the registration to finish, so the user exists before any
            // login screen is opened.
            RegisterUserModule.provideRegisterUserRepository().wiredToBackend().registerUser(
                RegisterUserApiData.createRequest(mail, "Clave2024", "Lia", "Paz", dni, "1990-05-01", false, "customer", null, null)
            ).blockingGet()
        }
    }

    /**
     * The application context is shared by setDeviceId, the launch intents and the system services
     * the tests adjust.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun removeKeyStore() {
        // Undoes DeviceKeyStore.install(), so a key store set up by one test does not carry into
        // the next.
        DeviceKeyStore.remove()
    }

    /** The last intent of the app that starts an activity of this type. */
    private fun started(type: Class<out Activity>): Intent = withinSeconds {
        // Drains the application's queue only up to the first intent for the given class; intents
        // before it are discarded and later ones stay queued.
        generateSequence { shadowOf(context as Application).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    /** From the launcher of a fresh install through onboarding's exit to the login form, where the mail is typed. */
    private fun loginForm(mail: String): FragmentActivity {
        setDeviceId(context)
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_log_in).performClick()
        runFor(500)
        // Both the login's mail field and the password field are on the splash activity itself.
        type(splash.findViewById(R.id.editTextUserName), mail)
        return splash
    }

    @Test
    fun registeredUserLogsInFromOnboardingAfterAnUnknownMailAndThreeWrongPasswords() {
        signUp("lia@example.com", "30444555")
        // a mail nobody signed up with is offered the sign-up
        val splash = loginForm("nadie@example.com")
        val password = splash.findViewById<YPFCustomEditTextView>(R.id.editTextPassword)
        type(password, "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(1500)
        // The unknown mail brings up exactly one full-screen error; its action button leads to
        // sign-up.
        dialogs(splash).filterIsInstance<LoginFullScreenErrorDialog>().single().requireView().findViewById<View>(R.id.btnAction).performClick()
        runFor(500)
        assertEquals(SignUpManagerActivity::class.java.name, next(splash).component?.className)
        type(splash.findViewById(R.id.editTextUserName), "lia@example.com")
        // The full-screen error must stay hidden before each of the three wrong attempts; the
        // first two attempts show only the field error.
        repeat(3) {
            assertTrue(dialogs(splash).none { it is LoginFullScreenErrorDialog })
            type(password, "Clave2025")
            splash.findViewById<View>(R.id.btn_login).performClick()
            runFor(1500)
            assertEquals(context.getString(R.string.new_login_invalid_pass), password.errorText)
        }
        // the third one opens the full-screen error
        val error = dialogs(splash).filterIsInstance<LoginFullScreenErrorDialog>().single()
        assertEquals(context.getString(NewLoginError.instance.titleRes), error.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        error.requireView().findViewById<View>(R.id.imgClose).performClick()
        runFor(500)
        assertTrue(dialogs(splash).none { it is LoginFullScreenErrorDialog })
        // Closing the error starts no activity, so the user stays on the form.
        assertNull(shadowOf(splash).nextStartedActivity)
        type(password, "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        // The right password, after three wrong ones, still reaches MainActivity.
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
        val dialog = dialogs(splash).filterIsInstance<DeviceVerificationDialog>().single()
        val code = dialog.requireView().findViewById<YPFCustomEditTextView>(R.id.txtCode)
        // A code of all zeros is rejected with the mismatch error, and the dialog stays open for a
        // second attempt.
        type(code, "000000")
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(1500)
        assertEquals(context.getString(R.string.validation_code_not_match_error), code.errorText)
        // The back end's record of the mail sent to this address supplies the right code; the !!
        // fails the test if nothing was mailed.
        type(code, BackendServer.mail("noa@example.com")!!)
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(3000)
        assertEquals(MainActivity::class.java.name, next(splash).component?.className)
    }

    @Test
    fun forgottenPasswordOfAnUnknownUserShowsTheErrorAndOfAUserSendsTheResetMail() {
        signUp("ema@example.com", "30444777")
        val splash = loginForm("ema@example.com")
        splash.findViewById<View>(R.id.txt_change_pass_link).performClick()
        runFor(500)
        type(splash.findViewById(R.id.ed_user_dni_or_email), "nadie@example.com")
        splash.findViewById<View>(R.id.btnSend).performClick()
        runFor(1500)
        // An unknown address keeps the form, and its instructions text turns into the error
        // message.
        assertEquals(context.getString(R.string.label_restart_password_instructions_error),
            splash.findViewById<TextView>(R.id.txt_forgotten_pass_instructions).text.toString())
        type(splash.findViewById(R.id.ed_user_dni_or_email), "ema@example.com")
        splash.findViewById<View>(R.id.btnSend).performClick()
        runFor(2000)
        val sent = splash.findViewById<TextView>(R.id.txt_error_msg)
        // The check passes the shown text as the assertion message, so a failure prints what was
        // displayed.
        assertTrue(sent.text.toString(), sent.text.contains("ema@example.com"))
    }

    @Test
    fun thirdFailedPasswordResetOpensTheBlockedUserMessage() {
        signUp("tres@example.com", "30444999")
        val splash = loginForm("tres@example.com")
        splash.findViewById<View>(R.id.txt_change_pass_link).performClick()
        runFor(500)
        repeat(3) {
            // The $it index gives three different unknown addresses.
            type(splash.findViewById(R.id.ed_user_dni_or_email), "nadie$it@example.com")
            splash.findViewById<View>(R.id.btnSend).performClick()
            runFor(1500)
        }
        // The blocked-user message arrives in a GeneralActivity started through the application
        // context, so started() finds it there.
        val message = start<Activity>(started(GeneralActivity::class.java))
        runFor(500)
        assertEquals(context.getString(R.string.user_blocked_error_msg),
            message.findViewById<TextView>(R.id.txt_error_msg).text.toString())
    }

    /** A signed-in user starting the app again: the launcher leads to home. */
    private fun home(mail: String, dni: String): ActivityController<MainActivity> {
        setDeviceId(context)
        // The first launch sets up the install, signIn registers and signs the user in, and the
        // second launch finds the session and goes on to MainActivity.
        start<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(2000)
        signIn(mail, dni)
        start<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(3000)
        // Returns the controller rather than the activity, so a test can drive the lifecycle with
        // pause, stop, restart and resume.
        return Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().also { runFor(1000) }
    }

    /**
     * A user logs in, closes the session from the drawer and, back at the form a while later, mistypes the password and
     * logs in: the app's client keeps its idle connections to the back end for minutes and does not retry a request on
     * one the back end has closed, so the back end keeps them open as long.
     */
    @Test
    fun userBackAtTheFormAfterClosingTheSessionLogsInAfterAPause() {
        signUp("regresa@example.com", "30445078")
        val splash = loginForm("regresa@example.com")
        type(splash.findViewById(R.id.editTextPassword), "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(3000)
        val main = start<FragmentActivity>(started(MainActivity::class.java)).also { runFor(3000) }
        tapDrawer(main, R.string.menu_item_close)
        val form = start<FragmentActivity>(started(AppLauncherActivity::class.java)).also { runFor(2000) }
        type(form.findViewById(R.id.editTextUserName), "regresa@example.com")
        // Waits 25000 ms before the wrong password and 16000 ms before the right one, so the last
        // request goes out about 41 s after the form opened.
        for ((typed, pause) in listOf("Clave2025" to 25000L, "Clave2024" to 16000L)) {
            runFor(pause)
            type(form.findViewById(R.id.editTextPassword), typed)
            form.findViewById<View>(R.id.btn_login).performClick()
        }
        runFor(3000)
        // any() scans the queue of the form activity for an intent that starts MainActivity.
        assertTrue(generateSequence { shadowOf(form).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun homeRefreshesAnExpiredSessionWhenItComesBack() {
        val home = home("leo@example.com", "30444888")
        val session = RealmAuthentication(UserDataMapper(), LoginMapper())
        // The token is kept so the refresh can be shown to replace it.
        val token = session.userLogin!!.token
        // the hour the back end gave the session passes while the app is in the background
        home.pause().stop()
        // The past expiry is written back into the stored session while home is stopped, so the
        // resume sees an expired session.
        session.setUserLogin(session.userLogin!!.apply { expires = "2020-01-01T00:00:00" })
        home.restart().resume()
        // the device has no fingerprint reader but a lock screen, which the app asks the user to confirm
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // These device settings are applied before RefreshTokenActivity is started, so its choice
        // between fingerprint and lock screen sees them.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val refresh = start<Activity>(started(RefreshTokenActivity::class.java))
        // the refresh asks the back end first, then the lock screen's confirmation (a slow answer may start more refreshes)
        val confirm = withinSeconds {
            generateSequence { shadowOf(refresh).nextStartedActivityForResult }.firstOrNull { it.intent.action == "android.app.action.CONFIRM_DEVICE_CREDENTIAL" }
        }
        // Answering the confirmation with RESULT_OK plays the user confirming the lock screen.
        shadowOf(refresh).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        // Waits up to 30000 ms, since the refresh has to call the back end before it can finish.
        runUntil(30000) { refresh.isFinishing }
        assertNotEquals(token, session.userLogin!!.token)
        assertTrue(refresh.isFinishing)
    }

    /**
     * A user logs in with the password, accepts the home's biometric offer confirming the fingerprint (the device's prompt
     * is Robolectric's, answered as the user does) and later starts the app again, which asks for the fingerprint.
     */
    @Test
    fun userWhoTurnedBiometricLoginOnGetsHomeWithTheFingerprint() {
        // Installs the key store that the biometric login needs; removeKeyStore() takes it out
        // after the test.
        DeviceKeyStore.install()
        signUp("huella.inicio@example.com", "30445001")
        val splash = loginForm("huella.inicio@example.com")
        type(splash.findViewById(R.id.editTextPassword), "Clave2024")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(3000)
        val main = start<FragmentActivity>(next(splash))
        runFor(3000)
        // the offer shows when the home comes back to the front
        with(InstrumentationRegistry.getInstrumentation()) {
            // The calls go through the instrumentation, because the activity was started by
            // start() rather than by a controller.
            callActivityOnPause(main); callActivityOnStop(main); callActivityOnRestart(main); callActivityOnStart(main); callActivityOnResume(main)
        }
        runFor(2000)
        dialogs(main).filterIsInstance<BiometricSecurityDialog>().single().requireDialog().findViewById<View>(R.id.btnAction).performClick()
        runFor(1000)
        // This first prompt is the one that confirms turning biometric login on.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runFor(2000)
        val launcher = start<FragmentActivity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(4000)
        // At the relaunch, nothing is started until the fingerprint is given.
        assertNull(shadowOf(launcher).nextStartedActivity)
        // The second prompt is the login itself, and it leads to MainActivity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runFor(3000)
        assertEquals(MainActivity::class.java.name, next(launcher).component?.className)
    }
}
