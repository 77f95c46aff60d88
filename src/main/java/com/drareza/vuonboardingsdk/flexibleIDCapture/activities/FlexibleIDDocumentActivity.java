/*
 * Runs a camera-based ID document capture screen. A FrameProcessor reports frames, barcode reads,
 * face crops, glare, blur and distance warnings, and detection boxes to this activity. The
 * activity advances a front-then-back capture state kept in FlexIdViewModel and writes Base64
 * JPEGs and the parsed Document into the shared Storage singleton. The currentAnimation field
 * gates all visual feedback, and background threads sleep before re-enabling the detector, so the
 * detector's enabled flag pauses processing while animations play. When capture completes it opens
 * a results or processing screen and passes that screen's outcome back as this activity's result.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.drareza.capture.BaseActivity;
import com.drareza.capture.BitmapUtils;
import com.drareza.capture.CameraPermissionHelper;
import com.drareza.capture.FlexIdViewModel;
import com.drareza.capture.FrameProcessor;
import com.drareza.capture.ImageUtils;
import com.drareza.capture.OverlayHelper;
import com.drareza.capture.StatusBarUtils;
import com.drareza.capture.StepTimer;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.document.customview.OverlayView;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;
import com.drareza.vuonboardingsdk.utils.DocumentParser;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.util.ArrayList;
import java.util.Date;

public class FlexibleIDDocumentActivity extends BaseActivity implements FrameProcessor.FrameListener {
    /**
     * Asked for the camera permission with request code 101 in onResume; the answer comes back
     * through onRequestPermissionsResult, which checks the same code.
     */
    private final CameraPermissionHelper permissionHelper = new CameraPermissionHelper();

    /**
     * Marks the front side as done; it is made visible in showBackDocumentPrompt, while checkBack
     * is shown in showDocumentCheck.
     */
    private ImageView checkFront;
    private ImageView checkBack;
    /**
     * The three indicators fade in one after another at 200 ms each while a document is in view,
     * and fade out in reverse order at 100 ms each; showDocumentDetected and
     * showDocumentNotDetected read their alpha to tell whether a fade has already finished.
     */
    private ImageView loadingIndicator1;
    private ImageView loadingIndicator2;
    private ImageView loadingIndicator3;
    private TextView titleText;
    private ImageView stateImage;
    /**
     * Message panel animated through its alpha for error messages, the front-to-back flip and the
     * final check; hideStateLayout and hideIndicatorsForState also zero its alpha directly.
     */
    private RelativeLayout stateLayout;

    /**
     * Shared with the FrameProcessor through its constructor, so capture flags, attempt counters,
     * the auto-capture timer and the parameters read from the intent are seen by both.
     */
    private FlexIdViewModel viewModel;

    /**
     * Created at the end of onCreate, started in onResume or after the permission is granted, and
     * stopped in onDestroy; setEnabled(false) is how every animation pauses frame handling.
     */
    private FrameProcessor detector;
    /**
     * Draws the detection box onto trackingOverlay in debug mode; initViews configures it with the
     * assumed frame size and rotation.
     */
    private OverlayHelper overlayHelper;

    private OverlayView trackingOverlay;

    private StepTimer analytics;

    /**
     * Starts as null; once it is ANIM_CHANGE_DOCUMENT or ANIM_FINISH, the detected, not-detected
     * and error feedback methods return early and leave the screen alone.
     */
    private AnimationState currentAnimation;

    enum AnimationState {
        ANIM_DOCUMENT_DETECTED,
        ANIM_DOCUMENT_NOT_DETECTED,
        ANIM_CHANGE_DOCUMENT,
        ANIM_FINISH,
        ANIM_ERROR
    }

    /**
     * Each warning is shown only while the detector is enabled; showErrorMessage disables the
     * detector, so the same warning cannot stack until resetAfterDelay re-enables it 2.5 s later.
     */
    @Override
    public void onTooBright() {
        if (viewModel.getParameters().isDebugMode()) return;
        if (detector.isEnabled()) {
            showErrorMessage(R.drawable.ic_alert, getString(R.string.evitar_brillo));
        }
    }

    @Override
    public void onFaceTooClose() {
        if (viewModel.getParameters().isDebugMode()) return;
        if (detector.isEnabled()) {
            showErrorMessage(R.drawable.ic_alert, getString(R.string.alejar));
        }
    }

    /**
     * A face crop sets the view model's front-found flag and is stored as a Base64 JPEG;
     * finishWithResult later checks this stored image when a face is mandatory.
     */
    @Override
    public void onFaceCaptured(Bitmap bitmap) {
        if (viewModel.getParameters().isDebugMode()) return;
        analytics.onFaceDetected();
        viewModel.setFrontBarcodeFound(true);
        String face = BitmapUtils.encodeJpegBase64Default(bitmap);
        Storage.getInstance().setFrontFaceImageBase64(face);
    }

    /**
     * Main capture step, run per frame: the front block is handled first and the back block
     * second. When the front finishes for FRONT_BACK, startChangeDocument clears both capture
     * flags, so the back block does not run on the same frame and waits for
     * resetDocumentDetection.
     */
    @Override
    public void onFrameCaptured(Bitmap image, int angle) {
        if (viewModel.getParameters().isDebugMode()) return;

        if (!detector.isEnabled()) return;

        // A null start means no attempt is being timed; resetAfterDelay and resetDocumentDetection
        // clear it, so each new attempt restarts the timer here.
        if (viewModel.getAutoCaptureStart() == null) {
            viewModel.resetCaptureTimer();
        }

        if (viewModel.isFrontCapture()) {
            analytics.onProcessingFront();
            // A result of 1 completes the side and -1 counts a failed attempt; any other value
            // leaves everything unchanged until the next frame.
            int resultFront = viewModel.checkFrontBarcodeState();
            if (resultFront == 1) {
                analytics.onFinishedFront();
                if (viewModel.isFrontBarcodeCaptured()) {
                    // The stored front image is at least 1000 pixels wide: for example, a 720-wide
                    // frame is padded to 1000, while a 1280-wide frame is encoded unchanged.
                    // Nothing is stored unless the front capture flag says the barcode was
                    // captured.
                    if (image.getWidth() >= 1000) {
                        Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(image));
                    } else {
                        Bitmap padded = BitmapUtils.padToWidth(image, 1000);
                        Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(padded));
                    }

                }
                // When no barcode was detected, FRONT_BACK moves on to the back side and
                // FRONT_ONLY finishes, while any other document type does nothing here; when a
                // barcode was detected, capture finishes right away.
                if (!viewModel.isBarcodeDetected()) {
                    if (viewModel.getParameters().getDocumentType() == FlexIDParameters.DocumentType.FRONT_BACK) {
                        startChangeDocument();
                    } else if (viewModel.getParameters().getDocumentType() ==
                            FlexIDParameters.DocumentType.FRONT_ONLY) {
                        finishDocumentCapture();
                    }
                } else {
                    finishDocumentCapture();
                }
            } else if (resultFront == -1) {
                analytics.onShowError();
                viewModel.resetCaptureTimer();
                // Worked example with frameCount 5 and minFrames 2: attempt 1 shows nothing,
                // attempts 2 to 4 show the error message, and attempt 5 opens the failed screen.
                // The return after the message skips the back block for this frame.
                viewModel.setCaptureAttempts(viewModel.getCaptureAttempts() + 1);
                if (viewModel.getCaptureAttempts() >= viewModel.getFrameCount()) {
                    failWithoutMessage();
                } else if (viewModel.getCaptureAttempts() >= viewModel.getMinFrames()) {
                    showErrorMessage(R.drawable.ic_error, "Ha ocurrido un error");
                    return;
                }
            }
        }

        // Back side handling; it only runs while the back capture flag is set, which
        // resetDocumentDetection turns on or onCreate sets for BACK_ONLY.
        if (viewModel.isBackCapture()) {
            analytics.onProcessingBack();
            int resultBack = viewModel.checkBackBarcodeState();
            if (resultBack == 1) {
                analytics.onFinishedBack();
                if (viewModel.isBackBarcodeCaptured()) {
                    // Uses the same 1000-pixel minimum width as the front image, written as a
                    // reassignment so that a single encode call covers both cases.
                    Bitmap padded = image;
                    if (image.getWidth() < 1000) {
                        padded = BitmapUtils.padToWidth(image, 1000);
                    }
                    Storage.getInstance().setBackDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(padded));
                }

                finishDocumentCapture();
            } else if (resultBack == -1) {
                analytics.onShowError();
                viewModel.resetCaptureTimer();
                viewModel.setCaptureAttempts(viewModel.getCaptureAttempts() + 1);
                if (viewModel.getCaptureAttempts() >= viewModel.getFrameCount()) {
                    failWithoutMessage();
                } else if (viewModel.getCaptureAttempts() >= viewModel.getMinFrames()) {
                    showErrorMessage(R.drawable.ic_error, "Ha ocurrido un error");
                }
            }
        }
    }

    /**
     * Inactive reports are debounced: with activity at t=0, an inactive report at 300 ms is
     * ignored and one at 600 ms fades the indicators out. While no capture date is set yet,
     * inactive reports are ignored.
     */
    @Override
    public void onCaptureActive(boolean status) {
        if (viewModel.getParameters().isDebugMode()) return;
        if (status) {
            showDocumentDetected();
            viewModel.setLastCaptureDate(new Date());
        } else {
            if (viewModel.getLastCaptureDate() != null &&
                    (new Date().getTime() - viewModel.getLastCaptureDate().getTime()) >= 500) {
                showDocumentNotDetected();
            }
        }
    }

    @Override
    public void onBlurDetected() {
        if (viewModel.getParameters().isDebugMode()) return;
        if (detector.isEnabled()) {
            showErrorMessage(R.drawable.ic_alert, getString(R.string.has_blur));
        }
    }

    /**
     * Parses the raw barcode text into a Document, refines it by country and stores it. The
     * barcode frame becomes the image of whichever side is active; if neither side flag is set,
     * only the document is saved.
     */
    @Override
    public void onBarcodeRead(Bitmap bitmap, String rawValue) {
        if (viewModel.getParameters().isDebugMode()) return;
        analytics.onBarcodeDetected();
        viewModel.setBackBarcodeFound(true);
        Document loadedDocument = new Document(rawValue);
        loadedDocument = DocumentParser.analyzeCountry(loadedDocument, getApplicationContext());

        Storage.getInstance().setDocument(loadedDocument);
        if (viewModel.isFrontCapture()) {
            Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(bitmap));
        } else if (viewModel.isBackCapture()) {
            Storage.getInstance().setBackDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(bitmap));
        }
    }

    /**
     * Registered as trackingOverlay's draw listener in initViews, so every overlay redraw reaches
     * here; it draws only in debug mode.
     */
    private void drawDebugOverlay(Canvas canvas) {
        if (viewModel.getParameters().isDebugMode()) {
            overlayHelper.draw(canvas);
        }
    }

    /**
     * Debug-only path: the label view is looked up on the calling thread, and both the text and
     * the overlay are then updated on the UI thread.
     */
    @Override
    public void onDetection(RectF rectF, float score, boolean isValidDocument) {
        if (!viewModel.getParameters().isDebugMode()) return;
        TextView txt = findViewById(R.id.txtP1);
        runOnUiThread(() -> updateDebugText(txt, isValidDocument, rectF, score));
    }


    /**
     * postInvalidate schedules a redraw of trackingOverlay, which calls drawDebugOverlay to draw
     * the box updated on the next line.
     */
    private void updateDebugText(TextView txt, boolean isValidDocument, RectF rectF, float score) {
        txt.setText("Valid Document: " + (isValidDocument ? "Yes" : "No"));
        trackingOverlay.postInvalidate();
        overlayHelper.updateDetection(rectF, score);
    }

    /**
     * Setting scanning keeps onCreate from launching the tutorial again when the activity is
     * recreated, because the view model survives configuration changes; cancelling the tutorial
     * closes capture.
     */
    private void onTutorialResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            viewModel.setScanning(true);
        } else {
            finish();
        }
    }

    /**
     * An OK result still goes through finishWithResult's mandatory-face check; any other code is
     * passed straight through to this activity's caller.
     */
    private void onDocumentResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finishWithResult();
        } else {
            setResult(result.getResultCode());
            finish();
        }
    }

    /**
     * Disables the detector before opening the failure screen. Because putExtras runs after
     * putExtra, an errorMessage extra in the original intent would replace the reason, and
     * primaryColor is written last so the parsed value wins.
     */
    private void openFailedScreen(String reason) {
        viewModel.resetCaptureTimer();
        detector.setEnabled(false);

        Intent intent = new Intent(this, FlexibleIDResultFailedActivity.class);
        intent.putExtra("errorMessage", reason);
        intent.putExtras(getIntent());
        intent.putExtra("primaryColor", viewModel.getParameters().getPrimaryColor());
        helper.launch(intent);
    }

    /**
     * Stores the detector's front classification in barcodeDetected, which onFrameCaptured uses to
     * choose between finishing and changing sides.
     */
    @Override
    public void onDocumentType(boolean isFront) {
        viewModel.setBarcodeDetected(isFront);
    }

    /**
     * First link of the fade-out chain 3, then 2, then 1, each taking 100 ms, so all indicators
     * are hidden after about 300 ms.
     */
    private void fadeOutThirdIndicator() {
        loadingIndicator3.animate().setDuration(100).alpha(0f).withEndAction(this::fadeOutSecondIndicator).start();
    }

    private void fadeOutSecondIndicator() {
        loadingIndicator2.animate().setDuration(100).alpha(0f).withEndAction(this::fadeOutFirstIndicator).start();
    }

    private void fadeOutFirstIndicator() {
        loadingIndicator1.animate().setDuration(100).alpha(0f).start();
    }

    /**
     * Forces the alpha to 1 first so the 900 ms fade always starts from full opacity, even if an
     * earlier animation was cut short.
     */
    private void fadeOutStateLayout() {
        stateLayout.clearAnimation();
        stateLayout.setAlpha(1f);
        stateLayout.animate().setDuration(900).alpha(0f).start();
    }

    /**
     * An animation with no property target acts as a 700 ms hold before the panel fades out.
     */
    private void transitionStateOut() {
        stateLayout.animate()
                .setDuration(700)
                .withEndAction(this::fadeOutStateLayout)
                .start();
    }

    /**
     * Second half of the flip: swaps in the back-side drawable and keeps rotating, then holds and
     * fades out through transitionStateOut.
     */
    private void flipToBackDocument() {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_dorso));
        stateImage.animate()
                .setDuration(900)
                .rotationY(90f)
                .rotationYBy(90f)
                .withEndAction(this::transitionStateOut)
                .start();
    }

    /**
     * First half of the flip: rotates the front image edge-on so that the drawable swap in
     * flipToBackDocument happens where it cannot be seen.
     */
    private void showBackDocumentPrompt() {
        checkFront.setVisibility(View.VISIBLE);
        titleText.setText(R.string.scan_back);
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_frente));
        stateImage.animate()
                .setDuration(900)
                .rotationYBy(90f)
                .withEndAction(this::flipToBackDocument)
                .start();
    }

    /**
     * Restores the scan prompt after an error message; the title follows whichever side is
     * currently being captured.
     */
    private void showScanPrompt() {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_check_circle_big));
        titleText.setText(viewModel.isFrontCapture() ? R.string.scan_front : R.string.scan_back);
    }

    private void hideStateLayoutAnimated() {
        stateLayout.clearAnimation();
        stateLayout.animate().setDuration(900).alpha(0f).start();
    }

    /**
     * Property-less one-second animation that keeps the final check on screen while openNextScreen
     * waits.
     */
    private void delayStateLayout() {
        stateLayout.animate().setDuration(1000).start();
    }

    /**
     * alphaBy adds 1 to the current alpha, so a hidden panel ends at 1. The side-change sequence
     * of 900, 700, 900, 900, 700 and 900 ms adds up to 5000 ms, matching resetDocumentDetection's
     * sleep.
     */
    private void fadeInStateLayout() {
        stateLayout.clearAnimation();
        stateImage.clearAnimation();
        stateLayout
                .animate()
                .setDuration(900)
                .alphaBy(1f)
                .withEndAction(this::advanceStateAnimation)
                .start();
    }

    /**
     * Fade-in chain 1, then 2, then 3, each taking 200 ms; the third reaching alpha 1 is the
     * signal that showDocumentDetected checks.
     */
    private void fadeInFirstIndicator() {
        loadingIndicator1.animate().setDuration(200).alpha(1f).withEndAction(this::fadeInSecondIndicator).start();
    }

    private void fadeInSecondIndicator() {
        loadingIndicator2.animate().setDuration(200).alpha(1f).withEndAction(this::fadeInThirdIndicator).start();
    }

    private void fadeInThirdIndicator() {
        loadingIndicator3.animate().setDuration(200).alpha(1f).start();
    }

    private void advanceStateAnimation() {
        stateLayout.animate().setDuration(700).withEndAction(this::showBackDocumentPrompt).start();
    }

    /**
     * Runs on a worker thread started by showDocumentCheck; the 1.9 s sleep lets the 900 ms check
     * fade and its hold be seen. The next screen's result is then handled by onDocumentResult.
     */
    private void openNextScreen() {
        try {
            Thread.sleep(1900);
        } catch (InterruptedException ignored) {

        }

        Intent intent;
        if (!viewModel.getParameters().isDisableResultsScreen()) {
            intent = new Intent(this, FlexibleIDResultActivity.class);
        } else {
            intent = new Intent(this, FlexibleIDDocumentProcessingActivity.class);
        }
        intent.putExtra("isFaceMandatory", viewModel.getParameters().isFaceMandatory());
        intent.putExtra("preventFrontFaceDetection", viewModel.getParameters().isPreventFrontFaceDetection());
        intent.putExtra("preventBackFaceDetection", viewModel.getParameters().isPreventBackFaceDetection());
        intent.putExtra("primaryColor", viewModel.getParameters().getPrimaryColor());
        helper.launchWithCallback(intent, r -> onDocumentResult((ActivityResult) r));
    }

    /**
     * Resets the Y rotation because the side-change flip leaves stateImage rotated.
     */
    private void showDocumentCheck() {
        checkBack.setVisibility(View.VISIBLE);

        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_check_circle_big));
        stateImage.setRotationY(0);

        stateLayout.animate()
                .setDuration(900)
                .alpha(1f).withEndAction(this::delayStateLayout)
                .start();

        new Thread(this::openNextScreen).start();
    }

    /**
     * Keeps the previous state before overwriting it, because the hide runs later on the UI
     * thread; clearing both side flags stops onFrameCaptured from doing more work.
     */
    private void finishDocumentCapture() {
        AnimationState previous = currentAnimation;
        runOnUiThread(() -> hideIndicatorsForState(previous));
        detector.setEnabled(false);
        viewModel.setFrontCapture(false);
        viewModel.setBackCapture(false);
        runOnUiThread(this::showDocumentCheck);
        currentAnimation = AnimationState.ANIM_FINISH;
    }

    /**
     * Fades in over 900 ms, holds for 700 ms, then fades out over 900 ms: 2500 ms in total, the
     * same as resetAfterDelay's sleep.
     */
    private void showMessage(int drawableRes, String text) {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, drawableRes));
        titleText.setText(text);
        stateLayout.animate().setDuration(900).alpha(1f).withEndAction(this::scheduleStateFade).start();
    }

    /**
     * Overload that hides the indicators for the current state.
     */
    private void hideIndicatorsForState() {
        hideIndicatorsForState(currentAnimation);
    }

    /**
     * From the detected state, the indicators are cleared at once; from the error state, the panel
     * is hidden; other states are left unchanged.
     */
    private void hideIndicatorsForState(AnimationState state) {
        if (state == AnimationState.ANIM_DOCUMENT_DETECTED) {
            loadingIndicator1.setAlpha(0);
            loadingIndicator2.setAlpha(0);
            loadingIndicator3.setAlpha(0);
        } else if (state == AnimationState.ANIM_ERROR) {
            stateLayout.setAlpha(0f);
        }
    }

    /**
     * Ignored during a side change or after finishing. Otherwise it fades the indicators, pauses
     * the detector, shows the message, and lets a background thread resume scanning after 2.5 s.
     */
    private void showErrorMessage(int drawableRes, String text) {
        if (currentAnimation == AnimationState.ANIM_CHANGE_DOCUMENT) return;
        if (currentAnimation == AnimationState.ANIM_FINISH) return;

        showDocumentNotDetected();

        detector.setEnabled(false);

        runOnUiThread(() -> showMessage(drawableRes, text));
        new Thread(this::resetAfterDelay).start();

        currentAnimation = AnimationState.ANIM_ERROR;
        Log.e("currentAnimation", "ERROR");
    }

    private void scheduleStateFade() {
        stateLayout.animate().setDuration(700).withEndAction(this::hideStateLayoutAnimated).start();
    }

    /**
     * Returns early when the third indicator is already fully visible, so repeated active reports
     * do not restart the fade-in chain.
     */
    private void showDocumentDetected() {
        if (currentAnimation == AnimationState.ANIM_CHANGE_DOCUMENT) return;
        if (currentAnimation == AnimationState.ANIM_FINISH) return;
        if (loadingIndicator3.getAlpha() == 1f) return;
        runOnUiThread(this::fadeInFirstIndicator);
        currentAnimation = AnimationState.ANIM_DOCUMENT_DETECTED;
        Log.e("currentAnimation", "DOCUMENT_DETECTED");
    }

    /**
     * Returns early when the first indicator is already transparent, because there is nothing left
     * to fade out.
     */
    private void showDocumentNotDetected() {
        if (currentAnimation == AnimationState.ANIM_CHANGE_DOCUMENT) return;
        if (currentAnimation == AnimationState.ANIM_FINISH) return;
        if (loadingIndicator1.getAlpha() == 0f) return;
        runOnUiThread(this::fadeOutThirdIndicator);
        currentAnimation = AnimationState.ANIM_DOCUMENT_NOT_DETECTED;
        Log.e("currentAnimation", "DOCUMENT_NOT_DETECTED");
    }

    /**
     * Worker-thread step that switches capture to the back side once the 5000 ms flip sequence is
     * over: attempts and the timer are reset, back capture is turned on and the detector resumes.
     */
    private void resetDocumentDetection() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException ignored) {

        }
        currentAnimation = AnimationState.ANIM_DOCUMENT_NOT_DETECTED;
        viewModel.setCaptureAttempts(0);
        viewModel.setAutoCaptureStart(null);
        viewModel.setBackCapture(true);
        detector.setEnabled(true);
    }

    /**
     * Worker-thread step that ends an error pause: after 2.5 s it restores the prompt, clears the
     * timer so the next frame restarts it, and re-enables the detector.
     */
    private void resetAfterDelay() {
        try {
            Thread.sleep(2500);
        } catch (InterruptedException ignored) {

        }
        runOnUiThread(this::showScanPrompt);
        viewModel.setAutoCaptureStart(null);
        detector.setEnabled(true);
    }

    /**
     * Clears whatever feedback is showing, pauses capture, loads the back-side barcode formats,
     * and then starts the flip animation and the 5 s timer that turns on back capture.
     */
    private void startChangeDocument() {
        if (currentAnimation == AnimationState.ANIM_DOCUMENT_DETECTED) {
            showDocumentNotDetected();
        } else if (currentAnimation == AnimationState.ANIM_ERROR) {
            runOnUiThread(this::hideStateLayout);
        }
        detector.setEnabled(false);
        viewModel.setFrontCapture(false);
        viewModel.setBackCapture(false);
        setBarcodeScanner(false);

        runOnUiThread(() -> fadeInStateLayout());
        new Thread(this::resetDocumentDetection).start();
        currentAnimation = AnimationState.ANIM_CHANGE_DOCUMENT;
        Log.e("currentAnimation", "CHANGE_DOCUMENT");
    }

    private void tintIndicatorsAsync(int color) {
        runOnUiThread(() -> tintIndicators(color));
    }

    /**
     * Tints the status bar and the three indicator backgrounds with the configured primary color.
     */
    private void tintIndicators(int color) {
        StatusBarUtils.setStatusBarColor2(this, color);
        loadingIndicator1.setBackground(ImageUtils.getTintedDrawable(R.drawable.ic_loading_indicator_1, color, this));
        loadingIndicator2.setBackground(ImageUtils.getTintedDrawable(R.drawable.ic_loading_indicator_2, color, this));
        loadingIndicator3.setBackground(ImageUtils.getTintedDrawable(R.drawable.ic_loading_indicator_3, color, this));
    }

    private void hideStateLayout() {
        stateLayout.setAlpha(0f);
    }

    /**
     * When a face is mandatory and none was stored, this opens the failure screen with a retry
     * message instead of returning OK.
     */
    private void finishWithResult() {
        if (viewModel.getParameters().isFaceMandatory() && Storage.getInstance().getFrontFaceImageBase64() == null) {
            openFailedScreen(getString(R.string.face_not_found_retry));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void failWithoutMessage() {
        openFailedScreen(null);
    }

    @Override
    protected void onRecordingReady() {
    }

    /**
     * readIntentParameters must run before initViews, which reads debug mode and the primary
     * color. Storage is cleared only on a fresh start, so a recreated activity keeps its captured
     * images.
     */
    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_document_flexible_id);
        StatusBarUtils.setStatusBarColorRes(this, R.color.newPrimary);
        viewModel = new ViewModelProvider(this).get(FlexIdViewModel.class);
        viewModel.setBackBarcodeFound(false);
        analytics = new StepTimer(this);

        readIntentParameters();
        initViews();
        setBarcodeScanner(true);

        if (savedInstanceBundle == null) {
            Storage.getInstance().setFrontDocumentImageBase64(null);
            Storage.getInstance().setBackDocumentImageBase64(null);
            Storage.getInstance().setFrontFaceImageBase64(null);
            Storage.getInstance().setDocument(null);
        }

        if (viewModel.getParameters().isShowTutorial() && !viewModel.isScanning()) {
            Intent intent = new Intent(this, FlexibleIDTutorialActivity.class);
            intent.putExtra("primaryColor", viewModel.getParameters().getPrimaryColor());
            helper.launchWithCallback(intent, r -> onTutorialResult((ActivityResult) r));
        }

        // FRONT_ONLY stores a 1000×1000 black JPEG as the back image so later screens find both
        // images.
        if (viewModel.getParameters().getDocumentType() == FlexIDParameters.DocumentType.FRONT_ONLY) {
            Bitmap dummiAux = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            Canvas aux = new Canvas(dummiAux);
            aux.drawColor(Color.BLACK);

            Storage.getInstance().setBackDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(dummiAux));
        }

        // BACK_ONLY stores a black front image instead, and starts directly on the back side with
        // the back title and drawable.
        if (viewModel.getParameters().getDocumentType() == FlexIDParameters.DocumentType.BACK_ONLY) {
            Bitmap dummiAux = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            Canvas aux = new Canvas(dummiAux);
            aux.drawColor(Color.BLACK);

            Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(dummiAux));
            titleText.setText(R.string.scan_back);
            stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_dorso));
            viewModel.setFrontCapture(false);
            viewModel.setBackCapture(true);
        }
        analytics.onCameraInitializing();

        // Created last, once the parameters and views are ready, because it receives the
        // configured view model.
        detector = new FrameProcessor(this, viewModel);
        detector.setListener(this);
    }

    private void initViews() {
        checkFront = findViewById(R.id.imgCheckFront);
        checkBack = findViewById(R.id.imgCheckBack);
        titleText = findViewById(R.id.tvDocumentTitle);
        if (viewModel.getParameters().isDebugMode()) {
            titleText.setVisibility(View.GONE);
        }
        loadingIndicator1 = findViewById(R.id.imgLoadingIndicator1);
        loadingIndicator2 = findViewById(R.id.imgLoadingIndicator2);
        loadingIndicator3 = findViewById(R.id.imgLoadingIndicator3);
        stateLayout = findViewById(R.id.layoutState);
        stateImage = findViewById(R.id.imgState);

        overlayHelper = new OverlayHelper(this);

        trackingOverlay = findViewById(R.id.tracking_overlay);
        trackingOverlay.setOnDrawListener(this::drawDebugOverlay);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Subtracts the rotation in degrees from the raw Surface rotation constant and passes the
        // difference to overlayHelper.
        int rotation = windowManager.getDefaultDisplay().getRotation() - getDisplayRotationDegrees();

        // The frame size is assumed to be 1920×1080, with width and height swapped for portrait,
        // so the overlay maps boxes in that space.
        Size size = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                new Size(1920, 1080) :
                new Size(1080, 1920);
        overlayHelper.configure(size.getWidth(), size.getHeight(), rotation);

        if (!viewModel.getParameters().isDebugMode()) {
            findViewById(R.id.txtP1).setVisibility(View.GONE);
            findViewById(R.id.vDebug).setVisibility(View.GONE);
        }
        tintIndicatorsAsync(viewModel.getParameters().getPrimaryColor());
    }

    /**
     * Builds a new scanner for the requested side from the matching format list stored in the
     * parameters.
     */
    private void setBarcodeScanner(boolean isFront) {
        if (isFront) {
            viewModel.setBarcodeScanner(new VuBarcodeScanner(viewModel.getParameters().getFrontBarcodeFormats()));
        } else {
            viewModel.setBarcodeScanner(new VuBarcodeScanner(viewModel.getParameters().getBackBarcodeFormats()));
        }
    }

    /**
     * Converts the display's Surface rotation constant to degrees; ROTATION_0 and any unknown
     * value give 0.
     */
    protected int getDisplayRotationDegrees() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detector.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 matches the request made in onResume. The detector starts only if the
        // first result is granted; an empty result array leaves it stopped.
        if (requestCode == 101) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                detector.start();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the helper returns true the detector starts at once; otherwise starting waits for
        // onRequestPermissionsResult.
        if (permissionHelper.requestCameraPermission(this, 101)) {
            detector.start();
        }
    }

    /**
     * Copies intent extras into the shared parameters. Tutorial, mandatory face and blocked
     * back-face detection are on by default. Optional extras are applied only when present, so
     * FlexIDParameters keeps its own defaults otherwise.
     */
    private void readIntentParameters() {
        Intent intent = getIntent();
        viewModel.getParameters().setShowTutorial(intent.getBooleanExtra("showTutorial", true));
        viewModel.getParameters().setDisableResultsScreen(intent.getBooleanExtra("disableResultsScreen", false));
        viewModel.getParameters().setFaceMandatory(intent.getBooleanExtra("isFaceMandatory", true));
        viewModel.getParameters().setPreventFrontFaceDetection(intent.getBooleanExtra("preventFrontFaceDetection", false));
        viewModel.getParameters().setPreventBackFaceDetection(intent.getBooleanExtra("preventBackFaceDetection", true));
        viewModel.getParameters().setDebugMode(intent.getBooleanExtra("isDebugMode", false));

        if (intent.hasExtra("documentType")) {
            viewModel.getParameters().setDocumentType((FlexIDParameters.DocumentType) intent.getSerializableExtra("documentType"));
        }

        if (intent.hasExtra("frontAutocaptureTimeout")) {
            viewModel.getParameters().setFrontAutocaptureTimeOut(intent.getIntExtra("frontAutocaptureTimeout", 0));
        }

        if (intent.hasExtra("backAutocaptureTimeout")) {
            viewModel.getParameters().setBackAutocaptureTimeOut(intent.getIntExtra("backAutocaptureTimeout", 0));
        }

        if (intent.hasExtra("frontBarcodeScanner")) {
            viewModel.getParameters().setFrontBarcodeScanner((FlexIDParameters.DetectionState) intent.getSerializableExtra("frontBarcodeScanner"));
        }

        if (intent.hasExtra("backBarcodeScanner")) {
            viewModel.getParameters().setBackBarcodeScanner((FlexIDParameters.DetectionState) intent.getSerializableExtra("backBarcodeScanner"));
        }

        if (intent.hasExtra("frontBarcodeFormats")) {
            viewModel.getParameters().setFrontBarcodeFormats((ArrayList) intent.getSerializableExtra("frontBarcodeFormats"));
        }

        if (intent.hasExtra("backBarcodeFormats")) {
            viewModel.getParameters().setBackBarcodeFormats((ArrayList) intent.getSerializableExtra("backBarcodeFormats"));
        }

        // Defaults are a minimum detection score of 80 and a blur threshold of 20, and capture is
        // not blocked when blur is detected.
        viewModel.getParameters().setDetectionMinimumScore(intent.getIntExtra("detectionMinimumScore", 80));
        viewModel.getParameters().setBlurThreshold(intent.getIntExtra("blurThreshold", 20));
        viewModel.getParameters().setPreventCaptureWhenBlurDetected(intent.getBooleanExtra("preventCaptureWhenBlurDetected", false));
        // Without a primaryColor extra, the app's newPrimary color resource is used.
        viewModel.getParameters().setPrimaryColor(Integer.valueOf(intent.getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary))));
    }
}
