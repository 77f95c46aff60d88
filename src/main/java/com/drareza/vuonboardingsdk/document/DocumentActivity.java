/*
 * Base screen for capturing one side of an identity document: it reads the launch Intent into
 * DocumentParameters, optionally shows a tutorial, builds and starts a back-facing camera, and
 * leaves per-frame detection to subclasses through onFrame. Subclasses check each frame with
 * checkBlur, checkDark and checkGlare, run startBarcodeScan on currentImage, and open
 * PreviewActivity through openPreview; accepting the preview calls onDocumentAccepted, and
 * rejecting it rebuilds the camera and calls resetDetection. Every failure or cancel goes through
 * finishWithError, which releases the camera, sets a RESULT_CANCELED result with an error key and
 * number, and posts a log record to the onboarding service. Flags such as previewLaunched,
 * captureBlocked and detectionPaused are shared state between the frame path and the dialogs, and
 * resetDetection is the single place that clears them for a new attempt.
 */
package com.drareza.vuonboardingsdk.document;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drareza.capture.BaseActivity;
import com.drareza.capture.BitmapUtils;
import com.drareza.capture.CameraSource;
import com.drareza.capture.CaptureSession;
import com.drareza.capture.ImageSharpness;
import com.drareza.capture.ImageUtils;
import com.drareza.capture.SoundPlayer;
import com.drareza.capture.TapFocusHandler;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.camera.GraphicOverlay;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieCameraSourcePreview;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.DocumentParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK;
import com.drareza.vuonboardingsdk.service.api.OnboardingLogTraceLoader;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.utils.DocumentParser;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract capture screen shared by the front and back document activities; the concrete class
 * decides the side, and DocumentFrontActivity is the one treated as the front by the sound, guide
 * image and error-number choices.
 */
public abstract class DocumentActivity extends BaseActivity implements CameraSource.FrameListener {
    /**
     * Passed to LogUtils at startup and when finishing with an error; this class never assigns it.
     */
    protected String documentLogId;
    protected GraphicOverlay graphicOverlay;
    protected CameraSource cameraSource = null;
    protected SelfieCameraSourcePreview cameraPreview;
    protected Date detectionStart;
    /**
     * While true, resetDetection does nothing; onCaptureResult clears it when the preview screen
     * returns.
     */
    protected boolean detectionPaused;
    protected VuBarcodeScanner barcodeScanner;
    /**
     * Read and written under scanLock, because the barcode callbacks clear it on whatever thread
     * the scanner reports on.
     */
    protected boolean scanInProgress;
    protected final Object scanLock = new Object();

    /**
     * Set when a blur, dark or glare check stops the flow; resetDetection (the dialogs' positive
     * button) clears it again.
     */
    protected boolean captureBlocked;
    protected boolean captureComplete;
    /**
     * Set by finishWithError and cleared by resetDetection.
     */
    protected boolean finished;
    protected Date lastCaptureTime;
    protected Integer pendingResultCode;

    // DocumentParameters
    protected DocumentParameters parameters;
    /**
     * Layout passed to setContentView; it must contain the view ids looked up in bindViews,
     * setupViews and applyBackgroundImage.
     */
    protected int layoutId;
    /**
     * Sent to TutorialActivity as the "image" extra.
     */
    protected String tutorialImage;

    // Document data
    protected Document document;
    protected Bitmap currentImage;
    protected Bitmap documentBitmap;
    /**
     * Holds Bitmaps in a LinkedList capped at the configured amount; stays null when extra images
     * are disabled, and addExtraImage then does nothing.
     */
    protected Queue extraImages;

    /**
     * Created only when screen recording is enabled, so every use checks it for null.
     */
    private MediaRecordComponent screenRecorder;
    /**
     * Filled from the recorder's stop() once the user confirms the preview.
     */
    protected String videoPath;

    // Set once the preview has been launched for the current detection
    private boolean previewLaunched;
    /**
     * One-shot timer started by scheduleTimeoutStart; after one second it asks the camera to
     * focus.
     */
    private CountDownTimer timeoutTimer;
    private Button muteButton;
    private MediaPlayer soundPlayer;
    /**
     * When true the prompt player is kept at volume zero; toggled by the mute button or forced by
     * workaroundVolume.
     */
    private boolean soundMuted = false;
    /**
     * Start time for the log record sent by saveDocumentLog2.
     */
    private Date beginAt;

