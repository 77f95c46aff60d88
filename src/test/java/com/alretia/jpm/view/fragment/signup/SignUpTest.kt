package com.alretia.jpm.view.fragment.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.alretia.jpm.view.fragment.dialogs.IndicationsDialog
import com.alretia.jpm.view.fragment.feedbacks.ResendEmailFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.runFor
import testutil.runUntil
import testutil.start
import testutil.type
import testutil.setDeviceId
import testutil.texts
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

    /** The registry photo (the default second step): the camera's picture cropped, checked by the registry, a weak password refused, the account, the mail, the first login. */
    @Test
    fun newUserSignsUpWithTheRegistryPhotoAndLogsInAtTheFirstTry() {
        setDeviceId(context, "a1b2c3d4e5f60721")
        // FileProvider's static roots cache outlives a test in one JVM: an earlier test's holds its own data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_signup).performClick()
        runFor(500)
        val signUp = start<SignUpManagerActivity>(next(splash)).also { runFor(500) }
        type(signUp.findViewById(R.id.ed_email), "noa.ruiz@example.com")
        type(signUp.findViewById(R.id.ed_repeat_email), "noa.ruiz@example.com")
        signUp.findViewById<View>(R.id.btn_scan_dni).performClick()
        runFor(500)
        val reader = shadowOf(signUp).nextStartedActivityForResult
        shadowOf(signUp).receiveResult(reader.intent, Activity.RESULT_OK, Intent()
            .putExtra("SCANNED_DNI_TAG", "00512345680@RUIZ@NOA@F@31222555@A@07/08/1990@10/10/2015@277")
            .putExtra("REQUEST_CODE12", reader.intent.getIntExtra("REQUEST_CODE12", 0)))
        runFor(1500)
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runUntil { signUp.findViewById<View>(R.id.step2Container).visibility == View.VISIBLE }
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1000)
        shadowOf(signUp.application).grantPermissions("CAMERA123")
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        (signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.last() as IndicationsDialog)
            .requireDialog().findViewById<View>(R.id.btn_understood).performClick()
        runFor(500)
        // the camera app writes its picture where it was asked to, then answers; the crop screen cuts it
        val camera = shadowOf(signUp).nextStartedActivityForResult
        context.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(signUp).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        runFor(500)
        val crop = shadowOf(signUp).nextStartedActivityForResult
        val cropper = start<Activity>(crop.intent)
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(signUp).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // the registry knows the face: its success, then step 3, the password
        runUntil(15000) { signUp.findViewById<View>(R.id.step3Container).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.step3Container).visibility)
        type(signUp.findViewById(R.id.editTextPassword), "noaclave1")
        type(signUp.findViewById(R.id.editConfirmTextPassword), "noaclave1")
        signUp.findViewById<CheckBox>(R.id.cb_terms_and_conditions).isChecked = true
        runFor(500)
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1000)
        assertTrue(texts(signUp.window.decorView).contains(context.getString(R.string.sign_up_password_error)))
        type(signUp.findViewById(R.id.editTextPassword), "Bosque2024x")
        type(signUp.findViewById(R.id.editConfirmTextPassword), "Bosque2024x")
        runFor(500)
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runUntil { signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.singleOrNull() is ResendEmailFragment }
        val sent = signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.single() as ResendEmailFragment
        // closing it goes back to the welcome, whose login takes the new account to home
        sent.requireView().findViewById<View>(R.id.imgClose).performClick()
        runFor(500)
        assertTrue(signUp.isFinishing)
        splash.findViewById<View>(R.id.btn_log_in).performClick()
        runFor(500)
        type(splash.findViewById(R.id.editTextUserName), "noa.ruiz@example.com")
        type(splash.findViewById(R.id.editTextPassword), "Bosque2024x")
        splash.findViewById<View>(R.id.btn_login).performClick()
        runFor(3000)
        assertTrue(generateSequence { shadowOf(splash).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }
}
