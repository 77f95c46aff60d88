package com.drareza.vuonboardingsdk

import android.hardware.Camera
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.drareza.vuonboardingsdk.selfie.parameters.CaptureSelfieParameters
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer

/** The SDK's capture screens, started through its public API the way the app starts them. */
@RunWith(RobolectricTestRunner::class)
class CaptureScreensTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun initialize() {
        VUOnboardingSDK.initialize("http://localhost:8080/", "vu-subscription-key", HashMap())
        // every sound the screens play lasts a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    @Test
    fun captureSelfieOpensTheSelfieScreenAskingToCentreTheFace() {
        val parameters = CaptureSelfieParameters().apply {
            setGesturesAmount(2)
            setDisableFaceMoveGesture(true)
            setDisableWinkGesture(true)
            setDisableTutorial(true)
            setFaceCenterMessage("Centra tu cara")
        }
        VUOnboardingSDK.getInstance().captureSelfie(host, 1, parameters)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SelfieActivity::class.java.name, intent.component!!.className)
        val selfie = Robolectric.buildActivity(SelfieActivity::class.java, intent).setup().get()
        assertEquals("Centra tu cara", selfie.findViewById<TextView>(R.id.textView_steps).text.toString())
    }
}