    /**
     * Only in portrait mode, re-anchors the guide frame, the title and the instructions to the
     * portrait guidelines; landscape keeps the layout as inflated.
     */
    private void applyPortraitLayout() {
        if(parameters.isEnablePortraitMode()) {
            final ConstraintLayout topConstraintLayout = findViewById(R.id.parentConstraintLayout);
            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(topConstraintLayout);

            constraintSet.connect(R.id.vSquarePoints, ConstraintSet.TOP, R.id.guidelineHP1, ConstraintSet.TOP, 0);
            constraintSet.connect(R.id.vSquarePoints, ConstraintSet.BOTTOM, R.id.guidelineHP2, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(R.id.vSquarePoints, ConstraintSet.START, R.id.guidelineVP1, ConstraintSet.START, 0);
            constraintSet.connect(R.id.vSquarePoints, ConstraintSet.END, R.id.guidelineVP2, ConstraintSet.END, 0);

            constraintSet.connect(R.id.tvInstructions, ConstraintSet.START, R.id.guidelineVP1, ConstraintSet.START, 0);
            constraintSet.connect(R.id.tvInstructions, ConstraintSet.END, R.id.guidelineVP2, ConstraintSet.END, 0);

            constraintSet.connect(R.id.tvTitle, ConstraintSet.START, R.id.guidelineVP1, ConstraintSet.START, 0);
            constraintSet.connect(R.id.tvTitle, ConstraintSet.END, R.id.guidelineVP2, ConstraintSet.END, 0);
            constraintSet.connect(R.id.tvTitle, ConstraintSet.TOP, R.id.guidelineHP1, ConstraintSet.TOP, 0);

            constraintSet.applyTo(topConstraintLayout);
        }
    }

    /**
     * Completion step of the first prompt sound: it replaces soundPlayer with the side-specific
     * clip, frente for the front activity and dorso otherwise, honoring the current mute flag.
     */
    private void loadSoundClip(MediaPlayer player) {
        soundPlayer = SoundPlayer.playNotification(
                this.getClass().equals(DocumentFrontActivity.class) ? R.raw.frente : R.raw.dorso,
                getApplicationContext(),
                this.soundMuted);
    }

    /**
     * The mute button can be updated from any thread, so the change is posted to the UI thread.
     */
    private void refreshSoundUi(boolean value) {
        runOnUiThread(() -> applySoundState(value));
    }

    protected void addExtraImage(Bitmap extraImage) {
        if(this.extraImages != null)
            this.extraImages.add(extraImage);
    }

    /**
     * The previewLaunched guard means only the first call per detection opens the preview; later
     * calls return until resetDetection clears the flag.
     */
    protected void openPreview(String frameData) {
        if(!previewLaunched) {
            previewLaunched = true;
        } else {
            return;
        }
        final Intent i = new Intent(this, PreviewActivity.class);
        // The frame data travels to the preview through the shared CaptureSession rather than
        // through the Intent.
        CaptureSession.getInstance().setErrorMessage(frameData);
        final String previewMessage = parameters.getPreviewConfirmationMessage();
        i.putExtra(getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), previewMessage);
        i.putExtra(getString(R.string.COLOR_HEX), parameters.getColorHex());
        i.putExtra(getString(R.string.PREVIEW_CONFIRMATION_TITLE), parameters.getPreviewConfirmationTitle());
        i.putExtra(getString(R.string.YES_PREVIEW_LABEL), parameters.getYesPreviewLabel());
        i.putExtra(getString(R.string.NO_PREVIEW_LABEL), parameters.getNoPreviewLabel());
        i.putExtra(getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), parameters.getTutorialNextButtonLabel());
        i.putExtra(getString(R.string.ENABLE_PORTRAIT_MODE), parameters.isEnablePortraitMode());

