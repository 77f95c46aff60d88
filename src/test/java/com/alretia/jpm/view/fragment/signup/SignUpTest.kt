package com.alretia.jpm.view.fragment.signup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.alretia.jpm.view.fragment.dialogs.IndicationsDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor
import testutil.start
import testutil.type
import testutil.setDeviceId
import testutil.welcome

/** A new user signs up from the start: onboarding, its sign-up button, the first step of the form, the RENAPER photo indications. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The sign-up screen as a user opens it on a fresh install: onboarding's exit, then the sign-up button. */
    private fun openSignUp(): SignUpManagerActivity {
        setDeviceId(context, "a1b2c3d4e5f60719")
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_signup).performClick()
        runFor(500)
        return start<SignUpManagerActivity>(next(splash)).also { runFor(500) }
    }

    private fun fillFirstStep(signUp: SignUpManagerActivity, email: String, repeated: String) {
        type(signUp.findViewById(R.id.ed_email), email)
        type(signUp.findViewById(R.id.ed_repeat_email), repeated)
        signUp.findViewById<TextView>(R.id.txt_dni).text = "31222333"
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1500)
    }

    @Test
    fun newUserReachesRenaperPhotoStepOfSignUpFromOnboarding() {
        val signUp = openSignUp()
        fillFirstStep(signUp, "noe@example.com", "noe@example.com")
        // The back end found no account for that e-mail and DNI: the form moves on to the identity step.
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.step2Container).visibility)
        assertEquals(View.GONE, signUp.findViewById<View>(R.id.step1Container).visibility)
        assertEquals(context.getString(R.string.label_next_step2), signUp.findViewById<TextView>(R.id.btn_sign_up).text.toString())
        // Next: the RENAPER photo's indications, then "understood" asks for the camera.
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1000)
        val indications = (signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.last() as IndicationsDialog).requireDialog()
        assertEquals(context.getString(R.string.renaper_take_picture), indications.findViewById<TextView>(R.id.dlg_title).text.toString())
        assertNull(shadowOf(signUp).lastRequestedPermission)
        indications.findViewById<View>(R.id.btn_understood).performClick()
        runFor(1000)
        // The key the presenter asks the permissions manager for, as the code names it.
        assertEquals(listOf("CAMERA123"), shadowOf(signUp).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun mismatchedEmailsKeepTheFirstStep() {
        val signUp = openSignUp()
        fillFirstStep(signUp, "noe@example.com", "noe@example.org")
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.vg_mails_error).visibility)
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.step1Container).visibility)
        assertEquals(View.GONE, signUp.findViewById<View>(R.id.step2Container).visibility)
    }
}
