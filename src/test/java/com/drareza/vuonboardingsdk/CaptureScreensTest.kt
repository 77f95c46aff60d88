/*
 * Tests the SDK's capture screens the way an app starts them: through VUOnboardingSDK calls on a
 * host activity. Each test reads the intent the SDK started from the host's shadow and builds that
 * activity itself with Robolectric. Where a screen first opens a tutorial, the test runs the
 * tutorial, presses one of its buttons, and hands its result back with receiveResult. Before each
 * test, the SDK is initialized, sound durations are fixed and a front camera is registered. Camera
 * permission is granted only in the tests that need to go straight on to capture.
 */
package com.drareza.vuonboardingsdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import android.media.projection.MediaProjectionManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity
import com.drareza.vuonboardingsdk.document.TutorialActivity
import com.drareza.vuonboardingsdk.document.parameters.CaptureFrontParameters
import com.drareza.vuonboardingsdk.document.utils.MediaRecorderService
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDDocumentActivity
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDTutorialActivity
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.drareza.vuonboardingsdk.selfie.parameters.CaptureSelfieParameters
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK
import com.drareza.vuonboardingsdk.webFlow.WebFlowActivity
import com.google.android.material.snackbar.SnackbarContentLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The SDK's capture screens, started through its public API the way the app starts them. */
@RunWith(RobolectricTestRunner::class)
class CaptureScreensTest {