        // The camera is released before the preview opens; onCaptureResult rebuilds it if the user
        // rejects the photo.
        releaseCameraOnUi();
        // The preview's answer arrives in onCaptureResult.
        helper.launchWithCallback(i, r -> onCaptureResult((ActivityResult) r));
    }

    /**
     * Posts one log record about this capture to the onboarding service, with the start and end
     * times and the numeric result, for example 105 for a front-side camera-permission denial.
     */
    protected void saveDocumentLog2(int flagResponse) {

        // Nothing is sent when the session holds no selfie image value, since that value is used
        // as the record's trace id.
        if (CaptureSession.getInstance().getSelfieImage() == null)
            return;

        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "saveDocumentLog");

        final SaveDocumentLogBody body = new SaveDocumentLogBody();
        body.setTraceId(CaptureSession.getInstance().getSelfieImage());
        body.setScreenId(getScreenId());
        Date endAt = new Date();
        body.setBeginAt(beginAt);
        body.setEndAt(endAt);
        body.setCaptureResponseNumber(flagResponse);

        String baseUrl = VUOnboardingSDK.getInstance().getInstanceServiceURL();
        String apiKey = VUOnboardingSDK.getInstance().getInstanceServiceAPIKEY();

        final HashMap<String, String> customHeaders = VUOnboardingSDK.getInstance().getInstanceServiceArgs();
        VUOnboardingSDK.getInstance().getInstanceOnboardingPin();
        final String endPointUrl = VUOnboardingSDK.getInstance().getInstanceServiceUrlArgs();

        // The call is asynchronous; both callbacks only write to the local log, so a failed upload
        // never changes the activity's result.
        new OnboardingLogTraceLoader(baseUrl, apiKey, customHeaders)
                .saveDocumentLog(body, endPointUrl)
                .enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(
                    Call<GenericResponse> call,
                    Response<GenericResponse> response) {
                final GenericResponse responseBody = response.body();
                LogUtils.log(CaptureSession.getInstance().getSessionId(),"saveDocumentLog", responseBody, response.errorBody());
            }

            @Override
            public void onFailure(
                    Call<GenericResponse> call,
                    Throwable t) {
                LogUtils.log(CaptureSession.getInstance().getSessionId(),"saveDocumentLog", t);
            }
        });
    }

    /**
     * Camera permission was refused: number 5, reported as 105 on the front side or 205 on the
     * back.
     */
    private void onCameraPermissionDenied(DialogInterface dialog, int which) {
        finishWithError("Fin incorrecto: No hay permisos para utilizar la camara",
                "CAMERA_PERMISSION_DENIED", 5);
    }

    protected abstract void resetCaptureState();

    protected abstract void onScanFinished();

    /**
     * Reset the internal state preparing for a new (re)detection.
     * Resets image objects and state flags (finished, capture time, etc.)
     */
    protected void resetDetection() {
        // Skips the reset while detection is paused, so all the flags and images below keep their
        // values.
        if(detectionPaused) return; // Ignore
        captureBlocked = false;
        currentImage = null;

        // A fresh empty Document replaces any barcode data parsed during the previous attempt.
        document = new Document();
        documentBitmap = null;
        Log.d("NULL OBJ", "resetDetection: ");

        // New start time for isCaptureTimedOut.
        detectionStart = new Date();
        finished = false;
        lastCaptureTime = null;
        previewLaunched = false;
        CaptureSession.getInstance().setErrorMessage(null);
        // Both sides' stored base64 images are cleared, not only this side's.
        Storage.getInstance().setBackDocumentImageBase64(null);
        Storage.getInstance().setFrontDocumentImageBase64(null);

        // A new queue drops the extra images gathered in the previous attempt.
        initExtraImagesQueue();
    }

    /**
     * Scans currentImage and, when the barcode has a non-empty raw value, stores it in a new
     * Document and parses it for the configured country; both outcomes end in onScanFinished.
     */
    protected void startBarcodeScan() {
        barcodeScanner.scan(currentImage, 0,
                new VuBarcodeScanner.ScanCallback(){

                    @Override
                    public void onBarcodeFound(VuBarcodeScanner.Barcode barcode) {
                        if(barcode.getRawValue() != null && !barcode.getRawValue().isEmpty()) {
                            document = new Document(barcode.getRawValue());
                            // scanCountryId is used as an ordinal into Constants.Countries, so it
                            // must be within the enum's range; DESCONOCIDO keeps only the raw
                            // value with no parsing.
                            if (Constants.Countries.values()[parameters.getScanCountryId()]
                                    != Constants.Countries.DESCONOCIDO) {
                                DocumentParser.parseDocument(document,
                                        Constants.Countries.values()[parameters.getScanCountryId()],
                                        getApplicationContext());
                            }
                        }
                        // The scan flag is cleared under scanLock before onScanFinished, so the
                        // subclass sees the scan as over when its hook runs.
                        synchronized (scanLock) {
                            scanInProgress = false;
                        }
                        onScanFinished();
                    }

                    @Override
                    public void onFinished() {
                        // The same clearing happens when the scanner ends without a barcode.
                        synchronized (scanLock) {
                            scanInProgress = false;
                        }
                        onScanFinished();
                    }
                });
    }

    protected abstract VuBarcodeScanner createBarcodeScanner(Constants.Countries country);

    /**
     * Only when tap-to-focus is enabled; the timer is created on the main looper because
     * CountDownTimer delivers its callbacks on the thread that created it.
     */
    protected void scheduleTimeoutStart() {
        if(!parameters.getDisableFocusOnTouch()) {
            new Handler(Looper.getMainLooper()).post(() -> startTimeoutTimer());
        }
    }

    private void startTimeoutTimer() {
        // Both durations are 1000 ms, so onFinish fires once after about one second and onTick
        // does nothing.
        timeoutTimer = new CaptureTimeoutTimer(this, 1000,
                1000).start();
    }

    /**
     * Routes a focus request to the camera, which must implement TapFocusHandler; the timer calls
     * this with a null event, a touch calls it with the ACTION_UP event.
     */
    protected void onFocusTouch(MotionEvent event) {
        if(cameraSource != null) {
            ((TapFocusHandler) cameraSource).focusAt(event,
                    getWindow().getDecorView());
        }
    }

    @Override
    public abstract void onFrame(ByteBuffer data, int width, int height, int rotation);

    /**
     * Return a list with the encoded extra images
     */
    protected List collectExtraImages() {
        // Returns an empty list when extra images are disabled; otherwise one base64 JPEG per
        // queued image, oldest first.
        final List result = new ArrayList();
        if(!parameters.getDisableExtraImagesResult()) {
            for (final Bitmap img : (Queue<Bitmap>) this.extraImages) {
                // Resize image
                Bitmap finalImage = img.getWidth() < 1000 || img.getWidth() > 2000 ?
                        BitmapUtils.scaleToWidth(img, 1000) : img;
                result.add(BitmapUtils.encodeJpegBase64Default(finalImage));
            }
        }
        return result;
    }

    /**
     * Manual cancel uses number 1, reported as 101 on the front or 201 on the back.
     */
    protected void finishUserCancelled(String errorMessage) {
        finishWithError(errorMessage, "USER_CANCELLED", 1);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Handles the result of the screen-capture consent that the recorder requested in
        // startCapture.
        super.onActivityResult(requestCode, resultCode, data);
        // This request code is the screen-recording consent. Any result other than OK or CANCELED
        // is ignored.
        if(requestCode == MediaRecordComponent.MEDIA_PROJECTION_REQUEST_CODE){
            //Permiso Aceptado
            if(resultCode == Activity.RESULT_OK){
                // The recorder starts only after the user grants consent.
                screenRecorder.start(resultCode, data);
            } else if(resultCode == Activity.RESULT_CANCELED){
                // Refusing consent ends the capture with number 3.
                finishWithError("No se pudo iniciar la grabación", "SCREEN_RECORDING_ERROR",3);
            }
        }
    }
    private void onCloseClicked(View view) {
        finishUserCancelled("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    @Override
    public void onBackPressed() {
        // When recording, the stopped video's path is put into a cancel result before the cancel
        // path runs.
        putRecordingResult();
        finishUserCancelled("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    private void toggleMute(View view) {

        // Flips the mute flag and then applies it to the button icon and player volume on the UI
        // thread.
        this.soundMuted = !this.soundMuted;
        refreshSoundUi(this.soundMuted);

    }

    /**
     * Updates the icon and, if a prompt player exists, its volume; any exception here is printed
     * and ignored, so a player in a bad state cannot crash the screen.
     */
    private void applySoundState(boolean value) {

        try {
            if (value) {
                this.muteButton.setBackgroundResource(R.drawable.icon_sound_off);

                // Silence the sound while muted
                if (this.soundPlayer != null) {
                    this.soundPlayer.setVolume(0.0f, 0.0f);
                }

            } else {
                this.muteButton.setBackgroundResource(R.drawable.icon_sound_on);

                if (this.soundPlayer != null) {
                    // Raise the system volume to max if it is silent
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // Unmuting while the media stream is at 0 raises it to its maximum, otherwise
                    // the restored player volume would still be silent.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < 1) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    }

                    this.soundPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview is released; the camera source stays so that onRecordingReady can still
        // tell the capture is in progress.
        pauseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 3 is storage access for screen recording: a refusal or an empty result
        // (request interrupted) ends with number 4, a grant prepares the recorder with the
        // Intent's video quality level.
        if(requestCode == 3){
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showStoragePermissionToast();
                finishWithError("Se denegó el permiso al almacenamiento para grabar la " +
                        "pantalla", "STORAGE_PERMISSION_DENIED", 4);
            } else{
                final Intent intent = getIntent();
                screenRecorder.prepare(this, intent.getIntExtra(getString
                                (R.string.VIDEO_QUALITY_LEVEL),
                        MediaRecordComponent.videoQualityLevelDefault));
            }
        }

        // Every code except 2 (camera) goes to the superclass, including code 3 after its handling
        // above.
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Camera granted: continue with the tutorial or the capture, depending on the parameters.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startTutorialOrCapture();
            return;
        }

        // Camera refused: the dialog's only button ends the activity through
        // onCameraPermissionDenied.
        AlertDialog.OnClickListener listener =
                (dialog, which) -> onCameraPermissionDenied(dialog, which);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    @Override
    protected void onRecordingReady() {
        // Leaving the capture for the background is not allowed while the camera is active
        if (cameraSource != null)
            finishWithError("Fin incorrecto: No está permitida la salida a segundo plano","BACKGROUND_TASKING_ERROR", 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The orientation is only forced here when there is no tutorial.
        if(parameters.getDisableTutorial()) {
            setOrientation(parameters.isEnablePortraitMode());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event; a focus request is made only on ACTION_UP and only when
        // tap-to-focus is enabled.
        super.onTouchEvent(event);
        if(!parameters.getDisableFocusOnTouch()) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                onFocusTouch(event);
            }
        }
        return true;
    }

    protected abstract int getScreenId();

    /**
     * Called from the rationale Snackbar's action; uses the same request code 2 as the direct
     * request.
     */
    private static void requestCameraPermission(Activity thiz, String[] permissions, View view) {
        ActivityCompat.requestPermissions(thiz, permissions, 2);
    }

    /**
     * Compares elapsed milliseconds with the configured seconds times 1000; the long literal keeps
     * the product from overflowing int, for example 30 s gives 30000 ms.
     */
    protected boolean isCaptureTimedOut() {
        return new Date().getTime() - detectionStart.getTime() >= parameters.
                getCaptureTimeOutSeconds() * 1000L;
    }

    /**
     * Glare prompt: texts come from the Intent with resource fallbacks; the positive button
     * retries through resetDetection and the negative one ends with the given number.
     */
    private void showGlaredDialog(final int errorCode) {
        final String dialogMessage =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageGlaredTitle), getString(R.string.IMAGE_GLARED_TITLE));
        final String dialogContent = OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageGlaredMessage), getString(R.string.IMAGE_GLARED_MESSAGE));
        final String positiveText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.yesLabel), getString(R.string.YES_LABEL), getString(R.string.YES_TEXT));
        final String negativeText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.noLabel), getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
        new MessageDialog.Builder(this)
                .setTitle(dialogMessage)
                .setMessage(dialogContent)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(() -> finishGlared(errorCode))
                .build()
                .show();
    }

    /**
     * Same retry-or-finish prompt for a dark image.
     */
    private void showDarkenedDialog(final int errorCode) {
        final String dialogTitle = OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageDarkenedTitle), getString(R.string.IMAGE_DARKENED_TITLE));
        final String dialogMessage =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageDarkenedMessage), getString(R.string.IMAGE_DARKENED_MESSAGE));
        final String positiveText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.yesLabel), getString(R.string.YES_LABEL), getString(R.string.YES_TEXT));
        final String negativeText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.noLabel), getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
        new MessageDialog.Builder(this)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(() -> finishDarkened(errorCode))
                .build()
                .show();
    }

    /**
     * The argument is the error number that checkGlare received from the subclass.
     */
    private void finishGlared(final int screenId) {
        finishWithError("Fin incorrecto: La imagen presenta un destello de luz",
                "IMAGE_GLARED", screenId);
    }

    private void finishDarkened(final int errorCode) {
        finishWithError("Fin incorrecto: La imagen está oscura",
                "IMAGE_DARK", errorCode);
    }

    /**
     * Returns true if this flow should be interrupted due to detected glare.
     */

    protected boolean checkGlare(final int screenId) {
        if(parameters.isDisableGlareDetection() == false ) {
            // Note that readIntentParameters disables glare detection unless the Intent turns it
            // on.
            boolean isGlared = ImageUtils.isOverexposed(currentImage, parameters.getGlareThreshold());
            if (parameters.isPreventCaptureWhenGlareDetected()) {
                if(isGlared) {
                    captureBlocked = true;
                    // Capture is blocked at once, but the dialog has to be shown from the UI
                    // thread.
                    runOnUiThread(() -> showGlaredDialog(screenId));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same contract as checkGlare, using the sharpness check with the configured blur threshold.
     */
    protected boolean checkBlur(final int screenId) {

        if (!parameters.isDisableBlurDetection()) {
            boolean isBlurred = ImageSharpness.isBlurry(currentImage, parameters.getBlurThreshold(), true);
            // Show dialog if the option to prevent this is activated
            if (parameters.isPreventCaptureWhenBlurDetected()) {
                if (isBlurred) {
                    captureBlocked = true; // block capture until the "resume capture" option is given
                    runOnUiThread(() -> showBlurredDialog(screenId));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same contract for too-dark frames; like glare, dark detection is disabled unless the Intent
     * turns it on.
     */
    protected boolean checkDark(final int screenId) {
        if(!parameters.isDisableDarkDetection()) {
            boolean isDark =
                    ImageUtils.isTooDark(currentImage, parameters.getDarkThreshold());
            if (parameters.isPreventCaptureWhenDarkDetected()) {
                if(isDark) {
                    captureBlocked = true;
                    runOnUiThread(() -> showDarkenedDialog(screenId));
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Does nothing unless a recorder exists; otherwise stops it and stores its path in a
     * RESULT_CANCELED result.
     */
    private void putRecordingResult() {
        if(screenRecorder != null){
            final Intent resultIntent = new Intent();
            resultIntent.putExtra(MediaRecordComponent.videoPath, screenRecorder.stop());
            setResult(RESULT_CANCELED, resultIntent);
        }
    }
    /**
     * Fills the parameters from Intent extras; for most flags a newer key wins when present and an
     * older key with the opposite meaning is the fallback.
     */
    protected void readIntentParameters() {
        final Intent intent = getIntent();
        parameters.setEnablePortraitMode(
                intent.getBooleanExtra(getString(R.string.ENABLE_PORTRAIT_MODE), false));
        // SCAN_COUNTRY_ID first, then SCAN_COUNTRY, then 0.
        parameters.setScanCountryId(
                intent.getIntExtra(getString(R.string.SCAN_COUNTRY_ID),
                        intent.getIntExtra(getString(R.string.SCAN_COUNTRY), 0)));
        // Example: with DISABLE_TUTORIAL absent and SHOW_TUTORIAL set to 0, the tutorial is
        // disabled; with neither key it is shown.
        parameters.setDisableTutorial(intent.getBooleanExtra(getString(R.string.DISABLE_TUTORIAL),
                (intent.getIntExtra(getString(R.string.SHOW_TUTORIAL), 1) == 0)));
        parameters.setDisablePreview(
                intent.getBooleanExtra(getString(R.string.DISABLE_PREVIEW),
                        (intent.getIntExtra(getString(R.string.SHOW_PREVIEW), 1) == 0)));
        parameters.setHideTutorialCloseButton(
                intent.getBooleanExtra(getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON),
                        !intent.getBooleanExtra(getString(R.string.BUTTON_CLOSE_TUTORIAL_ENABLED), true)));
        parameters.setDisableFocusOnTouch(
                intent.getBooleanExtra(getString(R.string.DISABLE_FOCUS_ON_TOUCH),
                        !intent.getBooleanExtra(getString(R.string.FOCUS_ON_TOUCH), false)));
        parameters.setDisableScreenRecording(
                intent.getBooleanExtra(getString(R.string.DISABLE_SCREEN_RECORDING),
                        !intent.getBooleanExtra(getString(R.string.ENABLE_SCREEN_RECORDING), false)));
        parameters.setDisableCustomBackground(
                intent.getBooleanExtra(getString(R.string.DISABLE_CUSTOM_BACKGROUND),
                        !intent.getBooleanExtra(getString(R.string.SHOW_CUSTOM_BACKGROUND), false)));
        parameters.setDisableBlurDetection(
                intent.getBooleanExtra(getString(R.string.DISABLE_BLUR_DETECTION), !intent.getBooleanExtra(getString(R.string.ENABLE_BLUR), false)));
        // Dark and glare detection default to disabled while their prevention flags default to on,
        // so enabling detection alone is enough to block capture.
        parameters.setDisableDarkDetection(
                intent.getBooleanExtra(getString(R.string.DISABLE_DARK_DETECTION), true));
        parameters.setDisableGlareDetection(
                intent.getBooleanExtra(getString(R.string.DISABLE_GLARE_DETECTION), true));
        parameters.setDisableAudio(intent.getBooleanExtra(getString(R.string.DISABLE_AUDIO), !intent.getBooleanExtra(getString(R.string.ENABLE_AUDIO),false)));
        parameters.setPreventCaptureWhenBlurDetected(OnboardingUtils.getIntentBoolean(intent,
                false,
                getString(R.string.PREVENT_CAPTURE_WHEN_BLUR_DETECTED),
                getString(R.string.BLUR_NOT_TAKE_PHOTO)));
        parameters.setPreventCaptureWhenDarkDetected(
                intent.getBooleanExtra(getString(R.string.PREVENT_CAPTURE_WHEN_DARK_DETECTED), true));
        parameters.setPreventCaptureWhenGlareDetected(
                intent.getBooleanExtra(getString(R.string.PREVENT_CAPTURE_WHEN_GLARE_DETECTED), true));

        final String previewMessage =
                OnboardingUtils.getIntentString(intent,"Si la calidad de la foto le parece correcta, presione el botón Si",getString(R.string.PREVIEW_CONFIRMATION_MESSAGE),getString(R.string.PREVIEW_CONFIRMATION_TEXT));
        parameters.setPreviewConfirmationMessage(previewMessage);
        // The color defaults to the app's color resource, overridden by COLOR_HEX or COLOR.
        String colorHex = getResources().getString(R.string.color);
        colorHex = OnboardingUtils.getIntentString(intent, colorHex, getString(R.string.COLOR_HEX), getString(R.string.COLOR));

        parameters.setColorHex(colorHex);

        final String tutorialTitle = OnboardingUtils.getIntentString(intent,"",getString(R.string.TUTORIAL_TITLE));
        parameters.setTutorialTitle(tutorialTitle);

        final String tutorialNextLabel =
                OnboardingUtils.getIntentString(intent, "Continuar", getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL),getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT));

        parameters.setTutorialNextButtonLabel(tutorialNextLabel);

        final String confirmationTitle = OnboardingUtils.getIntentString(intent,
                "Confirmación de fotografía",
                getString(R.string.PREVIEW_CONFIRMATION_TITLE));
        parameters.setPreviewConfirmationTitle(confirmationTitle);

        final String yesLabel = OnboardingUtils.getIntentString(intent,"Si",getString(R.string.YES_PREVIEW_LABEL),getString(R.string.YES_PREVIEW_TEXT));

        parameters.setYesPreviewLabel(yesLabel);

        final String noLabel = OnboardingUtils.getIntentString(intent,"No",getString(R.string.NO_PREVIEW_LABEL),getString(R.string.NO_PREVIEW_TEXT));
        parameters.setNoPreviewLabel(noLabel);

        final String imageBlurredTitle =
                OnboardingUtils.getIntentString(intent, getString(R.string.imageBlurredTitle), getString(R.string.IMAGE_BLURRED_TITLE));
        parameters.setImageBlurredTitle(imageBlurredTitle);

        final String imageBlurredMessage = OnboardingUtils.getIntentString(
                intent,
                getString(R.string.imageBlurredMessage),
                getString(R.string.IMAGE_BLURRED_MESSAGE));
        parameters.setImageBlurredMessage(imageBlurredMessage);

        final String imageDarkenedTitle = OnboardingUtils.getIntentString(
                intent,
                getString(R.string.imageDarkenedTitle),
                getString(R.string.IMAGE_DARKENED_TITLE));
        parameters.setImageDarkenedTitle(imageDarkenedTitle);

        final String imageDarkenedMessage = OnboardingUtils.getIntentString(
                intent,
                getString(R.string.imageDarkenedMessage),
                getString(R.string.IMAGE_DARKENED_MESSAGE));
        parameters.setImageDarkenedMessage(imageDarkenedMessage);

        final String imageGlaredTitle =
                OnboardingUtils.getIntentString(intent, getString(R.string.imageGlaredTitle), getString(R.string.IMAGE_GLARED_TITLE));

        parameters.setImageGlaredTitle(imageGlaredTitle);

        final String imageGlaredMessage = OnboardingUtils.getIntentString(
                intent,
                getString(R.string.imageGlaredMessage),
                getString(R.string.IMAGE_GLARED_MESSAGE));
        parameters.setImageGlaredMessage(imageGlaredMessage);

        parameters.setBlurThreshold(intent.getIntExtra(getString(R.string.BLUR_THRESHOLD), 200));
        // These two thresholds are read from fixed key strings rather than string resources;
        // defaults are 30 and 7.
        parameters.setDarkThreshold(intent.getIntExtra("darkThreshold", 30));
        parameters.setGlareThreshold(intent.getIntExtra("glareThreshold", 7));
        parameters.setDisableExtraImagesResult(intent.getBooleanExtra(getString(R.string.DISABLE_EXTRA_IMAGES_RESULT),
                !intent.getBooleanExtra(getString(R.string.RETURN_EXTRA_IMAGES),false)));
        // The queue is set up here only when extra images are requested.
        if(!parameters.getDisableExtraImagesResult()) {
            final int extraImagesAmount =
                    intent.getIntExtra(getString(R.string.EXTRA_IMAGES_AMOUNT), 1);
            // Keep the extra image amount between 1 and 10
            parameters.setExtraImagesAmount(extraImagesAmount > 0 ? extraImagesAmount <= 10 ?
                    extraImagesAmount : 10 : 1);

            initExtraImagesQueue();
        }
    }
    /**
     * Creates a queue that keeps only the most recent images up to the configured amount;
     * resetDetection calls it again for each attempt.
     */
    private void initExtraImagesQueue() {
        // Create queue of images
        if(!parameters.getDisableExtraImagesResult()) {
            extraImages = new LinkedList() {
                // Refuses the image if extra images have since been disabled; otherwise drops the
                // oldest when full. With an amount of 3 and three stored, 3 > 2 removes the head,
                // so the size stays 3.
                boolean addIfAllowed(Bitmap img) {
                    // Parameter updated
                    if (parameters.getDisableExtraImagesResult()) {
                        return false;
                    }
                    // validate size
                    if (super.size() > (parameters.getExtraImagesAmount() - 1)) {
                        super.remove();
                    }
                    return super.add(img);
                }

                @Override
                public boolean add(Object bitmap) {
                    return addIfAllowed((Bitmap) bitmap);
                }
            };
        }
    }
    /**
     * When audio is enabled and the media stream is silent at start, the screen starts muted.
     */
    private void workaroundVolume(){
        // Mute the sound when the system volume is silent at start
        if(!parameters.getDisableAudio() &&
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE))
                        .getStreamVolume(AudioManager.STREAM_MUSIC) < 1) {
            soundMuted = true;
            refreshSoundUi(true);
        }
    }
    /**
     * Sets the close button, texts and mute button, then the side's guide image and the portrait
     * layout; it runs after bindViews in onCreate.
     */
    private void setupViews(){
        loadCloseButton();
        final TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(parameters.getCaptureTitle());
        final TextView tvInstructions = findViewById(R.id.tvInstructions);
        tvInstructions.setText(parameters.getCaptureInstructionsMessage());
        muteButton = findViewById(R.id.btMute);
        // With audio disabled the mute button is hidden but keeps its space in the layout.
        if(!parameters.getDisableAudio()) {

            muteButton.setOnClickListener(this::toggleMute);

        } else {
            // Hide mute button
            muteButton.setVisibility(View.INVISIBLE);
        }

        applyBackgroundImage(
                this.getClass().equals(DocumentFrontActivity.class) ? "documentFrontGuide.png" : "documentBackGuide.png");
        applyPortraitLayout();
    }
    /**
     * Order matters: the camera is built and started first, then the sound, focus timer and
     * recorder, and last resetDetection starts the detection clock.
     */
    private void startCapture() {
        setupCamera();
        startCamera();

        // Play notification sound
        if(!parameters.getDisableAudio()) {
            // The general prompt plays first; its completion listener then plays the side-specific
            // clip through loadSoundClip.
            soundPlayer = SoundPlayer.playNotification(R.raw.documentos, getApplicationContext(),
                    // Completion listener
                    (soundPlayer) -> loadSoundClip(soundPlayer) , soundMuted);
        }

        // Trigger autofocus for compatible devices
        scheduleTimeoutStart();
        if(!parameters.getDisableScreenRecording()) {
            // The recorder asks for consent, and the answer comes back through onActivityResult.
            screenRecorder = new MediaRecordComponent(this);
            screenRecorder.requestPermission(this);
        }
        resetDetection();
    }
    /**
     * Finds the camera views, then either checks camera permission and starts capturing directly
     * (no tutorial) or opens the tutorial first.
     */
    private void bindViews(){
        graphicOverlay = findViewById(R.id.graphicOverlay);
        cameraPreview = findViewById(R.id.preview);
        if(!parameters.isEnablePortraitMode()) {
            // The preview is landscape unless portrait mode is enabled.
            cameraPreview.setOrientation(
                    Configuration.ORIENTATION_LANDSCAPE);
        }
        if(parameters.getDisableTutorial()) {
            // Check camera permissions, or prompt for it otherwise
            // If permission not granted; ask for permission
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            } else {
                startCapture();
            }
        }else {
            startTutorialOrCapture();
        }
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
    }
    private void startTutorialOrCapture() {
        if(!parameters.getDisableTutorial()) {
            openTutorial();
        } else {
            startCapture();
        }
    }
    /**
     * A non-OK result counts as a manual cancel; an OK result records the tutorial's "complete"
     * flag, defaulting to true, which setupCamera needs before it builds a camera.
     */
    private void onTutorialResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK) {
            finishUserCancelled("Fin incorrecto: El usuario finalizo la captura manualmente");
        } else {
            captureComplete = data.getBooleanExtra("complete", true);
            startCapture();
        }
    }
    private void openTutorial() {
        final Intent i = new Intent(this, TutorialActivity.class);
        i.putExtra("image", tutorialImage);
        // The tutorial receives 1 for landscape and 0 for portrait.
        i.putExtra("tutorialOrientation", !parameters.isEnablePortraitMode() ? 1 : 0);
        i.putExtra(getString(R.string.COLOR_HEX), parameters.getColorHex());
        i.putExtra(getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), parameters.getHideTutorialCloseButton());
        i.putExtra(getString(R.string.TUTORIAL_TITLE), parameters.getTutorialTitle());
        i.putExtra(getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE),this.parameters.getTutorialDescriptionMessage());
        i.putExtra(getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), parameters.getTutorialNextButtonLabel());


        helper.launchWithCallback(i, r -> onTutorialResult((ActivityResult) r));
    }


    /**
     * When the asset exists, replaces the close icon with it, scaled to the width of the icon
     * already in the layout; with no asset the layout's icon stays.
     */
    private void loadCloseButton() {
        final InputStream closeButtonStream = openResourceStream("closeButton.png");
        if(closeButtonStream != null) {
            final ImageView ivClose = findViewById(R.id.ivClose);
            Bitmap closeButtonBitmap = BitmapFactory.decodeStream(closeButtonStream);
            closeQuietly(closeButtonStream);
            final Drawable closeButtonDrawable = ivClose.getDrawable();
            final int closeButtonWidth = closeButtonDrawable.getIntrinsicWidth();
            ivClose.setImageBitmap(
                    BitmapUtils.scaleToWidth(closeButtonBitmap, closeButtonWidth));
        }
    }

    /**
     * Always clears detectionPaused first, so the following resetDetection is not skipped.
     */
    private void onCaptureResult(ActivityResult r) {
        Intent data = r.getData();
        detectionPaused = false;
        if (r.getResultCode() == Activity.RESULT_OK) {
            // Confirmed photo: the recording is stopped first so videoPath is set before
            // onDocumentAccepted runs.
            if(data.getBooleanExtra("correct", false)){
                if(screenRecorder != null){
                    videoPath = screenRecorder.stop();
                }
                onDocumentAccepted();
            } else{
                // Rejected photo: openPreview released the camera, so it is rebuilt and restarted
                // before detection and the focus timer start again.
                setupCamera();
                startCamera();
                resetDetection();
                scheduleTimeoutStart();
            }
        } else {
            // User canceled the capture, return the expected result
            finishUserCancelled("Fin incorrecto: El usuario finalizo la captura manualmente");
        }
    }
    protected abstract void onDocumentAccepted();

    /**
     * Asks directly when no rationale is needed; otherwise shows an indefinite Snackbar whose
     * action makes the same request, answered in onRequestPermissionsResult with code 2.
     */
    private void checkCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Camera permission is not granted. If necessary display rationale
        // & request
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, 2);
        } else {
            View.OnClickListener listener = (view) ->
                    requestCameraPermission(this, permissions, view);
            Snackbar.make(getWindow().getDecorView(),
                            R.string.permission_camera_rationale,
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, listener)
                    .show();
        }
    }
    private void pauseCamera() {
        // Keeps the camera source; only the preview is released.
        if(cameraSource != null) {
            cameraPreview.release();
        }
    }
    /**
     * Full teardown: release and stop the source, release the preview, and null the field so later
     * calls are no-ops.
     */
    private void releaseCamera() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource.stop();
            cameraPreview.release();
            cameraSource = null;
        }
    }
    protected void releaseCameraOnUi() {
        // Posted to the UI thread because callers may run on a frame or callback thread.
        runOnUiThread(() -> releaseCamera());
    }
    private void startCamera() {
        // Without a built source nothing starts; a start failure drops the source, so later calls
        // see null.
        if(cameraSource != null) {
            try {
                cameraPreview.start(cameraSource,
                        graphicOverlay);
            } catch (IOException e) {
                cameraSource.stop();
                cameraSource = null;
            }
        }
    }
    private void setupCamera(){
        // Builds a camera only when the tutorial is disabled or reported complete; the second half
        // of the test reduces to captureComplete.
        if(parameters.getDisableTutorial() ||
                (!parameters.getDisableTutorial() && captureComplete)) {
            int cameraFacing = 0; // BackCamera
            // A new scanner for the configured country is made with each camera.
            barcodeScanner = createBarcodeScanner(Constants.Countries.
                    values()[parameters.getScanCountryId()]);
            // Landscape capture uses ROTATION_90, portrait ROTATION_0, and the orientation flag is
            // 1 for portrait, 0 for landscape.
            int rotation = !parameters.isEnablePortraitMode() ?
                    Surface.ROTATION_90 : Surface.ROTATION_0;
            int orientation = parameters.isEnablePortraitMode() ? 1 : 0;
            // Tap-to-focus uses auto focus so the camera focuses on request; otherwise continuous
            // picture focus is used.
            CameraSource.Builder builder =
                    !parameters.getDisableFocusOnTouch()
                            ?  new CameraSource.Builder(getApplicationContext())
                            .setFacing(cameraFacing)
                            .setRotation(rotation)
                            .setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO)
                            : new CameraSource.Builder(getApplicationContext())
                            .setFocusMode(android.hardware.Camera.Parameters.
                                    FOCUS_MODE_CONTINUOUS_PICTURE)
                            .setRotation(rotation)
                            .setFacing(cameraFacing);
            cameraSource = builder.setRequestedSize(1600, 1024)
                    .setRequestedFps(30.0f)
                    .setOrientation(orientation)
                    .build();
            // From here every frame is delivered to this activity's onFrame.
            cameraSource.setFrameListener(this);
        }
    }
    /**
     * Blur refusal ends with the number given by the subclass's check.
     */
    private void finishBlurred(final int errorCode) {
        finishWithError("Fin incorrecto: La imagen está borrosa",
                "IMAGE_BLURRED", errorCode);
    }
    private void showBlurredDialog(final int errorCode) {

        final String dialogMessage =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageBlurredTitle), getString(R.string.IMAGE_BLURRED_TITLE));
        final String dialogContent = OnboardingUtils.getIntentString(getIntent(), getString(R.string.imageBlurredMessage), getString(R.string.IMAGE_BLURRED_MESSAGE));
        final String positiveText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.yesLabel), getString(R.string.YES_LABEL), getString(R.string.YES_TEXT));
        final String negativeText =
                OnboardingUtils.getIntentString(getIntent(), getString(R.string.noLabel), getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
        new MessageDialog.Builder(this)
                .setTitle(dialogMessage)
                .setMessage(dialogContent)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(() -> finishBlurred(errorCode))
                .build()
                .show();
    }
    /**
     * Loads onboarding_resources/<filename> from assets; the stream is closed in every case, and a
     * missing or unreadable file leaves customBackground null.
     */
    protected void applyBackgroundImage(String filename) {

        // Try to load the background image
        final InputStream imageStream = openResourceStream(filename);
        Drawable customBackground;

        try {
            customBackground = imageStream != null ?
                    Drawable.createFromStream(imageStream, "watermark") : null;
        } catch (Exception e) {
            customBackground = null;
        } finally {
            closeQuietly(imageStream);
        }

        // Retrieve the view
        final View squarePoint = findViewById(R.id.vSquarePoints);
        if(customBackground != null) {
            // Found and custom background enabled: the guide frame and title are hidden and the
            // image is shown full screen.
            if(!parameters.getDisableCustomBackground()) {
                squarePoint.setBackground(null);
                squarePoint.setVisibility(View.GONE);
                findViewById(R.id.tvTitle).setVisibility(View.GONE);
                ImageView ivBackGround = (ImageView)findViewById(R.id.ivCustomBackground);
                ivBackGround.setVisibility(View.VISIBLE);
                ivBackGround.setImageDrawable(customBackground);
            } else {
                // Found but custom background disabled: the texts and the full-screen image are
                // hidden and the file becomes the guide frame's background.
                findViewById(R.id.tvInstructions).setVisibility(View.GONE);
                findViewById(R.id.tvTitle).setVisibility(View.GONE);
                findViewById(R.id.ivCustomBackground).setVisibility(View.GONE);
                squarePoint.setBackground(null);
                squarePoint.setBackground(customBackground);

            }


        }
        else {
            // Not found and custom background enabled: the layout's default frame is hidden too,
            // so no guide frame is shown.
            if(!parameters.getDisableCustomBackground()) {
                // set invisible the border defined on the layout by default
                squarePoint.setBackground(null);
                squarePoint.setVisibility(View.GONE);
            }
            // Otherwise the default background defined on the layout is used
        }

    }

    /**
     * Single exit for failures: the result number is the given number plus 100 for the front
     * activity or 200 otherwise, for example 3 on the back side gives 203.
     */
    protected void finishWithError(String errorMessage, String errorKey, int number) {
        finished = true;
        // Determine document
        final int side = this.getClass().equals(DocumentFrontActivity.class) ? 100 : 200;
        final int flagResponse = number + side;
        // Camera teardown and the subclass's cleanup come before the result is set and the log is
        // posted.
        releaseCameraOnUi();
        resetCaptureState();

        LogUtils.log(CaptureSession.getInstance().getSessionId(),CaptureSession.getInstance().getTimestamp(), documentLogId, errorMessage);
        putRecordingResult();
        final Intent intent = new Intent();
        intent.putExtra("errorCode",errorKey);
        intent.putExtra("errorNumber", flagResponse);
        setResult(RESULT_CANCELED, intent);

        // The log upload is queued before finish() and runs on its own.
        saveDocumentLog2(flagResponse);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Parameters are read before super.onCreate, so the base setup already sees the Intent's
        // values.
        readIntentParameters();
        super.onCreate(savedInstanceState);
        beginAt = new Date();
        setContentView(layoutId);
        // The layout must be set before bindViews and setupViews look up views.
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(),CaptureSession.getInstance().getTimestamp(), documentLogId);

        bindViews();
        setupViews();
        workaroundVolume();
        resetDetection();
    }

    /**
     * Returns null for a missing or unreadable asset instead of throwing, so callers check for
     * null.
     */
    private InputStream openResourceStream(String fileName) {
        String filePath = String.format("onboarding_resources/%s", fileName);
        AssetManager assets = getAssets();
        try {
            InputStream result = assets.open(filePath);

            return result;
        }
        catch(IOException ex) {
            return null;
        }
    }

    /**
     * Accepts null and swallows close errors, so finally blocks can call it unconditionally.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }


}
