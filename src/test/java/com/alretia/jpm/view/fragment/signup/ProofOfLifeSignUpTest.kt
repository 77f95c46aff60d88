package com.alretia.jpm.view.fragment.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.MainActivity
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import com.alretia.jpm.view.fragment.dialogs.IndicationsDialog
import com.alretia.jpm.view.fragment.feedbacks.ResendEmailFragment
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.drareza.vuonboardingsdk.service.api.models.SelfieBody
import com.drareza.vuonboardingsdk.utils.Storage
import org.junit.AfterClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import android.hardware.Camera
import testutil.next
import testutil.runFor
import testutil.setDeviceId
import testutil.start
import testutil.type
import testutil.welcome
import com.drareza.vuonboardingsdk.selfie.results.CaptureSelfieResult

/** Sign-up with the proof-of-life selfie switched on: the document, the selfie, the account, the confirmation mail. */
@RunWith(RobolectricTestRunner::class)
class ProofOfLifeSignUpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // the operator switches the selfie validation on
            FirebaseRemoteConfig.publish(mapOf("IS_VU_VALIDATION_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun newUserTakesTheSelfieCreatesTheAccountAndLogsIn() {
        setDeviceId(context, "a1b2c3d4e5f60720")
        val splash = welcome(context)
        splash.findViewById<View>(R.id.btn_signup).performClick()
        runFor(500)
        val signUp = start<SignUpManagerActivity>(next(splash)).also { runFor(500) }
        type(signUp.findViewById(R.id.ed_email), "eva@example.com")
        type(signUp.findViewById(R.id.ed_repeat_email), "eva@example.com")
        signUp.findViewById<View>(R.id.btn_scan_dni).performClick()
        runFor(500)
        // the DNI reader (a camera) hands back the document's barcode as it leaves it, with its request code
        val reader = shadowOf(signUp).nextStartedActivityForResult
        shadowOf(signUp).receiveResult(reader.intent, Activity.RESULT_OK, Intent()
            .putExtra("SCANNED_DNI_TAG", "00512345678@PAZ@EVA MARIA@F@31222444@A@15/03/1992@10/10/2015@275")
            .putExtra("REQUEST_CODE12", reader.intent.getIntExtra("REQUEST_CODE12", 0)))
        runFor(1500)
        assertEquals("31222444", signUp.findViewById<TextView>(R.id.txt_dni).text.toString())
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1500)
        // step 2: the selfie's indications, then "understood" opens the capture SDK's selfie screen
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(1000)
        val indications = (signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.last() as IndicationsDialog).requireDialog()
        assertEquals(context.getString(R.string.vu_validation_indication_title), indications.findViewById<TextView>(R.id.dlg_title).text.toString())
        indications.findViewById<View>(R.id.btn_understood).performClick()
        runFor(1000)
        val selfie = shadowOf(signUp).nextStartedActivityForResult
        assertEquals(SelfieActivity::class.java.name, selfie.intent.component?.className)
        // it opens (on a phone that plays sounds and has a front camera) and waits for the face
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val face = start<SelfieActivity>(selfie.intent).also { runFor(500) }
        assertEquals(context.getString(R.string.vu_validation_face_gest), face.findViewById<TextView>(com.drareza.vuonboardingsdk.R.id.textView_steps).text.toString())
        assertEquals(View.VISIBLE, face.findViewById<View>(com.drareza.vuonboardingsdk.R.id.centerProgressBar).visibility)
        // the selfie screen (a camera) ends as it does on success: the gestures' selfies kept in the SDK's storage
        Storage.getInstance().selfies = listOf(SelfieBody("c2VsZmll", "smile"), SelfieBody("b2pvcw==", "eyes_closed"))
        shadowOf(signUp).receiveResult(selfie.intent, Activity.RESULT_OK, Intent().putExtra("captureSelfieResult", CaptureSelfieResult()))
        // the face matched the document: step 3, the password
        runFor(4000)
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.step3Container).visibility)
        type(signUp.findViewById(R.id.editTextPassword), "Eva2024abc")
        type(signUp.findViewById(R.id.editConfirmTextPassword), "Eva2024abc")
        signUp.findViewById<CheckBox>(R.id.cb_terms_and_conditions).isChecked = true
        runFor(500)
        signUp.findViewById<View>(R.id.btn_sign_up).performClick()
        runFor(3000)
        // the account is created; the confirmation mail screen names the (masked) address
        val sent = signUp.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.single() as ResendEmailFragment
        assertEquals(context.getString(R.string.feedback_reset_password_mail_sent, "ev*@example.com"),
            sent.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
        // its help opens the help's contact screen
        sent.requireView().findViewById<View>(R.id.txt_help).performClick()
        runFor(500)
        val help = next(signUp)
        assertEquals(YpfHelpManagerActivity::class.java.name, help.component?.className)
        assertEquals(R.id.ypfContactScreen, help.getIntExtra("START_DESTINATION_ID", 0))
        // closing it starts the app again, at the login form; the new account logs in
        sent.requireView().findViewById<View>(R.id.imgClose).performClick()
        runFor(500)
        val launcher: Activity = start(next(signUp))
        runFor(5000)
        type(launcher.findViewById(R.id.editTextUserName), "eva@example.com")
        type(launcher.findViewById(R.id.editTextPassword), "Eva2024abc")
        launcher.findViewById<View>(R.id.btn_login).performClick()
        runFor(3000)
        assertTrue(generateSequence { shadowOf(launcher).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }
}
