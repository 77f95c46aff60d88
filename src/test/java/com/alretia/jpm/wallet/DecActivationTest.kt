package com.alretia.jpm.wallet

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.WalletActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testutil.asSignedIn
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start

/**
 * Opening the digital account for a user whose identity the registry has not checked: the
 * account's security step, then the gender and the photo the registry checks.
 */
@RunWith(RobolectricTestRunner::class)
class DecActivationTest {

    companion object {
        private val flags = listOf("IS_DEC_YPF_ACTIVE", "IS_DEC_CREATE_ACCOUNT_ACTIVE", "IS_DEC_YPF_ON_PAYMENTS_ACTIVE")

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The wallet as the home opens it, its "open your account" row, then the onboarding's start. */
    private fun startOpening(email: String, dni: String, vararg more: String): ActivityController<WalletActivity> {
        FirebaseRemoteConfig.publish((flags + more).associateWith { true })
        setDeviceId(context)
        // FileProvider keeps the roots it read in a static cache, under the files folder of the suite's first test that shared a file
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        signIn(email, dni)
        val controller = Robolectric.buildActivity(WalletActivity::class.java, Intent(context, WalletActivity::class.java)).setup()
        runFor(4000)
        controller.get().findViewById<RecyclerView>(R.id.rv_payment_cards).rows()[0].performClick()
        runFor(3000)
        controller.get().findViewById<View>(R.id.btnStart).performClick()
        runFor(2000)
        return controller
    }

    /** With the account's security switched on and no screen lock, the step sends the user to set one; once set, it goes on to the gender. */
    @Test
    fun securityStepAsksForAScreenLockThenGoesOn() {
        // A phone without biometrics nor a screen lock.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val controller = startOpening("seguro@example.com", "30777191", "IS_DEC_SECURITY_ACTIVE")
        val wallet = controller.get()
        assertEquals(wallet.getString(R.string.dec_security_inactive_title), wallet.findViewById<TextView>(R.id.tvTitle).text.toString())
        wallet.findViewById<View>(R.id.btnAction).performClick()
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, shadowOf(wallet).nextStartedActivity.action)
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        controller.pause().resume()
        runFor(500)
        assertEquals(wallet.getString(R.string.dec_security_active_in_flow_title), wallet.findViewById<TextView>(R.id.tvTitle).text.toString())
        val button = wallet.findViewById<Button>(R.id.btnAction)
        assertEquals(wallet.getString(R.string.continuar), button.text.toString())
        button.performClick()
        runFor(1500)
        assertTrue(wallet.findViewById<View>(R.id.rgGender).isShown)
    }

    /** The gender picked and the DNI's photo taken and cropped: the registry holds the check, the success shows and the wallet closes. */
    @Test
    fun genderAndPhotoPassTheRegistryCheck() {
        val wallet = startOpening("identidad@example.com", "30777222").get()
        val takePicture = wallet.findViewById<View>(R.id.btnTakePicture)
        wallet.findViewById<View>(R.id.rbM).performClick()
        assertTrue(takePicture.isEnabled)
        takePicture.performClick()
        runFor(1500)
        shadowOf(wallet.application).grantPermissions("CAMERA123")
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        wallet.findViewById<View>(R.id.btn_understood).performClick()
        // The camera app writes its picture where the screen asked, then answers.
        val camera = shadowOf(wallet).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = File(context.cacheDir, "dni.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(context.contentResolver).registerInputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, FileInputStream(photo))
        shadowOf(wallet).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        runFor(500)
        // The cropper, the app's own screen; Robolectric's content resolver writes no file URI, so its destination file is lent to it.
        val crop = shadowOf(wallet).nextStartedActivityForResult
        val cut = crop.intent.getParcelableExtra<Uri>("ucrop.OutputUri")!!
        shadowOf(context.contentResolver).registerOutputStream(cut, FileOutputStream(cut.path!!))
        val cropper = start<Activity>(crop.intent)
        shadowOf(wallet).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        runFor(4000)
        assertEquals(wallet.getString(R.string.dec_renaper_success_feedback), wallet.findViewById<TextView>(R.id.text_successful).text.toString())
        val checks = asSignedIn("msusers/api/renaper?search=dni:30777222")["data"].asJsonArray
        assertEquals("M", checks.single().asJsonObject["gender"].asString)
        runFor(5000)
        assertTrue(wallet.isFinishing)
    }
}