    /**
     * A new host is built for each test, because JUnit makes a new instance per test method, so
     * started intents from one test cannot leak into another.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun initialize() {
        // The SDK must be initialized before getInstance() and the static calls below are used.
        VUOnboardingSDK.initialize("http://localhost:8080/", "vu-subscription-key", HashMap())
        // every sound the screens play lasts a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The front camera is listed at index 0; the preview-size test adds a back camera at index
        // 1.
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
        // The SDK only starts an intent on the host, so the lines below build the selfie activity
        // from that intent.
        VUOnboardingSDK.getInstance().captureSelfie(host, 1, parameters)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SelfieActivity::class.java.name, intent.component!!.className)
        val selfie = Robolectric.buildActivity(SelfieActivity::class.java, intent).setup().get()
        // With the tutorial disabled, the selfie screen opens directly on the face-centre text
        // that was passed in.
        assertEquals("Centra tu cara", selfie.findViewById<TextView>(R.id.textView_steps).text.toString())
    }

    @Test
    fun selfieAsksForTheCameraAgainWhenTheUserDeniedItOnce() {
        // a user who denied the camera once is shown why before being asked again
        shadowOf(host.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        VUOnboardingSDK.getInstance().captureSelfie(host, 1, CaptureSelfieParameters().apply { setDisableTutorial(true) })
        // Camera permission is not granted here, so the selfie screen must ask for it.
        val selfie = Robolectric.buildActivity(SelfieActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The main looper is run until idle so that the snackbar the screen posts is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one snackbar; pressing its action triggers the permission
        // request.
        selfie.window.decorView.allViews.filterIsInstance<SnackbarContentLayout>().single().actionView.performClick()
        // The request asks for the camera permission and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(selfie).lastRequestedPermission.requestedPermissions.toList())
    }

    /** Opens the front capture, whose tutorial comes first, and gives the tutorial's answer back to it. */
    private fun frontCaptureAfterTutorial(tutorialButton: Int): DocumentFrontActivity {
        // The permission is granted so the front capture does not stop to ask for it and goes on
        // to its tutorial.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        VUOnboardingSDK.getInstance().captureFront(host, 2, CaptureFrontParameters().apply { tutorialTitle = "Frente del DNI" })
        val front = Robolectric.buildActivity(DocumentFrontActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The front activity starts the tutorial as soon as it is set up, so its first started
        // intent is the tutorial's.
        val tutorialIntent = shadowOf(front).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, tutorialIntent.component!!.className)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tutorialIntent).setup().get()
        assertEquals("Frente del DNI", tutorial.findViewById<TextView>(R.id.tutorial_title).text.toString())
        tutorial.findViewById<android.view.View>(tutorialButton).performClick()
        // Either button finishes the tutorial, which then holds a result code and intent.
        assertTrue(tutorial.isFinishing)
        // Robolectric does not deliver activity results on its own, so the tutorial's result is
        // passed back to the front capture by hand.
        shadowOf(front).receiveResult(tutorialIntent, shadowOf(tutorial).resultCode, shadowOf(tutorial).resultIntent)
        return front
    }

    @Test
    fun captureFrontGoesOnToTheCameraAfterItsTutorial() {
        // After the next button, the front capture keeps running instead of closing.
        assertFalse(frontCaptureAfterTutorial(R.id.tutorial_next).isFinishing)
    }

    @Test
    fun documentCameraPreviewsAtTheListedSizeClosestToTheRequestedOne() {
        // the phone's back camera lists 320x240 and 640x480; the document capture asks for 1600x1024
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val surface = frontCaptureAfterTutorial(R.id.tutorial_next).findViewById<ViewGroup>(R.id.preview).getChildAt(0) as SurfaceView
        // The fake surface holder never creates a surface itself, so its callbacks are called by
        // hand to start the camera preview.
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
        // The preview size is read back from the same camera the capture opened.
        assertEquals("640x480", Camera.open(1).parameters.get("preview-size"))
    }

    @Test
    fun closingTheDocumentTutorialCancelsTheCapture() {
        val front = frontCaptureAfterTutorial(R.id.tutorial_close)
        assertTrue(front.isFinishing)
        // The close button ends the capture with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(front).resultCode)
    }

    @Test
    fun beginWebFlowLoadsTheFlowsPage() {
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        // The URL passed in is the one the web view loads, with no changes.
        VUOnboardingSDK.getInstance().beginWebFlow(host, 3, "https://onboarding.example.com/flow/42")
        val web = Robolectric.buildActivity(WebFlowActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("https://onboarding.example.com/flow/42", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun screenRecordingAsksForConsentThenRecordsThroughItsService() {
        VUOnboardingSDK.requestPermission(host, "Sin grabación")
        // requestPermission shows its message argument as a toast.
        assertEquals("Sin grabación", ShadowToast.getTextOfLatestToast())
        VUOnboardingSDK.prepare(host, 1)
        val consent = host.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent()
        // prepare starts the platform's screen-capture consent activity, matched by component
        // against the intent MediaProjectionManager builds.
        assertEquals(consent.component, shadowOf(host).nextStartedActivity.component)
        VUOnboardingSDK.startRecording(Activity.RESULT_OK, Intent())
        // After an RESULT_OK answer, recording starts MediaRecorderService from the host.
        assertEquals(MediaRecorderService::class.java.name, shadowOf(host).nextStartedService.component!!.className)
    }

    @Test
    fun captureFlexibleIdShowsItsTutorialBeforeScanning() {
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        VUOnboardingSDK.getInstance().captureFlexibleID(host, 4, FlexIDParameters().apply { setShowTutorial(true) })
        val flexible = Robolectric.buildActivity(FlexibleIDDocumentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val tutorialIntent = shadowOf(flexible).nextStartedActivity
        // With showTutorial set, the flexible-ID screen first starts its own tutorial activity.
        assertEquals(FlexibleIDTutorialActivity::class.java.name, tutorialIntent.component!!.className)
        val tutorial = Robolectric.buildActivity(FlexibleIDTutorialActivity::class.java, tutorialIntent).setup().get()
        tutorial.findViewById<android.view.View>(R.id.btnOk).performClick()
        shadowOf(flexible).receiveResult(tutorialIntent, shadowOf(tutorial).resultCode, shadowOf(tutorial).resultIntent)
        // Pressing btnOk and handing the result back leaves the scanning screen open.
        assertFalse(flexible.isFinishing)
    }
}
