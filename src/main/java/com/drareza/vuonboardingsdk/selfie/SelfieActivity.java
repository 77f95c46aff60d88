/*
 * Runs a selfie liveness test. The camera delivers frames to onFrame, which turns them into
 * bitmaps, detects faces and passes each face to processFace. processFace first collects in-frame
 * faces until it can compute a neutral baseline. It then takes gestures one at a time from a list
 * built by GestureFactory, checks each frame for centring, sudden device movement and, optionally,
 * a white background, and records every gesture that validates. Instruction audio and timers
 * posted to the main looper pace the flow, sharing one pending flag, and they end the test on
 * inactivity or a lost face. The test ends in completeCapture or failCaptureWithHelp, which
 * release the camera, send logs and set the activity result, sometimes through a results screen
 * that can restart the test or reopen a tutorial.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.bumptech.glide.Glide;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.material.snackbar.Snackbar;
import com.drareza.capture.BaseActivity;
import com.drareza.capture.BitmapUtils;
import com.drareza.capture.CameraSource;
import com.drareza.capture.CaptureSession;
import com.drareza.capture.NeutralGesture;
import com.drareza.capture.FaceData;
import com.drareza.capture.FaceDetectorWrapper;
import com.drareza.capture.FrameInfo;
import com.drareza.capture.Gesture;
import com.drareza.capture.GestureChecks;
import com.drareza.capture.GestureFactory;
import com.drareza.capture.ImageUtils;
import com.drareza.capture.MoveFaceGesture;
import com.drareza.capture.OnboardingTheme;
import com.drareza.capture.ResourceConfig;
import com.drareza.capture.SoundPlayer;
import com.drareza.capture.ValidationState;
import com.drareza.capture.WhiteBackgroundChecker;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.camera.GraphicOverlay;
import com.drareza.vuonboardingsdk.customs.CustomBootstrapProgressBar;
import com.drareza.vuonboardingsdk.customs.VuTextView;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieCameraSourcePreview;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieOverlayStatusView;
import com.drareza.vuonboardingsdk.selfie.results.CaptureSelfieResult;
import com.drareza.vuonboardingsdk.selfie.results.TestResult;
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK;
import com.drareza.vuonboardingsdk.service.api.FaceAntispoofLoader;
import com.drareza.vuonboardingsdk.service.api.OnboardingLogTraceLoader;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofBody;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.SelfieBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives preview frames through CameraSource.FrameListener. Test state lives in instance fields
 * that both the frame callback and runnables posted to the main thread read and write, so a change
 * to any field has to respect both paths.
 */
public class SelfieActivity extends BaseActivity implements CameraSource.FrameListener {

    final static private String logTag = SelfieActivity.class.getName();

    /**
     * Event name passed to LogUtils when logging starts in onCreate and when a failure reason is
     * logged in failCaptureWithHelp.
     */
    private final String captureEventName = "CaptureSelfie";

    /**
     * Gains one TestResult on every call to completeCapture, so after a retry from the results
     * screen it holds every attempt. It goes into both the success and the cancelled result
     * intents.
     */
    private final CaptureSelfieResult captureResult = new CaptureSelfieResult();

    private String backgroundColorHex;
    private String textColorHex;
    private String topBarTitle;
    private boolean hideCloseButton;
    private String progressCircleColorHex;
    private String progressBarColorHex;
    private boolean hideGestureAnimation;
    private boolean centerInstructionImages;
    private boolean middleInstructionImages;
    private boolean leftInstructionImages;
    private boolean hideInstructionsText;
    private String welcomeMessage;
    private boolean textStepsAtBottom;
    private boolean hideHorizontalProgress;
    private String bottomTipMessage;
    private boolean hideInfoBottom;

    private boolean showLargeSoundIndicator;
    private String soundIndicatorMessage;
    private String validatingLabel;
    private String centerProgressColorHex;
    private boolean hideCenterProgress;
    private String closeLabel;
    private String faceAntispoofUrl;

    /**
     * Abort message used by checkFaceLeft when the tracked face disappears after a baseline
     * exists. It comes from extras, with a built-in default.
     */
    String keepPhoneFirmMessage;
    private String avoidMovementsMessage;

    /**
     * When true, endCapture takes an extra camera picture after gesture messages and at success,
     * and stores it as an analysis selfie. On success the capture completes only after that
     * picture has been stored.
     */
    private boolean returnAnalysisSelfies = false;

    private boolean validateWhiteBackground;

    /**
     * Gate for processFace and checkFaceLeft: frames are ignored until the welcome audio ends.
     * When that audio is disabled, startWelcomeAudio sets this directly.
     */
    private boolean welcomeAudioDone = false;

    /**
     * Set false when a gesture that needs a neutral start becomes current. Set true once
     * advanceGesture runs after the gesture's instruction audio or after the 3 second delay. While
     * false, processFace keeps that gesture waiting.
     */
    private boolean gestureReset = false;

    private boolean hideCircleProgress;
    private boolean hideRoundedTopBar;
    private boolean hideBottomTip;
    private boolean hideStageIndicator;
    private String stageIndicatorColorHex;

    private boolean hideSoundButton;

    private String bottomCloseLabel;
    private String bottomCloseColorHex;
    private boolean showCloseBorders;

    /**
     * Requested frame rate from the cameraFrames extra. A value of 0 keeps frameRateFps at its
     * default.
     */
    private int cameraFrames;
    /**
     * A value of 1 opens the tutorial first in onCreate and postpones recording and the welcome
     * audio. Any other value skips the tutorial.
     */
    private int tutorialMode;

    /**
     * Defaults to 60 in readIntentConfig. startInactivityTimer turns it into milliseconds, so 60
     * becomes 60000.
     */
    private long maxInactivitySeconds = 0L;
    /**
     * How many invalid gesture results are tolerated. checkBlockLimit compares blockCount before
     * incrementing it, so with the default of 5 the sixth invalid result ends the capture with
     * error number 307.
     */
    private int maxFailsBeforeExit;

    /**
     * When true, processFace skips the sudden movement check.
     */
    private boolean skipFramesValidation = false;
    /**
     * Frame rate handed to CameraSource.Builder in openCamera. onCreate overrides it from
     * cameraFrames before onResume builds the camera.
     */
    protected Float frameRateFps = 60.0F;

    /**
     * Face-centre prompt shown at every reset. setInstructionText also compares against it to
     * decide whether to update the middle text view.
     */
    private String faceCenterMessage = "Ubicá tu rostro";

    /**
     * Latest frame after YUV conversion and rotation. processFace stores it into gestures as their
     * captured image.
     */
    protected Bitmap currentFrame;
    /**
     * Frame kept for the sudden movement comparison. It is null after resetTest until the first
     * comparison window has passed.
     */
    protected Bitmap previousFrame;

    /**
     * True unless ENABLE_SCREEN_RECORDING or DISABLE_SCREEN_RECORDING says otherwise. When true,
     * no MediaRecordComponent is created and the welcome audio starts at once.
     */
    private Boolean screenRecordingDisabled = Boolean.FALSE;

    /**
     * Holds the DISABLE_STARTUP_DARK_EFFECT value, which defaults to true, and onResume passes its
     * negation to the overlay. With no extras the dark effect is therefore off.
     */
    private boolean startupDarkEffect = true;

    /**
     * Set on every reset and sent as the begin time of the selfie log.
     */
    private Date startTime;
    /**
     * Counts invalid gesture results. resetTest does not clear it, so the limit applies across
     * every restart within this activity.
     */
    private int blockCount;

    /**
     * Runs detectAll on each converted frame. stopFaceDetector closes it when the capture succeeds
     * or fails.
     */
    FaceDetectorWrapper faceDetector = new FaceDetectorWrapper(true);

    /**
     * True while sound is off. It is passed to each SoundPlayer call and flipped by the mute
     * buttons.
     */
    private boolean soundMuted = false;
    /**
     * True when the bottom close button should stay hidden. updateCloseVisibility applies it on
     * each reset.
     */
    private boolean closeButtonHidden = false;

    /**
     * Read from USE_BACK_CAMERA. openCamera maps false to facing 1 and true to facing 0.
     */
    protected boolean useBackCamera = false;
    /**
     * Created only when recording is enabled. failCaptureWithHelp and the success path read its
     * video path into the result.
     */
    private MediaRecordComponent screenRecorder;
    /**
     * Path returned by the last stop of the recorder. It is put into the cancelled result.
     */
    private String recordedVideoPath;

    /**
     * Gestures still to run. resetTest rebuilds this list and advanceToNextGesture takes from its
     * head. It is set to null once empty, and updateProgressBars treats null as 100 percent.
     */
    private List<Gesture> pendingGestures;
    private CountDownTimer countdownTimer;
    /**
     * Set when a successful end begins. processFace and checkFaceLeft then ignore further frames;
     * resetTest clears it.
     */
    boolean finishing = false;
    boolean retrying = false;
    /**
     * Gesture being validated. It is null during the baseline phase, before the first gesture is
     * taken.
     */
    private Gesture currentGesture = null;
    /**
     * Neutral baseline computed from faceDetections. Gestures are checked against it, and once it
     * is non-null the baseline phase is over.
     */
    private FrameInfo referenceFace;
    /**
     * In-frame faces collected before a baseline exists. The list is emptied when the face is lost
     * before a baseline is found.
     */
    private List<FaceData> faceDetections;
    /**
     * Consecutive frames whose movement score exceeded the threshold. Two in a row abort the
     * capture, and each new gesture starts the count again at zero.
     */
    private int movementStrikes = 0;
    /**
     * Index 0 holds the neutral baseline gesture, followed by each gesture that validated, so
     * size() - 1 is the number of gestures done. For example, size 3 means two gestures have
     * passed.
     */
    private List<Gesture> gestureResults;
    /**
     * Gesture count from GestureFactory, refreshed on each reset. A value of 0 lets the test
     * succeed right after the baseline.
     */
    private int totalGestures;

    /**
     * Text summary of each validated gesture, appended in order as the test runs.
     */
    private StringBuilder gestureDetails;
    /**
     * Keeps completeCapture from running twice. onRestartResult clears it before a retry.
     */
    private boolean resultSent = false;

    /**
     * Detector id of the face locked at the baseline; -1 means none. While a gesture runs with
     * several faces visible, only this face is processed.
     */
    private Integer targetFaceId = -1;
    /**
     * Time in milliseconds at which the movement check began. A value of 0 means no eligible frame
     * has been seen since the last reset.
     */
    private long lastMovementTime;

    /**
     * Set when the tutorial opens at startup. openCamera then waits until completeRecording is
     * also true.
     */
    private boolean tutorialShown = false;
    /**
     * Taken from the tutorial result's complete extra, which defaults to true. It goes back to
     * false when the results screen asks for the tutorial again.
     */
    private boolean completeRecording = false;

    /// -------------------------------------------
    /// ---------------- Views --------------------
    /// -------------------------------------------

    private SelfieCameraSourcePreview previewView;
    /**
     * Null until openCamera builds it, and null again after releaseCameraSource or a failed
     * preview start.
     */
    protected CameraSource cameraSource = null;
    private GraphicOverlay graphicOverlay;
    private SelfieOverlayStatusView overlayStatusView;

    private View topDivisor;
    private VuTextView stepsTextView;
    private Button muteButton;
    private Button muteButtonTransparent;
    private VuTextView stageIndicatorView;

    private CircleProgress progressStep1;
    private CircleProgress progressStep2;
    private CircleProgress progressStep3;
    private CircleProgress progressStep4;

    /**
     * Shared by the face-lost and inactivity timers, so only one of them can be scheduled at a
     * time. resetCallbackFlag clears it for every face processFace handles.
     */
    private boolean callbackPending = false;

    private BootstrapButton bottomCloseButton;

    private ImageView closeButtonImage;

    private RelativeLayout loaderLayout;

    /// ---------------------------------
    /// -------------- Audio ------------
    /// ---------------------------------

    private MediaPlayer audioPlayer;
    /**
     * Completion listener for the welcome audio. onCreate points it at onGestureAudioDone.
     */
    private MediaPlayer.OnCompletionListener welcomeAudioListener;
    /**
     * Completion listener for the instruction audio of a neutral-start gesture. onCreate points it
     * at onWelcomeAudioDone, which lets the gesture begin.
     */
    private MediaPlayer.OnCompletionListener gestureAudioListener;

    //Events
    private OrientationEventListener orientationListener;

    /// -----------------------------------
    /// ---------- Helpers (UI) -----------
    /// -----------------------------------


    private void showGestureGif(int instructionId) {
        // The asset name comes from the drawable's entry name, so a drawable and its
        // onboarding_resources GIF share one name. The final indicator then takes the place of the
        // middle instruction image.
        String resourceName = getResources().getResourceEntryName(instructionId);
        InputStream gifStream = openAssetStream(String.format("onboarding_resources/%s.gif", resourceName));
        ImageView image = (ImageView) findViewById(R.id.final_indicator);

        loadGestureImage(resourceName, gifStream, instructionId, image);

        findViewById(R.id.gesture_instruction_middle).setVisibility(View.INVISIBLE);
        image.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the muted flag and passes the new value on. setSoundVolume treats true as sound off.
     */
    private void toggleSound(View v) {
        soundMuted = !soundMuted;
        setSoundEnabledOnUi(soundMuted);
    }

    /**
     * The same toggle, wired to the large transparent sound button.
     */
    private void toggleSoundView(View v) {
        soundMuted = !soundMuted;
        setSoundEnabledOnUi(soundMuted);
    }

    /**
     * Returns null when the asset is missing, and callers then fall back to bundled drawables.
     */
    private InputStream openOnboardingAsset(String fileName) {
        String assetPath = String.format("onboarding_resources/%s", fileName);
        AssetManager assetMgr = getAssets();

        InputStream stream = null;
        try {
            stream = assetMgr.open(assetPath);
        } catch (IOException e) {
        }
        return stream;
    }

    /**
     * Returns null, after printing the stack trace, when the asset cannot be opened. Callers take
     * null as the signal to use the drawable fallback.
     */
    private InputStream openAssetStream(String path) {
        AssetManager mngr = getAssets();
        InputStream stream = null;
        try {
            stream = mngr.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * The stream only proves that the GIF asset exists, and it is closed at once. Glide then loads
     * the same file through its android_asset URI. If the asset is missing or Glide throws, the
     * drawable id is loaded instead when it is positive.
     */
    private void loadGestureImage(String resourceName, InputStream gifStream, int fallbackResId, ImageView target) {
        boolean loaded = false;
        if (gifStream != null) {
            try {
                gifStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Glide.with(getApplicationContext())
                        .load(Uri.parse(String.format("file:///android_asset/onboarding_resources/%s.gif", resourceName)))
                        .into(target);
                loaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!loaded && fallbackResId > 0) {
            Glide.with(getApplicationContext()).load(fallbackResId).into(target);
        }
    }

    /// -----------------------------------
    /// ---------- Click events -----------
    /// -----------------------------------

    // Botón X en overlay de video
    private void onCloseClicked(View ignored) {
        // A user cancel, reported as error number 301.
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    /// ---------------------------------
    /// --------- Core Gestures ---------
    /// ---------------------------------

    private void onWelcomeAudioDone(MediaPlayer welcomePlayer) {
        // Runs when a gesture's instruction audio ends. It frees that player, then lets the
        // waiting gesture begin. Exceptions are swallowed so a failed advance cannot break the
        // completion callback.
        welcomePlayer.release();
        try {
            advanceGesture();
        } catch (Exception ex) {
        }
    }

    /**
     * Nulls the field so the next schedule creates a fresh timer.
     */
    private void cancelCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * USER_CANCELLED with offset 1 becomes error number 301 in failCaptureWithHelp.
     */
    protected void finishWithUserCancel(String reason) {
        failCapture(reason, "USER_CANCELLED", 1);
    }

    /**
     * Posts the 2 second face-lost countdown to the main looper, but only when no timer is already
     * pending. The flag stays set until resetCallbackFlag runs.
     */
    private void scheduleFaceLostTimer() {
        if (!callbackPending) {
            callbackPending = true;
            new Handler(Looper.getMainLooper()).post(() -> startCountdownTimer());
        }
    }

    /**
     * Runs on the UI thread and switches the overlay between two transparent tints depending on
     * whether a face counts as detected.
     */
    private void setFaceOverlayColor(Boolean hasFace) {
        overlayStatusView.setFaceDetected(hasFace);
        if (hasFace) {
            overlayStatusView.setBackgroundColor(getResources().getColor(R.color.overlay_transparent));
        } else {
            overlayStatusView.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_2));
        }
    }

    /**
     * Plays the correct sound only when a face is confirmed. The overlay change is posted to the
     * UI thread because frame processing also calls this.
     */
    private void updateFaceFeedback(Boolean hasFace) {
        if (hasFace) {
            audioPlayer = SoundPlayer.playNotification(R.raw.correct, getApplicationContext(), soundMuted);
        }
        runOnUiThread(() -> setFaceOverlayColor(hasFace));
    }

    /**
     * Counts attempted gestures as gestureResults.size() - 1, leaving out the baseline at index 0.
     * The minimum comes from MINIMUM_VALID_GESTURES; a value below 1 or above the attempted count
     * is replaced by that count. Example: 4 entries give 3 attempted, and a minimum of 2 with 1
     * failure gives 3 - 1 = 2, which passes. Two failures would not.
     */
    private boolean hasEnoughGestures(int attempts) {
        int totalGesturesAttempted = gestureResults.size() - 1;
        int minimumGestures = getIntent().getIntExtra(getString(R.string.MINIMUM_VALID_GESTURES), totalGesturesAttempted);
        if (minimumGestures < 1 || minimumGestures > totalGesturesAttempted) {
            minimumGestures = totalGesturesAttempted;
        }
        if (totalGesturesAttempted - attempts >= minimumGestures) {
            return true;
        }
        return false;
    }

    private void startCountdownTimer() {
        // The tick interval equals the total length, so the timer covers one 2000 ms span.
        // TestTimeoutTimer receives this activity.
        long timeoutMs = 2000L;
        countdownTimer = new TestTimeoutTimer(this, timeoutMs, timeoutMs).start();
    }

    /**
     * Posted to the UI thread because progress values come from frame processing.
     */
    private void setProgressOnUi(Double progress) {
        runOnUiThread(() -> updateProgressBars(progress));
    }

    private void checkBlockLimit() {
        // The post-increment compares the count from before this failure. With a limit of 5, calls
        // one to five see 0 to 4 and pass, and the sixth call fails with 307.
        if (blockCount++ >= maxFailsBeforeExit) {
            failCapture("Fin incorrecto: Se supero el maximo de bloqueos", "MAX_BLOCK_DETECTED", 7);
        }
    }

    /**
     * Returns the test to the baseline phase. It clears the current gesture, results, tracked
     * face, baseline and movement state, rebuilds the gesture list from the intent and resets the
     * UI. It runs at startup, after an invalid gesture and before a retry; blockCount is left as
     * it is.
     */
    private void resetTest(Boolean hasFace) {
        if ((!hasFace) && (currentGesture != null)) {
            // Vibrates only when there is no face while a gesture is active.
            vibrate2();
        }
        currentGesture = null;
        gestureResults = null;
        targetFaceId = -1;
        referenceFace = null;
        previousFrame = null;
        showGestureInstructionOnUi(R.drawable.gesture_facecenter);

        // Obtener gestos
        pendingGestures = (List) GestureFactory.createGestures(this, getIntent());
        totalGestures = pendingGestures.size();

        // Puts back the close controls and hides the final indicator from an earlier attempt.
        runOnUiThread(() -> updateCloseVisibility());

        // Checks successful gestures
        gestureResults = new ArrayList<>();
        faceDetections = new ArrayList<>();
        lastMovementTime = 0;
        gestureDetails = new StringBuilder();

        // Variables de estado
        finishing = false;

        updateFaceFeedback(false);

        setPreviewVisible(false);

        resetProgressCirclesOnUi();

        // Resetear tiempo de espera de cancelacion
        resetCallbackFlag();

        // Borrar selfies
        Storage.getInstance().clearSelfies();

        setLoadingVisibleOnUi(false);

        // The blank text clears the middle text view first, because setInstructionText never
        // writes the face-centre message there.
        setInstructionTextOnUi(" ");
        setInstructionTextOnUi(faceCenterMessage);

        setProgressOnUi(0.0);

        startTime = new Date();
        movementStrikes = 0;
    }

    private void showGestureGifOnUi(int instructionId) {
        runOnUiThread(() -> showGestureGif(instructionId));
    }

    private void showGestureInstructionOnUi(int instructionId) {
        runOnUiThread(() -> showGestureInstruction(instructionId));
    }

    /**
     * Runs 3 seconds after a muted instruction. The tag check skips the advance if another gesture
     * has become current in the meantime.
     */
    private void advanceIfCurrent(String tag) {
        if (tag.equals(currentGesture.getTag())) {
            advanceGesture();
        }
    }

    /**
     * Reads the text colour from extras on every call and applies it only when it is non-empty.
     * The middle text view mirrors every instruction except the face-centre prompt.
     */
    private void setInstructionText(String text) {
        stepsTextView.setText(text);
        String stepsColorHex = OnboardingUtils.getIntentString(getIntent(), "",
                getString(R.string.TEXT_COLOR_HEX),
                getString(R.string.TEXT_COLOR));
        if (stepsColorHex != null && !stepsColorHex.isEmpty()) {
            stepsTextView.setTextColor(Color.parseColor(stepsColorHex));
        }
        if (!text.equals(faceCenterMessage)) {
            VuTextView middleTextView = findViewById(R.id.middle_textView_steps);
            middleTextView.setText(text);
        }
    }

    private void setInstructionTextOnUi(String text) {
        runOnUiThread(() -> setInstructionText(text));
    }

    private void scheduleDelayedAdvance(String tag) {
        // Used when instruction audio is off: the gesture begins 3000 ms later, not when its audio
        // ends.
        long delayMs = 3000L;
        new Handler(Looper.getMainLooper()).postDelayed(() -> advanceIfCurrent(tag), delayMs);
    }

    /**
     * Picks the success or fail GIF and text through isResultSuccessful, so any non-null argument
     * shows the fail version. FINAL_SUCCESS_MESSAGE or FINAL_FAIL_MESSAGE extras replace the
     * default text.
     */
    private void showFinalMessage(String successMessage) {
        String defaultMessage = "Validación";
        int gifRes;
        if (isResultSuccessful(successMessage)) {
            gifRes = R.drawable.selfie_success;
            defaultMessage += " correcta";
            String customMessage = getIntent().getStringExtra(getString(R.string.FINAL_SUCCESS_MESSAGE));
            if (customMessage != null) {
                defaultMessage = customMessage;
            }
        } else {
            gifRes = R.drawable.selfie_fail;
            defaultMessage += " incorrecta";
            String customMessage = getIntent().getStringExtra(getString(R.string.FINAL_FAIL_MESSAGE));
            if (customMessage != null) {
                defaultMessage = customMessage;
            }
        }

        runOnUiThread(() -> hideBottomButtons());
        showGestureGifOnUi(gifRes);
        setInstructionTextOnUi(defaultMessage);
    }

    /**
     * Ends a stage without success. endCapture with false takes an analysis picture labelled with
     * this name only when returnAnalysisSelfies is on; otherwise it does nothing.
     */
    private void finishWithMessage(String result) {
        endCapture(result, false);
    }

    /**
     * Skipped entirely when the stage indicator is hidden.
     */
    private void showStageProgress(int current, int total) {
        if (!hideStageIndicator) {
            runOnUiThread(() -> updateStageText(current, total));
        }
    }

    /**
     * Writes Documents/vulogs/vu_sdk_logs_<day and time>.txt. mkdirs() returns false when the
     * folder already exists, so the isDirectory() check lets that case still write. IO errors are
     * only logged.
     */
    private void writeLogToDisk(String logResult) {
        try {
            String timestamp = new SimpleDateFormat("dd-MM-yyyy_HH_mm_ss").format(new Date());
            String fileName = String.format("vu_sdk_logs_%s.txt", timestamp);
            File documentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File logFolder = new File(documentDir, "vulogs");
            if (logFolder.mkdirs() || logFolder.isDirectory()) {
                File logFile = new File(logFolder, fileName);
                try (FileOutputStream stream = new FileOutputStream(logFile)) {
                    stream.write(logResult.getBytes());
                }
            }
        } catch (IOException ex) {
            Log.e("Exception", "File write failed: " + ex);
        }
    }

    /**
     * Sends the selfie log only when the session already holds a selfie image, which becomes the
     * trace id. The result is null on the failure paths. The code is 300 on success, otherwise 300
     * plus the error offset. The request runs asynchronously and both outcomes are only logged.
     */
    private void saveSelfieLog2(int code, TestResult result) {
        if (CaptureSession.getInstance().getSelfieImage() == null) {
            return;
        }

        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), "saveSelfieLog");

        SaveSelfieLogBody saveSelfieLogBody = new SaveSelfieLogBody(result);
        saveSelfieLogBody.setTraceId(CaptureSession.getInstance().getSelfieImage());
        saveSelfieLogBody.setBeginAt(startTime);
        saveSelfieLogBody.setEndAt(new Date());
        saveSelfieLogBody.setCaptureResponseNumber(code);

        // The getInstance() results are not used; the service settings come from static getters.
        VUOnboardingSDK.getInstance();
        String serviceUrl = VUOnboardingSDK.getInstanceLogTraceServiceURL();
        VUOnboardingSDK.getInstance();
        String serviceApiKey = VUOnboardingSDK.getInstanceLogTraceServiceAPIKEY();
        VUOnboardingSDK.getInstance();
        HashMap<String, String> serviceArgs = VUOnboardingSDK.getInstanceLogTraceServiceArgs();
        VUOnboardingSDK.getInstance();
        String urlParams = VUOnboardingSDK.getInstanceLogTraceServiceUrlArgs();

        // Initialize the loader.
        OnboardingLogTraceLoader loader = new OnboardingLogTraceLoader(serviceUrl, serviceApiKey, serviceArgs);

        // Call endpoint.
        Call call = loader.saveSelfieLog(saveSelfieLogBody, urlParams);
        call.enqueue(new Callback() {

            // If the request fails.
            @Override
            public void onFailure(Call call, Throwable t) {
                LogUtils.log(CaptureSession.getInstance().getSessionId(), "saveSelfieLog", t);
            }

            // If a response is received.
            @Override
            public void onResponse(Call call, Response response) {
                LogUtils.log(CaptureSession.getInstance().getSessionId(), "saveSelfieLog", (GenericResponse) response.body(), response.errorBody());
            }
        });
    }

    /**
     * Single exit for the test. A null abortReason means every gesture ran, while a non-null one
     * is the message explaining why the test stopped. Success needs no abort and enough valid
     * gestures per hasEnoughGestures; it then releases the camera, stores selfies and finishes
     * with RESULT_OK. Any other outcome logs 309 and either opens the results screen or fails with
     * TEST_FAILED.
     */
    void completeCapture(String abortReason) {
        if (resultSent) {
            return;
        }

        setProgressOnUi(1.0);

        // With an abort reason, the message or loader is shown and the calling thread sleeps 1.5 s
        // so it stays visible before the screen changes.
        if (abortReason != null) {

            // SHOW_FINAL_MESSAGE decides when present. Without it the default is the negation of
            // DISABLE_FINAL_MESSAGE, which itself defaults to true, so the final message stays off
            // unless asked for.
            boolean showFinalMessage = getIntent().getBooleanExtra(getString(R.string.SHOW_FINAL_MESSAGE), !getIntent().getBooleanExtra(getString(R.string.DISABLE_FINAL_MESSAGE), true));

            if (showFinalMessage) {
                showFinalMessage(abortReason);
            } else {
                setLoadingVisibleOnUi(true);
                setInstructionTextOnUi(OnboardingUtils.getIntentString(getIntent(), "Procesando",
                        getString(R.string.PROCESSING_LABEL),
                        getString(R.string.PROCESSING_TEXT)));
            }
            SystemClock.sleep(1500);
        }

        disableOrientationListener();

        resultSent = true;

        Intent result = new Intent();
        // An abort reason becomes the only help message. Otherwise the names of invalid gestures
        // are used, and their count is the failure count given to hasEnoughGestures.
        String[] errorMessages = abortReason != null ? new String[]{abortReason} : GestureChecks.getInvalidGestureNames(gestureResults);

        // The minimum falls back to totalGestures when MINIMUM_VALID_GESTURES is absent.
        TestResult captureResultItem = new TestResult(getIntent().getIntExtra(getString(R.string.MINIMUM_VALID_GESTURES), totalGestures), gestureResults);

        captureResult.addTestResult(captureResultItem);

        if (hasEnoughGestures(errorMessages.length) && (abortReason == null)) {
            releaseCameraAsync();
            stopFaceDetector();

            List<SelfieBody> selfies = new ArrayList<>();

            // Includes the baseline gesture at index 0 when it holds a bitmap. Each SelfieBody
            // takes the gesture's instruction text and name.
            for (Gesture gesture : gestureResults) {
                if (gesture.getBitmap() != null) {
                    String file = gesture.getInstructionText();
                    selfies.add(new SelfieBody(file, gesture.getName()));
                }
            }

            Storage.getInstance().setSelfies(selfies);

            if (screenRecorder != null) {
                result.putExtra(MediaRecordComponent.videoPath, screenRecorder.stop());
            }

            setResult(RESULT_OK, result);
            // Escribir logs a memoria externa
            boolean saveLogsToDisk = getIntent().getBooleanExtra("saveLogsToDisk", false);
            if (saveLogsToDisk) {
                String logResult = LogUtils.getLog(true);
                writeLogToDisk(logResult);
            }
            // Uploads happen only when a face antispoof URL is configured.
            uploadAnalysisSelfies();
            LogUtils.log(LogUtils.getLogBody());
            saveSelfieLog2(300, captureResultItem);
            result.putExtra("captureSelfieResult", captureResult);
            finish();
        } else {
            // Logged here with 309. failCaptureWithHelp skips logging for 309, so this attempt is
            // logged once.
            saveSelfieLog2(309, captureResultItem);

            boolean saveLogsToDisk = getIntent().getBooleanExtra("saveLogsToDisk", false);
            // Escribir logs a memoria externa
            if (saveLogsToDisk) {
                String logResult = LogUtils.getLog(false);
                writeLogToDisk(logResult);
            }
            LogUtils.log(LogUtils.getLogBody());

            // Shows the results screen by default, unless SHOW_RESULT_IN_FAILURE is false or,
            // without it, DISABLE_FAILURE_RESULTS is true.
            boolean showResultsScreen = getIntent().getBooleanExtra(getString(R.string.SHOW_RESULT_IN_FAILURE),
                    !getIntent().getBooleanExtra(getString(R.string.DISABLE_FAILURE_RESULTS), false));

            if (showResultsScreen) {
                result.putExtra("helpMessages", errorMessages);
                Intent intent = new Intent(this, SelfieResultActivity.class);

                intent.putExtra("helpMessages", errorMessages);
                intent.putExtra(getString(R.string.COLOR_HEX), OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.COLOR_HEX), getString(R.string.COLOR)));
                intent.putExtra(getString(R.string.RESULTS_TITLE), getIntent().getStringExtra(getString(R.string.RESULTS_TITLE)));
                intent.putExtra(getString(R.string.RESULTS_SUBTITLE), getIntent().getStringExtra(getString(R.string.RESULTS_SUBTITLE)));
                intent.putExtra(getString(R.string.RESULTS_CONTINUE_BUTTON_LABEL), OnboardingUtils.getIntentString(getIntent(), "CONTINUAR",
                        getString(R.string.RESULTS_CONTINUE_BUTTON_LABEL),
                        getString(R.string.RESULTS_CONTINUE_BUTTON_TEXT)));
                intent.putExtra(getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_LABEL), OnboardingUtils.getIntentString(getIntent(), "Ver recomendaciones nuevamente",
                        getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_LABEL),
                        getString(R.string.WATCH_RECOMMENDATIONS_AGAIN)));
                intent.putExtra(getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX), OnboardingUtils.getIntentString(getIntent(), "",
                        getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX),
                        getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR)));
                intent.putExtra(getString(R.string.DISABLE_RESULTS_COMPACT_VERSION),
                        getIntent().getBooleanExtra(getString(R.string.DISABLE_RESULTS_COMPACT_VERSION),
                                !getIntent().getBooleanExtra(getString(R.string.RESULTS_COMPACT_VERSION), false)));
                intent.putExtra("titleColor", getIntent().getStringExtra("resultsTitleColor"));

                // Re-enables the tutorial option on the results screen when the tutorial was shown
                // at startup.
                if (tutorialShown) {
                    intent.putExtra(getString(R.string.DISABLE_TUTORIAL), false);
                }

                retrying = true;

                uploadAnalysisSelfies();

                releaseCameraAsync();

                // The results screen's answer comes back in onRestartResult, which can restart the
                // test, reopen the tutorial or fail.
                helper.launchWithCallback(intent, activityResult -> onRestartResult((ActivityResult) activityResult));
            } else {
                failTestWithHelp(errorMessages);
            }
        }
    }

    /**
     * On RESULT_OK the test is reset and resultSent cleared first, so a later completeCapture can
     * run. If the data says restart, the welcome audio plays again; if it says tutorial, the
     * tutorial reopens. Every other outcome, including a non-OK code, ends with TEST_FAILED, error
     * number 309.
     */
    private void onRestartResult(ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == RESULT_OK) {
            resetTestState();
            resultSent = false;
            boolean isRestarting = intent.getBooleanExtra("restart", false);
            // Returns the middle layout to its welcome state, which the previous run had hidden.
            if (middleInstructionImages) {
                findViewById(R.id.middle_textView_steps).setVisibility(View.INVISIBLE);
                findViewById(R.id.gesture_instruction_middle).setVisibility(View.INVISIBLE);
                findViewById(R.id.middle_welcome_text).setVisibility(View.VISIBLE);
            }
            // Hides the full-screen loader that setLoadingVisible may have shown.
            loaderLayout.setVisibility(View.INVISIBLE);
            if (!hideSoundButton) {
                muteButton.setVisibility(View.VISIBLE);
            }
            if (!hideInfoBottom) {
                findViewById(R.id.txtBottomClose).setVisibility(View.VISIBLE);
            }
            muteButtonTransparent.setVisibility(View.VISIBLE);
            if (isRestarting) {
                retrying = false;
                scheduleInactivityTimer();
                startWelcomeAudio();
                return;
            } else {
                boolean openTutorial = intent.getBooleanExtra("tutorial", false);
                if (openTutorial) {
                    completeRecording = false;
                    openTutorial();
                    return;
                }
            }
        }

        failCapture("Fin incorrecto: El usuario reprobó la prueba de vida",
                "TEST_FAILED",
                9);
    }

    private void onCancelClicked(View view) {
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    private void onBackClicked(View view) {
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    private void onCloseButtonClicked(View ignored) {
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    protected void failTestWithHelp(String[] errorMessages) {
        // TEST_FAILED with offset 9 becomes 309, and the invalid gesture names go back as
        // helpMessages.
        failCaptureWithHelp("Fin incorrecto: El usuario reprobó la prueba de vida", "TEST_FAILED", 9, errorMessages);
    }

    protected void failCapture(String reason, String errorCode, int errorNumber) {
        failCaptureWithHelp(reason, errorCode, errorNumber, null);
    }

    /**
     * Cancelled exit for every failure. It releases the camera and detector, logs the reason and
     * stops recording, then returns RESULT_CANCELED with errorCode, errorNumber, the accumulated
     * captureSelfieResult and any help messages. A null errorCode is reported as USER_CANCELLED.
     */
    protected void failCaptureWithHelp(String reason, String errorCode, int errorNumber, String[] helpMessages) {
        releaseCameraAsync();
        stopFaceDetector();
        LogUtils.log(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(), captureEventName, reason);
        // Stopping the recorder here fills recordedVideoPath before it goes into the result.
        stopScreenRecording();
        Intent result = new Intent();
        if (screenRecorder != null) {
            result.putExtra(MediaRecordComponent.videoPath, recordedVideoPath);
        }
        if (errorCode == null) {
            errorCode = "USER_CANCELLED";
        }
        result.putExtra("errorCode", errorCode);
        // Error numbers are reported as 300 + the given offset
        int code = errorNumber + 300;
        // 309 is skipped because completeCapture has already sent the log for a failed test.
        if (code != 309) {
            saveSelfieLog2(code, null);
        }
        result.putExtra("errorNumber", code);
        result.putExtra("captureSelfieResult", captureResult);
        if (helpMessages != null) {
            result.putExtra("helpMessages", helpMessages);
        }
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Only the positive button gets a listener here, and it fails the capture with error number
     * 305.
     */
    private void showMessageDialog(String title, String message, String positiveText) {
        new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText("No")
                .setOnPositiveListener(() -> onCameraPermissionFailedDenied())
                .build()
                .show();
    }

    /// -----------------------------------
    /// --------- Permission mgmt ---------
    /// -----------------------------------
    private void requestCameraAccess() {
        // Request code 2 is the one onRequestPermissionsResult treats as the camera permission.
        // When the platform says a rationale should be shown, the request waits until the user
        // presses OK on an indefinite Snackbar.
        final String[] cameraPermissionString = {Manifest.permission.CAMERA};

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Permission has not been granted and must be requested.
            ActivityCompat.requestPermissions(this, cameraPermissionString, 2);
            return;
        }
        View.OnClickListener listener = (view) -> requestCameraPermission(this, cameraPermissionString, view);
        Snackbar.make(getWindow().getDecorView(), R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show();
    }

    private void onCameraPermissionFailedDenied() {
        // Camera unavailable or not permitted both report CAMERA_PERMISSION_DENIED, error number
        // 305.
        failCapture("Fin incorrecto: No hay permisos para utilizar la camara", "CAMERA_PERMISSION_DENIED", 5);
    }

    private void onCameraPermissionDenied(DialogInterface dialogInterface, int i) {
        failCapture("Fin incorrecto: No hay permisos para utilizar la camara", "CAMERA_PERMISSION_DENIED", 5);
    }

    private static void requestCameraPermission(Activity activity, String[] permissions, View view) {
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }

    /// -----------------------------------
    /// ---------------- UI ---------------
    /// -----------------------------------

    private void setLoadingVisibleOnUi(boolean visible) {
        runOnUiThread(() -> setLoadingVisible(visible));
    }

    /**
     * Showing the loader first hides the bottom close controls and the close image. The
     * full-screen loader is used only when SHOW_FULL_SCREEN_LOADER is true or, without it,
     * DISABLE_FULL_SCREEN_LOADER is false; otherwise the small GIF appears. Hiding touches only
     * the small GIF.
     */
    private void setLoadingVisible(boolean visible) {
        ImageView loader = (ImageView) findViewById(R.id.loading_gif);
        if (visible) {
            if (findViewById(R.id.bottomCloseButton).getVisibility() == View.VISIBLE) {
                findViewById(R.id.bottomCloseButton).setVisibility(View.INVISIBLE);
            }
            if (findViewById(R.id.txtBottomClose).getVisibility() == View.VISIBLE) {
                findViewById(R.id.txtBottomClose).setVisibility(View.INVISIBLE);
            }
            if (closeButtonImage.getVisibility() == View.VISIBLE) {
                closeButtonImage.setVisibility(View.INVISIBLE);
            }
            boolean useFullscreenLoading = getIntent().getBooleanExtra(getString(R.string.SHOW_FULL_SCREEN_LOADER),
                    !getIntent().getBooleanExtra(getString(R.string.DISABLE_FULL_SCREEN_LOADER), true));
            if (useFullscreenLoading) {
                if (muteButton.getVisibility() == View.VISIBLE) {
                    muteButton.setVisibility(View.INVISIBLE);
                }
                loaderLayout.setVisibility(View.VISIBLE);
            } else {
                loader.setVisibility(View.VISIBLE);
            }
        } else {
            loader.setVisibility(View.INVISIBLE);
        }
    }

    private void setSoundEnabledOnUi(boolean enabled) {
        runOnUiThread(() -> setSoundVolume(enabled));
    }

    /**
     * True means muted: the off icon and player volume 0. Unmuting with a player present first
     * raises a zero music stream volume to its maximum, then sets the player volume to 1. Errors
     * are logged and ignored.
     */
    private void setSoundVolume(boolean muted) {
        try {
            if (muted) {
                applySoundOffIcon();
                if (audioPlayer != null) {
                    audioPlayer.setVolume(0, 0);
                }
            } else {
                applySoundOnIcon();
                if (audioPlayer != null) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (currentVolume < 1) {
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
                    }
                    audioPlayer.setVolume(1, 1);
                }
            }
        } catch (Exception e) {
            Log.d("DEV", "ERROR_SOUND " + e.getMessage());
        }
    }

    /**
     * Uses one overlay tint before the test begins and another after.
     */
    private void setTestBegunOverlay(Boolean begun) {
        overlayStatusView.setTestBegun(begun);
        if (begun) {
            overlayStatusView.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_3));
        } else {
            overlayStatusView.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_4));
        }
    }

    /**
     * All instruction images exist in the layout at once, and bringToFront on the chosen view
     * decides which one shows. The face-centre image in middle mode returns early, leaving the
     * welcome text in place. Any other gesture hides the welcome text and loads its GIF into the
     * middle or normal instruction view.
     */
    private void showGestureInstruction(int instructionId) {
        int viewId = 0;
        if (instructionId == R.drawable.gesture_facecenter) {
            if (middleInstructionImages) {
                return;
            }
            viewId = R.id.gesture_instruction_facecenter;
        } else if (instructionId == R.drawable.gesture_neutral) {
            viewId = R.id.gesture_instruction_neutral;
        } else {
            findViewById(R.id.middle_welcome_text).setVisibility(View.INVISIBLE);
            if (middleInstructionImages) {
                findViewById(R.id.middle_textView_steps).setVisibility(View.VISIBLE);
                findViewById(R.id.gesture_instruction_middle).setVisibility(View.VISIBLE);
            }
            String resourceName = getResources().getResourceEntryName(instructionId);
            InputStream gifStream = openAssetStream(String.format("onboarding_resources/%s.gif", resourceName));
            ImageView image = (ImageView) findViewById(middleInstructionImages ? R.id.gesture_instruction_middle : R.id.gesture_instruction);

            loadGestureImage(resourceName, gifStream, instructionId, image);
            viewId = middleInstructionImages ? R.id.gesture_instruction_middle : R.id.gesture_instruction;
        }
        findViewById(viewId).bringToFront();
    }

    /**
     * Begins the current gesture after its instruction. It ends the neutral wait and, unless the
     * gesture has already passed, shows its image and resets it. Does nothing before the first
     * gesture exists.
     */
    private void advanceGesture() {
        if (currentGesture != null) {
            gestureReset = true;
            if (!currentGesture.isPassed()) {
                showGestureInstructionOnUi(currentGesture.getResId());
                currentGesture.reset();
            }
        }
    }

    /**
     * fraction is the current gesture's progress from 0 to 1; nothing changes outside that range
     * or without a results list. Overall progress counts finished gestures plus the fraction over
     * the sizes of the results and pending lists. For example, 2 results, 2 pending and fraction
     * 0.5 give (1 + 0.5) * 100 / 4 = 37.
     */
    private void updateProgressBars(Double fraction) {
        Double progress = fraction * 100.0;
        if (gestureResults != null && progress != null && progress >= 0 && progress <= 100) {
            if (!hideCenterProgress || !hideHorizontalProgress) {
                double totalProgress = pendingGestures != null
                        ? (gestureResults.size() - 1.0 + fraction) * 100.0 / (pendingGestures.size() + gestureResults.size())
                        : 100.0;
                if (totalProgress >= 0 && totalProgress <= 100) {
                    if (!hideCenterProgress) {
                        ProgressBar bar = findViewById(R.id.centerProgressBar);
                        bar.setProgress((int) totalProgress);
                    }
                    if (!hideHorizontalProgress) {
                        CustomBootstrapProgressBar progressBar = findViewById(R.id.horizontalProgress);
                        progressBar.setProgress((int) totalProgress);
                    }
                } else if (fraction == 0) {
                    if (!hideCenterProgress) {
                        ProgressBar bar = findViewById(R.id.centerProgressBar);
                        bar.setProgress(0);
                    }
                    if (!hideHorizontalProgress) {
                        CustomBootstrapProgressBar progressBar = findViewById(R.id.horizontalProgress);
                        progressBar.setProgress(0);
                    }
                }
            }
        } else {
            return;
        }
        // Circle n shows the gesture running while results hold n entries. Earlier circles are
        // filled to 100 and the current one shows its progress, so size 1 means the first gesture
        // is running.
        switch (gestureResults.size()) {
            case 1:
                if (progressStep1 != null)
                    progressStep1.setProgress(progress.intValue());
                break;
            case 2:
                if (progressStep1 != null)
                    progressStep1.setProgress(100);
                if (progressStep2 != null)
                    progressStep2.setProgress(progress.intValue());
                break;
            case 3:
                if (progressStep1 != null)
                    progressStep1.setProgress(100);
                if (progressStep2 != null)
                    progressStep2.setProgress(100);
                if (progressStep3 != null)
                    progressStep3.setProgress(progress.intValue());
                break;
            case 4:
                if (progressStep1 != null)
                    progressStep1.setProgress(100);
                if (progressStep2 != null)
                    progressStep2.setProgress(100);
                if (progressStep3 != null)
                    progressStep3.setProgress(100);
                if (progressStep4 != null)
                    progressStep4.setProgress(progress.intValue());
            default:
                break;
        }
    }


    private void resetProgressCirclesOnUi() {
        runOnUiThread(() -> resetProgressCircles());
    }

    /**
     * Uses the configured circle colour, or the primary colour, zeroes each circle and makes its
     * text transparent so no percentage is drawn.
     */
    private void resetProgressCircles() {

        int progressColor = getResources().getColor((R.color.colorPrimary));
        if (progressCircleColorHex != null && !progressCircleColorHex.isEmpty()) {
            progressColor = Color.parseColor(progressCircleColorHex);
        }

        if (progressStep1 != null) {
            progressStep1.setProgress(0);
            progressStep1.setFinishedColor(progressColor);
            progressStep1.setTextColor(getResources().getColor(R.color.transparent));
        }
        if (progressStep2 != null) {
            progressStep2.setProgress(0);
            progressStep2.setFinishedColor(progressColor);
            progressStep2.setTextColor(getResources().getColor(R.color.transparent));
        }
        if (progressStep3 != null) {
            progressStep3.setProgress(0);
            progressStep3.setFinishedColor(progressColor);
            progressStep3.setTextColor(getResources().getColor(R.color.transparent));
        }
        if (progressStep4 != null) {
            progressStep4.setProgress(0);
            progressStep4.setFinishedColor(progressColor);
            progressStep4.setTextColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Shows text such as 1 / 3. The current value is gestureResults.size(), which is 1 for the
     * first gesture because of the baseline entry.
     */
    private void updateStageText(int currentStage, int totalStages) {

        if (stageIndicatorView.getVisibility() != View.VISIBLE) {
            stageIndicatorView.setVisibility(View.VISIBLE);
        }

        stageIndicatorView.setText(String.format("%s / %s", currentStage, totalStages));

    }

    /**
     * A 500 ms vibration used as feedback on gesture results, lost faces and failures.
     */
    private void vibrate2() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(500L);
    }

    /**
     * With the sound button visible and music volume at 0, the test starts muted. With the button
     * hidden, sound is forced on. A visible button with volume above 0 leaves the state unchanged.
     */
    private void updateSoundState() {
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (!hideSoundButton && actualVolume < 1) {
            soundMuted = true;
            setSoundEnabledOnUi(true);
        } else if (hideSoundButton) {
            soundMuted = false;
            setSoundEnabledOnUi(false);
        }
    }

    /**
     * Must run after readIntentConfig, because every choice here reads those fields. The middle,
     * centre and left layout modes are exclusive and checked in that order; later blocks set the
     * text, progress bars, sound controls and close controls.
     */
    protected void bindViews() {
        previewView = (SelfieCameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.graphicOverlay);
        previewView.setVisibility(View.VISIBLE);

        ConstraintLayout topLayout = findViewById(R.id.topLayout);
        ConstraintLayout relativeLayoutProgress = findViewById(R.id.linearLayout_progress);
        closeButtonImage = findViewById(R.id.btClose);
        progressStep1 = findViewById(R.id.circle_progress_step_1);
        progressStep2 = findViewById(R.id.circle_progress_step_2);
        progressStep3 = findViewById(R.id.circle_progress_step_3);
        progressStep4 = findViewById(R.id.circle_progress_step_4);
        ImageView topRoundedBar = findViewById(R.id.roundedTopBar);
        ImageView btnCloseTop = findViewById(R.id.btClose_left);
        VuTextView topBarTitleText = findViewById(R.id.round_header_title);
        RelativeLayout layoutInstructionGif = findViewById(R.id.gesture_instruction_container);
        topDivisor = findViewById(R.id.topDivisor);
        stepsTextView = findViewById(R.id.textView_steps);
        overlayStatusView = findViewById(R.id.overlay_siluette);
        RelativeLayout layoutInstructionGifMiddle = findViewById(R.id.gesture_instruction_container_middle);
        VuTextView middleWelcomeText = findViewById(R.id.middle_welcome_text);
        CustomBootstrapProgressBar horizontalProgress = findViewById(R.id.horizontalProgress);
        VuTextView textViewBottomTip = findViewById(R.id.txtBottomTip);
        stageIndicatorView = findViewById(R.id.stageIndicator);
        muteButton = findViewById(R.id.btMute);
        ConstraintLayout layoutSound = findViewById(R.id.layout_sound);
        muteButtonTransparent = findViewById(R.id.btMute_transparent);
        TextView muteText = findViewById(R.id.muteText);
        bottomCloseButton = findViewById(R.id.bottomCloseButton);
        VuTextView bottomCloseTextView = findViewById(R.id.txtBottomClose);
        loaderLayout = findViewById(R.id.relativeLayout_loader);
        ImageView instructionImage = findViewById(middleInstructionImages ? R.id.gesture_instruction_middle : R.id.gesture_instruction);

        if (backgroundColorHex != null && !backgroundColorHex.isEmpty()) {
            topLayout.setBackgroundColor(Color.parseColor(backgroundColorHex));
        }

        // The floating close image is used only when closing is allowed and the rounded top bar,
        // which has its own back button, is hidden.
        if (!hideCloseButton && hideRoundedTopBar) {
            closeButtonImage.setVisibility(View.VISIBLE);
            loadCloseButtonImage();
            closeButtonImage.setOnClickListener((view) -> onCloseClicked(view));
        } else {
            closeButtonImage.setVisibility(View.GONE);
        }

        resetProgressCirclesOnUi();

        // Builds a gesture list only to count it; for example, 2 gestures hide circles 3 and 4.
        totalGestures = GestureFactory.createGestures(this, getIntent()).size();

        if (totalGestures < 4) {
            progressStep4.setVisibility(View.GONE);
        }

        if (totalGestures < 3) {
            progressStep3.setVisibility(View.GONE);
        }

        if (totalGestures < 2) {
            progressStep2.setVisibility(View.GONE);
        }

        if (totalGestures < 1) {
            progressStep1.setVisibility(View.GONE);
        }

        loadProgressImages();

        if (!hideCircleProgress && hideRoundedTopBar) {
            if (progressBarColorHex != null && !progressBarColorHex.isEmpty()) {
                relativeLayoutProgress.setBackgroundColor(Color.parseColor(progressBarColorHex));
            }
        } else {
            relativeLayoutProgress.setVisibility(View.GONE);
        }

        if (!hideRoundedTopBar) {
            topRoundedBar.setVisibility(View.VISIBLE);
            btnCloseTop.setVisibility(View.VISIBLE);
            btnCloseTop.setOnClickListener((view) -> onBackClicked(view));
            if (topBarTitle == null) {
                topBarTitle = "Captura de selfies";
            }
            topBarTitleText.setVisibility(View.VISIBLE);
            topBarTitleText.setText(topBarTitle);
        }

        // Instruction GIFs are preloaded only when the rounded top bar is hidden.
        if (!hideGestureAnimation && hideRoundedTopBar) {
            showGestureImages();
        } else {
            instructionImage.setVisibility(View.GONE);
        }

        // Middle mode hides the top instruction text and containers; the middle text and image
        // appear later through showGestureInstruction.
        if (middleInstructionImages) {
            if (welcomeMessage != null) {
                middleWelcomeText.setText(welcomeMessage);
            }
            stepsTextView.setVisibility(View.GONE);
            layoutInstructionGif.setVisibility(View.GONE);
            layoutInstructionGifMiddle.setVisibility(View.GONE);
        } else if (centerInstructionImages) {
            // Centre mode pins the GIF container to the parent start with an 8sdp margin.
            ConstraintSet set = new ConstraintSet();
            set.clone(topLayout);
            set.connect(R.id.gesture_instruction_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (int) getResources().getDimension(R.dimen._8sdp));
            set.applyTo(topLayout);
        } else if (leftInstructionImages) {
            // Left mode drops the circle progress row and places the steps text beside the GIF
            // container. Sizes of 0 let the constraints decide its width and height.
            relativeLayoutProgress.setVisibility(View.GONE);
            ViewGroup.LayoutParams paramsSteps = stepsTextView.getLayoutParams();
            paramsSteps.width = 0;
            paramsSteps.height = 0;
            stepsTextView.setLayoutParams(paramsSteps);
            ConstraintSet set = new ConstraintSet();
            set.clone(topLayout);
            set.clear(R.id.gesture_instruction_container, ConstraintSet.END);
            set.connect(R.id.gesture_instruction_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (int) getResources().getDimension(R.dimen._8sdp));
            set.setMargin(R.id.gesture_instruction_container, ConstraintSet.TOP, (int) getResources().getDimension(R.dimen._8sdp));
            set.clear(R.id.textView_steps, ConstraintSet.BOTTOM);
            set.clear(R.id.textView_steps, ConstraintSet.START);
            set.connect(R.id.textView_steps, ConstraintSet.START, R.id.gesture_instruction_container, ConstraintSet.END, (int) getResources().getDimension(R.dimen._8sdp));
            set.connect(R.id.textView_steps, ConstraintSet.TOP, R.id.gesture_instruction_container, ConstraintSet.TOP);
            set.connect(R.id.textView_steps, ConstraintSet.BOTTOM, R.id.gesture_instruction_container, ConstraintSet.BOTTOM);
            set.setMargin(R.id.textView_steps, ConstraintSet.END, (int) getResources().getDimension(R.dimen._8sdp));
            set.constrainWidth(R.id.textView_steps, 0);
            set.constrainHeight(R.id.textView_steps, 0);
            set.applyTo(topLayout);
            layoutInstructionGif.bringToFront();
            stepsTextView.setGravity(Gravity.CENTER_VERTICAL);

            topDivisor.setVisibility(View.VISIBLE);
        }

        if (hideInstructionsText) {
            stepsTextView.setVisibility(View.GONE);
        }

        if (textStepsAtBottom) {
            // The cast requires the steps text to carry RelativeLayout parameters.
            RelativeLayout.LayoutParams paramsStepsText = (RelativeLayout.LayoutParams) stepsTextView.getLayoutParams();
            paramsStepsText.removeRule(RelativeLayout.BELOW);
            paramsStepsText.addRule(RelativeLayout.ABOVE, R.id.textView_close);
        }

        if (!hideHorizontalProgress) {
            horizontalProgress.setBootstrapBrand(new OnboardingTheme(this));
            horizontalProgress.setVisibility(View.VISIBLE);
        }

        if (!hideBottomTip) {
            if (textColorHex != null && !textColorHex.isEmpty()) {
                textViewBottomTip.setTextColor(Color.parseColor(textColorHex));
            }
            if (this.bottomTipMessage != null) {
                textViewBottomTip.setText(bottomTipMessage);
            }
            textViewBottomTip.setVisibility(View.VISIBLE);
        }

        if (!hideStageIndicator) {
            if (stageIndicatorColorHex != null && !stageIndicatorColorHex.isEmpty()) {
                stageIndicatorView.setTextColor(Color.parseColor(stageIndicatorColorHex));
            }
        }

        applySoundOnIcon();

        // When the mute button is gone and the bottom close text is visible, that text gets 8sdp
        // side margins.
        if (hideSoundButton) {
            muteButton.setVisibility(View.GONE);
            boolean isBottomCloseTextView = bottomCloseTextView.getVisibility() == View.VISIBLE;
            if (isBottomCloseTextView) {
                ConstraintSet set = new ConstraintSet();
                set.clone(topLayout);
                set.setMargin(R.id.txtBottomClose, ConstraintSet.START, (int) getResources().getDimension(R.dimen._8sdp));
                set.setMargin(R.id.txtBottomClose, ConstraintSet.END, (int) getResources().getDimension(R.dimen._8sdp));
                set.applyTo(topLayout);
            }
        } else {
            muteButton.setOnClickListener((view) -> toggleSound(view));
        }

        // The large indicator takes the place of the small mute button and the bottom close
        // button.
        if (showLargeSoundIndicator) {
            layoutSound.setVisibility(View.VISIBLE);
            muteButton.setVisibility(View.GONE);
            bottomCloseButton.setVisibility(View.GONE);
            if (soundIndicatorMessage != null) {
                muteText.setText(soundIndicatorMessage);
            }
            muteButtonTransparent.setOnClickListener((view) -> toggleSoundView(view));
        }

        if (validatingLabel != null) {
            VuTextView validatingText = findViewById(R.id.validatingText);
            validatingText.setText(validatingLabel);
        }

        if (!hideCenterProgress) {
            ProgressBar bar = findViewById(R.id.centerProgressBar);
            if (centerProgressColorHex != null && !centerProgressColorHex.isEmpty()) {
                bar.getProgressDrawable().setColorFilter(Color.parseColor(centerProgressColorHex), PorterDuff.Mode.SRC_IN);
            }
            bar.setVisibility(View.VISIBLE);
        }

        // CLOSE_LABEL defaults to a non-empty label, so the bottom button is normally set up here.
        // The border colour is set only when borders are requested; otherwise it is 0.
        if (closeLabel != null && !closeLabel.isEmpty()) {
            closeButtonHidden = false;
            ResourceConfig updatedConfig = new ResourceConfig();
            updatedConfig.setFirstValue(textColorHex == null || textColorHex.isEmpty() ? R.color.primarySOP : Color.parseColor(textColorHex));
            if (showCloseBorders) {
                updatedConfig.setSecondValue(textColorHex == null || textColorHex.isEmpty() ? R.color.primarySOP : Color.parseColor(textColorHex));
            } else {
                updatedConfig.setSecondValue(0);
            }
            bottomCloseButton.setText(closeLabel);
            bottomCloseButton.setBootstrapBrand(updatedConfig);
            bottomCloseButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            bottomCloseButton.setOnClickListener((view) -> onCancelClicked(view));
            bottomCloseButton.setVisibility(View.VISIBLE);
        } else {
            closeButtonHidden = true;
            bottomCloseButton.setVisibility(View.GONE);
        }

        // Unless hidden, which it is not by default, the bottom close text takes the place of the
        // bottom close button.
        if (!hideInfoBottom) {
            closeButtonHidden = true;
            bottomCloseButton.setVisibility(View.GONE);
            bottomCloseTextView.setOnClickListener((view) -> onCloseButtonClicked(view));
            if (bottomCloseLabel != null) {
                bottomCloseTextView.setText(bottomCloseLabel);
            }
            if (bottomCloseColorHex != null && !bottomCloseColorHex.isEmpty()) {
                bottomCloseTextView.setTextColor(Color.parseColor(bottomCloseColorHex));
            }
            bottomCloseTextView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBottomButtons() {
        bottomCloseButton.setVisibility(View.INVISIBLE);
        stageIndicatorView.setVisibility(View.INVISIBLE);
    }

    /**
     * Reapplied on each reset; it also hides the final indicator left by an earlier attempt.
     */
    private void updateCloseVisibility() {
        bottomCloseButton.setVisibility(closeButtonHidden ? View.INVISIBLE : View.VISIBLE);
        closeButtonImage.setVisibility(hideCloseButton ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.final_indicator).setVisibility(View.INVISIBLE);
    }

    /// -----------------------------------
    /// -------------- Utils --------------
    /// -----------------------------------


    private boolean isFaceCentered(FaceData face) {
        // Move-face gestures and the baseline phase always count as centred. During any other
        // gesture, a face outside the frame aborts the whole capture with the silhouette message,
        // so a false result means the capture is already ending.
        boolean isCentered = true;
        if (currentGesture != null && !currentGesture.getClass().equals(MoveFaceGesture.class)) {
            isCentered = GestureChecks.isInFrame(face);
        }

        if (!isCentered) {
            LogUtils.addSecurityEventMessage("La cara no está centrada con respecto al foco de la cámara");
            String customMessage = OnboardingUtils.getIntentString(getIntent(), "Colocá tu rostro dentro de la silueta.",
                    getString(R.string.PLACE_FACE_IN_SILHOUETTE_MESSAGE),
                    getString(R.string.PLACE_FACE_IN_SILHOUETTE));
            completeCapture(customMessage);
        }
        return isCentered;
    }

    /**
     * A computeSimilarity score above 0.15 counts as movement.
     */
    private boolean isFrameMoved(Bitmap current, Bitmap previous, FaceData face) {
        return WhiteBackgroundChecker.computeSimilarity(current, previous, face) > 0.15;
    }

    private boolean isCameraReady() {
        return cameraSource.isRunning();
    }

    /**
     * Replaces the close icon with the asset when it exists, decoded and scaled to the current
     * drawable's intrinsic width.
     */
    private void loadCloseButtonImage() {
        InputStream asset_img2 = openOnboardingAsset("closeButton.png");
        if (asset_img2 != null) {
            Bitmap decodedStream = OnboardingUtils.decodeBitmapStream(asset_img2, closeButtonImage.getDrawable().getIntrinsicWidth(), closeButtonImage.getDrawable().getIntrinsicHeight());
            decodedStream = BitmapUtils.scaleToWidth(decodedStream, closeButtonImage.getDrawable().getIntrinsicWidth());
            closeButtonImage.setImageBitmap(decodedStream);
        }
    }

    /**
     * Asset icons take priority over bundled drawables. Each control is updated only when it is in
     * use.
     */
    private void applySoundOffIcon() {
        if (!hideSoundButton) {
            InputStream asset_img = openOnboardingAsset("icon_sound_off.png");
            if (asset_img != null) {
                muteButton.setBackground(Drawable.createFromStream(asset_img, null));
            } else {
                muteButton.setBackgroundResource(R.drawable.icon_sound_off);
            }
        }
        if (showLargeSoundIndicator) {
            InputStream asset_img2 = openOnboardingAsset("icon_sound_off_transparent.png");
            if (asset_img2 != null) {
                muteButtonTransparent.setBackground(Drawable.createFromStream(asset_img2, null));
            } else {
                muteButtonTransparent.setBackgroundResource(R.drawable.icon_sound_off_transparent);
            }
        }
    }

    private void applySoundOnIcon() {
        if (!hideSoundButton) {
            InputStream asset_img = openOnboardingAsset("icon_sound_on.png");
            if (asset_img != null) {
                muteButton.setBackground(Drawable.createFromStream(asset_img, null));
            } else {
                muteButton.setBackgroundResource(R.drawable.icon_sound_on);
            }
        }

        if (showLargeSoundIndicator) {
            InputStream asset_img2 = openOnboardingAsset("icon_sound_on_transparent.png");
            if (asset_img2 != null) {
                muteButtonTransparent.setBackground(Drawable.createFromStream(asset_img2, null));
            } else {
                muteButtonTransparent.setBackgroundResource(R.drawable.icon_sound_on_transparent);
            }
        }
    }

    /**
     * When the asset exists, the same Drawable goes into all four progress overlays; otherwise the
     * layout's images stay.
     */
    private void loadProgressImages() {
        InputStream asset_img = openOnboardingAsset("progress_transparence.png");
        if (asset_img != null) {
            Drawable d = Drawable.createFromStream(asset_img, null);
            ImageView imageView1 = findViewById(R.id.transparence_progress_1);
            imageView1.setImageDrawable(d);
            ImageView imageView2 = findViewById(R.id.transparence_progress_2);
            imageView2.setImageDrawable(d);
            ImageView imageView3 = findViewById(R.id.transparence_progress_3);
            imageView3.setImageDrawable(d);
            ImageView imageView4 = findViewById(R.id.transparence_progress_4);
            imageView4.setImageDrawable(d);
        }
    }

    /**
     * Reads every option once from the launching intent. Many boolean options pair a key with a
     * second, opposite key: the first key decides when present, and the negated second key
     * supplies the default. For example, hideRoundedTopBar is HIDE_ROUNDED_TOP_BAR, or else
     * !SHOW_ROUNDED_TOP_BAR, so with neither extra the rounded bar is hidden.
     */
    private void readIntentConfig() {
        // Custom parameters

        useBackCamera = getIntent().getBooleanExtra(getString(R.string.USE_BACK_CAMERA), false);

        // Background color
        backgroundColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.BACKGROUND_COLOR_HEX), getString(R.string.BACKGROUND_COLOR));

        // Text color
        textColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.TEXT_COLOR_HEX), getString(R.string.TEXT_COLOR));

        // Top bar title
        topBarTitle = OnboardingUtils.getIntentString(getIntent(), "Captura de selfies", getString(R.string.TOP_BAR_TITLE));

        // Progress circles
        hideCloseButton = getIntent().getBooleanExtra(getString(R.string.HIDE_CLOSE_BUTTON),
                !getIntent().getBooleanExtra(getString(R.string.BUTTON_CLOSE_ENABLED), true));
        progressCircleColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.PROGRESS_CIRCLES_COLOR_HEX), getString(R.string.PROGRESS_CIRCLES_COLOR));
        hideCircleProgress = getIntent().getBooleanExtra(getString(R.string.HIDE_CIRCLE_PROGRESS_BAR), false);

        // Top bar
        hideRoundedTopBar = getIntent().getBooleanExtra(getString(R.string.HIDE_ROUNDED_TOP_BAR),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_ROUNDED_TOP_BAR), false));
        progressBarColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.PROGRESS_BAR_COLOR_HEX), getString(R.string.PROGRESS_BAR_COLOR));

        // Gestures
        hideGestureAnimation = getIntent().getBooleanExtra(getString(R.string.HIDE_GESTURE_INSTRUCTION_ANIMATION), false);
        centerInstructionImages = OnboardingUtils.getIntentBoolean(getIntent(), false,
                getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_CENTER), getString(R.string.CENTER_INSTRUCTION_GIF));
        middleInstructionImages = OnboardingUtils.getIntentBoolean(getIntent(), false,
                getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_MIDDLE), getString(R.string.MIDDLE_INSTRUCTION_GIF));
        leftInstructionImages = OnboardingUtils.getIntentBoolean(getIntent(), false,
                getString(R.string.PLACE_INSTRUCTION_IMAGES_AT_LEFT_CORNER), getString(R.string.SHOW_LEFT_INSTRUCTION_GIF));
        hideInstructionsText = getIntent().getBooleanExtra(getString(R.string.HIDE_INSTRUCTIONS_TEXT), false);
        welcomeMessage = OnboardingUtils.getIntentString(getIntent(), "Ubique su rostro dentro del circulo hasta que el mismo se torne verde",
                getString(R.string.WELCOME_MESSAGE), getString(R.string.WELCOME_TEXT));
        textStepsAtBottom = OnboardingUtils.getIntentBoolean(getIntent(), false,
                getString(R.string.SHOW_INSTRUCTIONS_AT_BOTTOM), getString(R.string.TEXT_STEPS_MOVE_TO_BOTTOM));
        hideHorizontalProgress = getIntent().getBooleanExtra(getString(R.string.DISABLE_HORIZONTAL_PROGRESS_BAR),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_HORIZONTAL_PROGRESS), false));

        // Feedback
        hideBottomTip = getIntent().getBooleanExtra(getString(R.string.DISABLE_BOTTOM_TIP),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_BOTTOM_TIP), false));
        bottomTipMessage = OnboardingUtils.getIntentString(getIntent(), "Cuando escuches el sonido, significa que lo hiciste bien",
                getString(R.string.BOTTOM_TIP_MESSAGE), getString(R.string.BOTTOM_TIP_TEXT));
        hideStageIndicator = getIntent().getBooleanExtra(getString(R.string.HIDE_STAGE_INDICATOR),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_STAGE_INDICATOR), false));
        stageIndicatorColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.STAGE_INDICATOR_COLOR_HEX), getString(R.string.STAGE_INDICATOR_COLOR));
        hideSoundButton = getIntent().getBooleanExtra(getString(R.string.HIDE_SOUND_BUTTON), false);
        showLargeSoundIndicator = OnboardingUtils.getIntentBoolean(getIntent(), false, getString(R.string.DISPLAY_LARGE_SOUND_INDICATOR), getString(R.string.SHOW_LARGE_SOUND_INDICATOR));
        soundIndicatorMessage = OnboardingUtils.getIntentString(getIntent(), "Activá el sonido para escuchar las indicaciones",
                getString(R.string.SOUND_INDICATOR_MESSAGE), getString(R.string.SOUND_INDICATOR_INSTRUCTIONS));
        // Processing screen
        validatingLabel = OnboardingUtils.getIntentString(getIntent(), "Validando su identidad...", getString(R.string.VALIDATING_LABEL), getString(R.string.VALIDATING_TEXT));
        centerProgressColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.CENTER_PROGRESS_CIRCLE_COLOR_HEX), getString(R.string.CENTER_PROGRESS_CIRCLE_COLOR));
        hideCenterProgress = getIntent().getBooleanExtra(getString(R.string.DISABLE_CENTER_PROGRESS_CIRCLE),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_CENTER_PROGRESS_CIRCLE), false));
        closeLabel = OnboardingUtils.getIntentString(getIntent(), "CERRAR", getString(R.string.CLOSE_LABEL), getString(R.string.CLOSE_TEXT));
        showCloseBorders = getIntent().getBooleanExtra(getString(R.string.SHOW_CLOSE_BUTTON_BORDERS), false);
        hideInfoBottom = getIntent().getBooleanExtra(getString(R.string.HIDE_BOTTOM_CLOSE_TEXT),
                !getIntent().getBooleanExtra(getString(R.string.SHOW_BOTTOM_CLOSE_TEXT), true));
        bottomCloseColorHex = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.BOTTOM_CLOSE_TEXT_COLOR_HEX), getString(R.string.BOTTOM_CLOSE_TEXT_COLOR));
        bottomCloseLabel = OnboardingUtils.getIntentString(getIntent(), "CERRAR", getString(R.string.BOTTOM_CLOSE_LABEL), getString(R.string.BOTTOM_CLOSE_TEXT));
        // With neither extra, VALIDATE_FRAMES defaults to true, so movement validation runs.
        skipFramesValidation = getIntent().getBooleanExtra(getString(R.string.DISABLE_FRAMES_VALIDATION), !getIntent().getBooleanExtra(getString(R.string.VALIDATE_FRAMES), true));
        cameraFrames = getIntent().getIntExtra("cameraFrames", 0);
        // SHOW_TUTORIAL is an int. Without it the default is 1 only when DISABLE_TUTORIAL is
        // explicitly false.
        tutorialMode = getIntent().getIntExtra(getString(R.string.SHOW_TUTORIAL), !getIntent().getBooleanExtra(getString(R.string.DISABLE_TUTORIAL), true) ? 1 : 0);
        faceAntispoofUrl = getIntent().getStringExtra("faceAntispoofURL");
        keepPhoneFirmMessage = OnboardingUtils.getIntentString(getIntent(), "Mantener firme y a la misma distancia el celular durante todo el proceso.", getString(R.string.KEEP_MOBILE_FIRM_MESSAGE), getString(R.string.KEEP_MOBILE_FIRM));
        avoidMovementsMessage = OnboardingUtils.getIntentString(getIntent(), "Evitar los movimientos bruscos del celular.", getString(R.string.AVOID_MOBILE_MOVEMENTS_MESSAGE), getString(R.string.AVOID_MOBILE_MOVES));
        returnAnalysisSelfies = getIntent().getBooleanExtra(getString(R.string.RETURN_ANALYSIS_SELFIES), false);
        validateWhiteBackground = getIntent().getBooleanExtra("validateWhiteBackground", false);
        faceCenterMessage = OnboardingUtils.getIntentString(getIntent(), "Ubicá tu rostro", getString(R.string.FACE_CENTER_MESSAGE), getString(R.string.FACE_CENTER_TEXT));
        maxInactivitySeconds = getIntent().getIntExtra(getString(R.string.MAX_INACTIVITY_SECONDS), 60);
        // The OnboardingUtils helpers take the default value first, followed by the keys to look
        // up.
        maxFailsBeforeExit = OnboardingUtils.getIntentInt(getIntent(), 5, getString(R.string.MAX_FAILS_UNTIL_EXIT), getString(R.string.MAX_RESETS_BEFORE_BLOCK));

        screenRecordingDisabled = getIntent().getBooleanExtra(getString(R.string.DISABLE_SCREEN_RECORDING),
                !getIntent().getBooleanExtra(getString(R.string.ENABLE_SCREEN_RECORDING), false));
        startupDarkEffect = getIntent().getBooleanExtra(getString(R.string.DISABLE_STARTUP_DARK_EFFECT), !getIntent().getBooleanExtra(getString(R.string.ENABLE_STARTUP_DARK_EFFECT), false));
    }

    /// -----------------------------------
    /// ---------------- Main -------------
    /// -----------------------------------

    @Override
    public void onBackPressed() {
        // Stops recording before the cancel so the video path is available for the result.
        stopScreenRecording();
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before views are bound, and readIntentConfig must
        // fill the fields that bindViews reads. In tutorial mode, recording and the welcome audio
        // wait for the tutorial result in onScreenRecordResult. Otherwise recording permission is
        // requested or the welcome audio starts at once. The camera opens in onResume.
        super.onCreate(savedInstanceState);
        com.beardedhen.androidbootstrap.TypefaceProvider.registerDefaultIconSets();
        LogUtils.logInit(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(), captureEventName);

        if (getIntent().getBooleanExtra("useLandscapeMode", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.vu_activity_selfie);
        checkFrontCamera();
        readIntentConfig();
        bindViews();
        // Overrides the default 60 fps before the camera is built.
        if (cameraFrames != 0) {
            frameRateFps = (float) cameraFrames;
        }

        if (tutorialMode == 1) {
            tutorialShown = true;
            openTutorial();
        }

        // Assigned before any audio starts, so the welcome audio's completion reaches
        // onGestureAudioDone.
        welcomeAudioListener = this::onGestureAudioDone;
        updateSoundState();

        /// -----------------------------------
        /// ------- Screen recording ----------
        /// -----------------------------------

        if (tutorialMode != 1) {
            if (!screenRecordingDisabled) {
                screenRecorder = new MediaRecordComponent(this);
                screenRecorder.requestPermission(this);
            } else {
                startWelcomeAudio();
            }
        }

        gestureAudioListener = this::onWelcomeAudioDone;

        // Builds the gesture list and resets the UI before any frame arrives.
        resetTestState();

        // Activity loader
        Glide.with(getApplicationContext()).load(R.drawable.cargando).into((ImageView) findViewById(R.id.loading_gif));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Answer to the screen capture request. Approval starts recording and then the welcome
        // audio; refusal fails with SCREEN_RECORDING_ERROR, error number 303.
        super.onActivityResult(requestCode, resultCode, data);
        // Screen recording authorization
        if (requestCode == MediaRecordComponent.MEDIA_PROJECTION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                screenRecorder.start(resultCode, data);
                startWelcomeAudio();
            } else if (resultCode == RESULT_CANCELED) {
                failCapture("No se pudo iniciar la grabación", "SCREEN_RECORDING_ERROR", 3);
            }
        }
    }

    @Override
    protected void onRecordingReady() {
        // NOP
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantedPermissions, int[] grantResults) {
        // Code 3 is storage for screen recording: a denial fails with 304, and a grant prepares
        // the recorder with VIDEO_QUALITY_LEVEL. Code 2 is the camera: a grant opens it, and
        // anything else shows a dialog whose OK fails with 305. Every other code, including 3
        // after its handling and the storage code 1 from onResume, goes to the superclass.
        if (requestCode == 3) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showStoragePermissionToast();
                failCapture("Se denegó el permiso al almacenamiento para grabar la pantalla", "STORAGE_PERMISSION_DENIED", 4);
            } else {
                screenRecorder.prepare(this, getIntent().getIntExtra(getString(R.string.VIDEO_QUALITY_LEVEL),
                        MediaRecordComponent.videoQualityLevelDefault));
            }
        }
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, grantedPermissions, grantResults);
            return;
        }

        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Log.e(logTag, "Permission not granted: results len = " + grantResults.length +
                    " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

            DialogInterface.OnClickListener listener = (dialog, id) -> onCameraPermissionDenied(dialog, id);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.no_camera_permission)
                    .setPositiveButton(R.string.ok, listener)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        // Resumes paused audio, opens the camera or requests permission, optionally requests
        // storage access for disk logs, then starts the preview. onPause and onStop release the
        // preview, so every resume starts it again.
        super.onResume();
        try {
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();
            }
        } catch (Exception ignored) {
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            requestCameraAccess();
        }

        boolean saveLogsToDisk = getIntent().getBooleanExtra("saveLogsToDisk", false);
        if (saveLogsToDisk) {
            //Check Storage Permissions
            int STORAGE_PERMISSION_CODE = 1;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(logTag, "Write Permission is granted");
            } else {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_CODE);
            }
        }

        overlayStatusView.setEnableStartupDarkEffect(!startupDarkEffect);
        startCameraPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            OnboardingUtils.stopAudio(audioPlayer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Releases only the preview; the camera source is released when the capture ends, in
        // onDestroy, or when openCamera replaces it.
        pausePreview();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            OnboardingUtils.stopAudio(audioPlayer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        pausePreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            OnboardingUtils.stopAudio(audioPlayer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        stopCamera();
    }

    /// -----------------------------------
    /// ---------------- Vision -----------
    /// -----------------------------------
    @Override
    public void onFrame(ByteBuffer data, int width, int height, int rotation) {
        // Runs for each preview frame. It converts the YUV buffer to an ARGB bitmap, rotates it by
        // rotation * 90 degrees (3 gives 270), and runs face detection. data.array() requires an
        // array-backed buffer.
        currentFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        byte[] yuvImage = data.array();
        ImageUtils.yuvToRgb(getApplicationContext(), width, height, yuvImage).copyTo(currentFrame);
        currentFrame = ImageUtils.rotateBitmap(currentFrame, rotation * 90);
        List<FaceData> detectedFaces = faceDetector.detectAll(currentFrame);

        // Each detected face goes to processFace; a frame without faces goes to checkFaceLeft.
        if (detectedFaces != null && !detectedFaces.isEmpty()) {
            for (int faceCount = 0; faceCount < detectedFaces.size(); faceCount++) {
                processFace(detectedFaces, detectedFaces.get(faceCount));
            }
        } else {
            checkFaceLeft(detectedFaces);
        }
    }

    /**
     * Handles frames without a detected face once the welcome audio is done, a gesture is active
     * and detections exist. Move-face gestures get the 2 second face-lost timer. For other
     * gestures, if the tracked id is not in the list, an existing baseline aborts with the
     * keep-phone-steady message, while no baseline only empties the collected detections; the
     * inactivity timer is scheduled in both cases.
     */
    protected void checkFaceLeft(List<FaceData> faces) {
        if (welcomeAudioDone && !finishing && currentGesture != null && !faceDetections.isEmpty()) {
            if (currentGesture.getClass().equals(MoveFaceGesture.class)) {
                scheduleFaceLostTimer();
            } else {
                boolean faceFound = false;
                for (int recheck = 0; recheck < faces.size(); recheck++) {
                    faceFound |= (faces.get(recheck) != null && faces.get(recheck).getId() == targetFaceId);
                }
                if (!faceFound) {
                    if (referenceFace != null) {
                        LogUtils.addSecurityEventMessage("La cara se alejó de la cámara");
                        completeCapture(keepPhoneFirmMessage);
                    } else {
                        faceDetections = new ArrayList<>();
                    }
                    scheduleInactivityTimer();
                }
            }
        }
    }

    /**
     * Drives the test for one face. Before the first gesture it collects in-frame faces until
     * GestureChecks yields a baseline, then locks the face id, records a neutral gesture and
     * starts the first gesture. After that each frame updates progress and applies the neutral
     * wait, centring, sudden movement and optional white background checks, then acts on the
     * gesture's ValidationState.
     */
    protected void processFace(List<FaceData> rawFaces, FaceData face) {
        if (finishing || resultSent || face == null) {
            return;
        }
        // With several faces in view only the tracked one is processed
        if (currentGesture != null && face.getId() != targetFaceId && rawFaces.size() > 1) {
            return;
        }
        // Read before the checks below: a neutral-start gesture waits until advanceGesture sets
        // gestureReset after its instruction.
        boolean waitingNeutral = currentGesture != null && currentGesture.requiresNeutralStart() && !gestureReset;
        // Every face that gets this far cancels the pending face-lost or inactivity timer, even
        // before the welcome audio has finished.
        resetCallbackFlag();
        if (!welcomeAudioDone) {
            return;
        }
        // All gestures are recorded (for example, 4 entries with 3 gestures), so later frames are
        // ignored.
        if (gestureResults.size() - 1 == totalGestures) {
            return;
        }
        // Baseline phase; faces outside the frame are not collected.
        if (currentGesture == null && GestureChecks.isInFrame(face)) {
            faceDetections.add(face);
            // The assignment inside the condition stores the baseline. It happens once per reset,
            // because referenceFace stays set until resetTest.
            if (referenceFace == null && (referenceFace = GestureChecks.calculateBaseline(faceDetections)) != null) {
                targetFaceId = face.getId();
                NeutralGesture gesture = GestureFactory.createNeutralGesture(getIntent());
                gesture.setFrame(currentFrame, face);
                gestureResults.add(gesture);
                // With returnAnalysisSelfies this takes an analysis picture of the neutral pose.
                finishWithMessage(gesture.getName());
            }
            // With no gestures configured, the test succeeds right after the baseline.
            if (referenceFace != null && advanceToNextGesture()) {
                if (totalGestures == 0) {
                    vibrate2();
                    endCapture("SD", true);
                } else {
                    completeCapture((String) null);
                }
            }
            return;
        }
        // A move-face gesture takes a frame whenever the face matches the baseline pose.
        if (currentGesture != null && currentGesture.getClass().equals(MoveFaceGesture.class) && GestureChecks.isNeutralFace(face, referenceFace)) {
            currentGesture.setFrame(currentFrame, face);
        }

        if (currentGesture != null) {
            setProgressOnUi(currentGesture.getProgress());
        }

        // While waiting, a face that already performs the gesture resets it and shows its image
        // again. Frames are dropped until the gesture has passed.
        if (waitingNeutral && !currentGesture.isPassed()) {
            if (currentGesture.checkGesture(face, referenceFace)) {
                currentGesture.reset();
                showGestureInstructionOnUi(currentGesture.getResId());
            }
            if (!currentGesture.isPassed()) {
                return;
            }
        }
        if (!isFaceCentered(face)) {
            return;
        }
        // Sudden movement check: compares frames taken more than 2 seconds apart
        if (currentGesture != null && !skipFramesValidation && !currentGesture.getClass().equals(MoveFaceGesture.class)) {
            if (lastMovementTime > 0) {
                Date now = new Date();
                long timelapsed = now.getTime() - lastMovementTime;
                if (timelapsed > 2000) {
                    // Once more than 2 seconds have passed since the check began, each eligible
                    // frame is compared with the kept frame. A moved result increases
                    // movementStrikes and a steady one resets it, and two moved frames in a row
                    // abort with the avoid-movements message.
                    if (previousFrame != null && isFrameMoved(currentFrame, previousFrame, face)) {
                        movementStrikes++;
                    } else {
                        movementStrikes = 0;
                    }

                    if (movementStrikes > 1) {
                        LogUtils.addSecurityEventMessage("Se detectó un movimiento brusco en frente de la camara");
                        String customReason = avoidMovementsMessage;
                        completeCapture(customReason);
                        return;
                    }

                    previousFrame = currentFrame;
                }
            } else {
                Date now = new Date();
                lastMovementTime = now.getTime();
            }
        }

        // Order matters: checkGesture and setFrame run before the background flag is tested, so
        // they record the frame even when white background validation is off. Only with the flag
        // on and a non-white background does the capture abort.
        if (currentGesture != null && currentGesture.checkGesture(face, referenceFace) && currentGesture.setFrame(currentFrame, face)
                && validateWhiteBackground && !WhiteBackgroundChecker.isWhiteBackground(currentFrame, face)) {
            LogUtils.addSecurityEventMessage("El fondo de la cara a validar debe ser blanco");
            String customReason = OnboardingUtils.getIntentString(getIntent(), "Recorda realizar el proceso con un fondo claro.",
                    getString(R.string.CLEAR_BACKGROUND_RECOMMENDATION_MESSAGE),
                    getString(R.string.CLEAR_BACKGROUND_PROCESS_RECOMMENDATION));
            completeCapture(customReason);
            return;
        }

        if (currentGesture != null && currentGesture.isPassed()) {
            // Alert keeps the same gesture current and only gives feedback. Valid records the
            // gesture and moves on. Invalid counts a block and restarts from the baseline.
            ValidationState result = currentGesture.getStatus();
            if (result.equals(ValidationState.Alert)) {
                finishWithMessage(currentGesture.getName());
                vibrate2();
                SoundPlayer.playNotificationDelayed(R.raw.correct, getApplicationContext());
                return;
            } else if (result.equals(ValidationState.Valid)) {
                if (!currentGesture.getClass().equals(MoveFaceGesture.class)) {
                    finishWithMessage(currentGesture.getName());
                    vibrate2();
                }

                LogUtils.addGestureToLog(currentGesture);
                audioPlayer = SoundPlayer.playNotification(R.raw.correct, this.getApplicationContext(), soundMuted);
                if (currentGesture.getBitmap() == null) {
                    currentGesture.setFrame(currentFrame, face);
                }
                // The number uses size() + 1 before the add, so the first real gesture is labelled
                // 2, the baseline being entry 0.
                gestureDetails.append(String.format("Gesto %s", gestureResults.size() + 1));
                gestureDetails.append(System.getProperty("line.separator"));
                gestureDetails.append(String.format("Detalle: %s", currentGesture.getSummary()));
                gestureDetails.append(System.getProperty("line.separator"));

                gestureResults.add(currentGesture);

                // Ends successfully when no gestures remain.
                if (advanceToNextGesture()) {
                    endCapture("SD", true);
                }
                return;
            } else if (result.equals(ValidationState.Invalid)) {
                vibrate2();
                checkBlockLimit();
                resetTest(Boolean.TRUE);
            }
        }
    }

    /**
     * Decodes the JPEG bytes twice: once for bounds only, then with the sample size from
     * calculateSize. The result is stored as base64 JPEG at quality 95 next to the given label.
     * With the flag set this is the success path, and completeCapture runs afterwards.
     */
    protected void storeAnalysisSelfie(byte[] data, String file, boolean useAnalysisSelfies) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = OnboardingUtils.calculateSize(options, options.outWidth, options.outHeight);
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap resized = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        String scaledImage = BitmapUtils.encodeJpegBase64(resized, 95);
        SelfieBody analysisSelfie = new SelfieBody(scaledImage, file);
        Storage.getInstance().addAnalysisSelfies(analysisSelfie);
        if (useAnalysisSelfies) {
            completeCapture((String) null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        adjustPreviewHeight();
    }

    /**
     * Sets the steps text height to the vertical gap between guidelineH0 and the preview area; for
     * example, 900 - 200 gives 700 px. Left mode keeps the size set in bindViews.
     */
    private void adjustPreviewHeight() {
        int[] guideLocation = new int[2];
        View guideline = findViewById(R.id.layoutPreview);
        guideline.getLocationOnScreen(guideLocation);

        // Vista superior
        int[] guidelineTop = new int[2];
        View guidelineH0 = findViewById(R.id.guidelineH0);
        guidelineH0.getLocationOnScreen(guidelineTop);

        int[] topAnchor = new int[2];
        topDivisor.getLocationOnScreen(topAnchor);

        ViewGroup.LayoutParams layoutParamsSteps = stepsTextView.getLayoutParams();
        if (!leftInstructionImages) {
            layoutParamsSteps.height = leftInstructionImages ? guidelineTop[1] : (guideLocation[1] - guidelineTop[1]);
        }
        stepsTextView.setLayoutParams(layoutParamsSteps);
    }

    /// -----------------------------------
    /// ------------- Camera --------------
    /// -----------------------------------

    private void openCamera() {
        // Skipped while the startup tutorial has not reported a complete result.
        if (!tutorialShown || (tutorialShown && completeRecording)) {
            // Called on the main thread, runOnUiThread runs the release at once, so the old source
            // is gone before the new one is built.
            releaseCameraAsync();

            // 1 selects the front camera, 0 the back one
            int cameraType = !useBackCamera ? 1 : 0;

            // 640x480 preview at the configured frame rate. Frames reach onFrame through the
            // listener, not through a processor.
            cameraSource = new CameraSource.Builder(getApplicationContext())
                    .setPreviewSize(640, 480)
                    .setFacing(cameraType)
                    .setRequestedFps(frameRateFps)
                    .build();

            cameraSource.setProcessor(null);
            cameraSource.setFrameListener(this);
        }
    }

    private void startCameraPreview() {
        // On an IO failure the source is released and nulled, so later calls see no camera.
        if (cameraSource != null) {
            try {
                previewView.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Must run on the UI thread, which releaseCameraAsync ensures.
     */
    private void releaseCameraSource() {
        cameraSource.stop();
        cameraSource.release();
        previewView.release();
        cameraSource = null;
    }

    private void stopCamera() {
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    private void releaseCameraAsync() {
        if (cameraSource != null) {
            runOnUiThread(() -> releaseCameraSource());
        }
    }

    private void stopFaceDetector() {
        if (faceDetector != null) {
            faceDetector.close();
        }
    }

    private void pausePreview() {
        if (cameraSource != null && previewView != null) {
            previewView.release();
        }
    }

    /**
     * Scans android.hardware.Camera for a front-facing camera, even when the back camera is
     * requested. Without one, a dialog explains the problem and its confirm button fails the
     * capture with 305.
     */
    private void checkFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean hasFrontCamera = false;
        for (int cameraId = 0; cameraId < Camera.getNumberOfCameras(); cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFrontCamera = true;
                break;
            }
        }
        if (!hasFrontCamera) {
            String title = OnboardingUtils.getIntentString(getIntent(), "Camara no disponible.",
                    getString(R.string.CAMERA_NOT_AVAILABLE_TITLE));
            String message = OnboardingUtils.getIntentString(getIntent(),
                    "La aplicación requiere camara frontal para poder funcionar.",
                    getString(R.string.CAMERA_NOT_AVAILABLE_MESSAGE),
                    getString(R.string.CAMERA_NOT_AVAILABLE_DESCRIPTION));
            String buttonText = OnboardingUtils.getIntentString(getIntent(), "Entendido",
                    getString(R.string.UNDERSTOOD_LABEL), getString(R.string.UNDERSTOOD_TEXT));
            runOnUiThread(() -> showMessageDialog(title, message, buttonText));
        }
    }

    /**
     * Applies the same rule as completeCapture: no abort reason and enough valid gestures.
     */
    private boolean isResultSuccessful(String abortReason) {
        String[] errorMessages = GestureChecks.getInvalidGestureNames(gestureResults);
        return abortReason == null && hasEnoughGestures(errorMessages.length);
    }

    private boolean hasAntispoofUrl() {
        return faceAntispoofUrl != null && !faceAntispoofUrl.equals("");
    }

    /**
     * Uploads one analysis selfie together with device info. Both outcomes are only logged.
     */
    private void uploadFaceAntispoof(String file) {
        FaceAntispoofBody faceAntispoofBody = new FaceAntispoofBody(file);
        faceAntispoofBody.setInfo(buildDeviceInfo());

        FaceAntispoofLoader faceAntispoofLoader = new FaceAntispoofLoader(faceAntispoofUrl);

        Call call = faceAntispoofLoader.upload(faceAntispoofBody);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.d("FAS", "FAS: KO");
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d("FAS", "FAS: OK");
            }
        });
    }

    private void uploadAnalysisSelfies() {
        if (!hasAntispoofUrl()) {
            return;
        }

        List<SelfieBody> analysisSelfies = Storage.getInstance().getAnalysisSelfies();
        for (SelfieBody selfie : analysisSelfies) {
            uploadFaceAntispoof(selfie.getFile());
        }
    }

    /**
     * Pipe-separated device description: timestamp, a fixed source label, model, manufacturer, OS
     * release and codename.
     */
    private String buildDeviceInfo() {
        return String.format("| Timestamp: %s|", new SimpleDateFormat("dd-MM-yy:HH:mm:ss").format(new Date())) +
                "Source: VU ONBOARDING SDK|" +
                String.format("Device Name: %s|", Build.MODEL) +
                String.format("Device Manufacturer: %s|", Build.MANUFACTURER) +
                String.format("OS Version: %s|", Build.VERSION.RELEASE) +
                String.format("OS Name: %s|", Build.VERSION.CODENAME);
    }

    /**
     * Keeps the stopped video path and sets a cancelled result that carries it, so an exit that
     * sets no other result still returns the video.
     */
    private void stopScreenRecording() {
        if (screenRecorder != null) {
            Intent result = new Intent();
            recordedVideoPath = screenRecorder.stop();
            result.putExtra(MediaRecordComponent.videoPath, recordedVideoPath);
            setResult(RESULT_CANCELED, result);
        }
    }

    /**
     * Nulls the listener after disabling it, so later calls do nothing.
     */
    private void disableOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * A true flag is the successful end: it sets finishing, shows the final message or loader,
     * checks whether the camera runs, and pauses the calling thread, 2 s when a picture follows
     * and 1 s otherwise. A false flag only decides whether an analysis picture is taken.
     */
    private void endCapture(String resultMessage, boolean isTestSuccessful) {
        boolean cameraReady;
        if (isTestSuccessful) {
            setProgressOnUi(1.0);
            finishing = true;
            boolean showFinalMessage = getIntent().getBooleanExtra(getString(R.string.SHOW_FINAL_MESSAGE), !getIntent().getBooleanExtra(getString(R.string.DISABLE_FINAL_MESSAGE), true));
            if (showFinalMessage) {
                showFinalMessage(null);
            } else {
                setLoadingVisibleOnUi(true);
                setInstructionTextOnUi(OnboardingUtils.getIntentString(getIntent(), "Procesando",
                        getString(R.string.PROCESSING_LABEL),
                        getString(R.string.PROCESSING_TEXT)));
            }
            showGestureInstructionOnUi(R.drawable.gesture_neutral);
            if (totalGestures > 0) {
                updateFaceFeedback(false);
            }
            cameraReady = isCameraReady();
            SystemClock.sleep(returnAnalysisSelfies ? 2000 : 1000);
        } else {
            cameraReady = isTestSuccessful;
        }
        // A picture is taken on every non-success call with returnAnalysisSelfies, and on success
        // only while the camera runs. Otherwise success completes directly, and a non-success call
        // without the option does nothing.
        if ((returnAnalysisSelfies && !isTestSuccessful) || (returnAnalysisSelfies && isTestSuccessful && cameraReady)) {
            finishCaptureWithVideo(resultMessage, isTestSuccessful);
        } else if (isTestSuccessful) {
            completeCapture((String) null);
        }
    }

    private void finishCaptureWithVideo(String reason, boolean success) {
        // prepareCapture is called before takePicture; the picture bytes go to handleSelfieBytes.
        cameraSource.prepareCapture();
        cameraSource.takePicture(null, bs -> handleSelfieBytes(success, reason, bs));
    }

    private void handleSelfieBytes(boolean useAnalysisSelfie, String auxArg1, byte[] bs) {
        // On success the camera is released once the picture arrives, since nothing else is
        // captured.
        if (useAnalysisSelfie && cameraSource != null) {
            releaseCameraAsync();
        }
        storeAnalysisSelfie(bs, auxArg1, useAnalysisSelfie);
    }


    /// -------------------------------------------------------------
    /// ----------------------- Start Audios ------------------------
    /// -------------------------------------------------------------

    private boolean advanceToNextGesture() {

        if (gestureResults.size() == 1) {
            updateFaceFeedback(true);
        }

        if (pendingGestures.size() == 0) {
            pendingGestures = null;
            return true;
        }

        currentGesture = pendingGestures.get(0);
        pendingGestures.remove(0);
        setInstructionTextOnUi(currentGesture.getName());

        showStageProgress(gestureResults.size(), totalGestures);

        // Flow changes depending on user settings
        boolean muteInstructions = getIntent().getBooleanExtra(getString(R.string.DISABLE_INSTRUCTIONS_AUDIOS), false);

        movementStrikes = 0;
        // In normal mode, a neutral-start gesture shows the neutral image first and begins only
        // when its audio ends or 3 seconds pass. In middle mode, and for other gestures, the
        // gesture begins at once.
        if (currentGesture.requiresNeutralStart() && !middleInstructionImages) {
            gestureReset = false;
            showGestureInstructionOnUi(R.drawable.gesture_neutral);
            if (!muteInstructions) {
                audioPlayer = SoundPlayer.playNotification(currentGesture.getInstructionRes(), getApplicationContext(), gestureAudioListener, soundMuted);
            } else {
                scheduleDelayedAdvance(currentGesture.getTag());
            }
        } else {
            if (!muteInstructions) {
                audioPlayer = SoundPlayer.playNotification(currentGesture.getInstructionRes(), getApplicationContext(), soundMuted);
            }
            showGestureInstructionOnUi(currentGesture.getResId());
            currentGesture.reset();
        }
        return false;

    }

    /**
     * With the welcome audio disabled, frames count at once, and the preview and inactivity timer
     * steps of onGestureAudioDone are skipped.
     */
    private void startWelcomeAudio() {
        boolean disableWelcomeAudio = getIntent().getBooleanExtra(getString(R.string.DISABLE_WELCOME_AUDIO), false);
        if (!disableWelcomeAudio) {
            audioPlayer = SoundPlayer.playNotification(R.raw.selfie_audio, getApplicationContext(), welcomeAudioListener, soundMuted);
            welcomeAudioDone = false;
        } else {
            welcomeAudioDone = true;
        }
    }

    /// ---------------------------------
    /// ----- Show instruction imgs -----
    /// ---------------------------------

    private void showGestureImages() {
        // Preloads the neutral image, and the face-centre image except in middle mode, into their
        // own views; showGestureInstruction later brings one of them to the front.
        String resourceName = getResources().getResourceEntryName(R.drawable.gesture_facecenter);
        if (!middleInstructionImages) {
            InputStream gifStream = openAssetStream(String.format("onboarding_resources/%s.gif", resourceName));
            loadGestureImage(resourceName, gifStream, R.drawable.gesture_facecenter, (ImageView) findViewById(R.id.gesture_instruction_facecenter));
        }

        resourceName = getResources().getResourceEntryName(R.drawable.gesture_neutral);
        InputStream gifStream = openAssetStream(String.format("onboarding_resources/%s.gif", resourceName));
        loadGestureImage(resourceName, gifStream, R.drawable.gesture_neutral, (ImageView) findViewById(R.id.gesture_instruction_neutral));
    }

    /// ---------------------------------------------------
    /// ---------------- Start tutorial -------------------
    /// ---------------------------------------------------

    private void openTutorial() {
        // Passes colour and recommendation texts to the tutorial; its result comes back in
        // onScreenRecordResult.
        Intent intent = new Intent(this, StaticTutorialActivity.class);
        intent.putExtra(getString(R.string.COLOR_HEX), OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.COLOR_HEX), getString(R.string.COLOR)));
        intent.putExtra(getString(R.string.CLEAR_BACKGROUND_INSTRUCTION_MESSAGE), OnboardingUtils.getIntentString(getIntent(), "",
                getString(R.string.CLEAR_BACKGROUND_INSTRUCTION_MESSAGE),
                getString(R.string.CLEAR_BACKGROUND_RECOMMENDATION)));
        intent.putExtra(getString(R.string.LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE), OnboardingUtils.getIntentString(getIntent(), "Buscá un lugar bien iluminado",
                getString(R.string.LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE),
                getString(R.string.LIGHT_ENVIRONMENT_RECOMMENDATION)));
        intent.putExtra(getString(R.string.CLEAR_FACE_INSTRUCTION_MESSAGE), OnboardingUtils.getIntentString(getIntent(), "Sin anteojos ni cabello en la cara",
                getString(R.string.CLEAR_FACE_INSTRUCTION_MESSAGE),
                getString(R.string.CLEAR_FACE_RECOMMENDATION)));
        intent.putExtra(getString(R.string.CENTER_MOBILE_INSTRUCTION_MESSAGE), OnboardingUtils.getIntentString(getIntent(), "Ubicá el celular a la altura de tu cara",
                getString(R.string.CENTER_MOBILE_RECOMMENDATION),
                getString(R.string.CENTER_MOBILE_INSTRUCTION_MESSAGE)));
        intent.putExtra(getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), OnboardingUtils.getIntentString(getIntent(), "Continuar",
                getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL),
                getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT)));
        helper.launchWithCallback(intent, activityResult -> onScreenRecordResult((ActivityResult) activityResult));
    }

    /**
     * Completion of the welcome audio: frames start to count, the overlay updates and the
     * inactivity timer starts.
     */
    private void onGestureAudioDone(MediaPlayer player) {
        welcomeAudioDone = true;
        setPreviewVisible(true);
        scheduleInactivityTimer();
        player.release();
    }

    private void setPreviewVisible(Boolean visible) {
        // With the welcome audio disabled, DISABLE_PREVIEW_AT_STARTUP is written as false into
        // this activity's own intent before the lookup. The overlay changes only when the lookup
        // yields true.
        boolean disableWelcomeAudio = getIntent().getBooleanExtra(getString(R.string.DISABLE_WELCOME_AUDIO), false);
        if (disableWelcomeAudio) {
            getIntent().putExtra(getString(R.string.DISABLE_PREVIEW_AT_STARTUP), false);
        }
        if (overlayStatusView != null) {
            boolean setVisible = OnboardingUtils.getIntentBoolean(getIntent(), false,
                    getString(R.string.DISABLE_PREVIEW_AT_STARTUP),
                    getString(R.string.BEGIN_WITHOUT_PREVIEW));
            if (setVisible) {
                runOnUiThread(() -> setTestBegunOverlay(visible));
            }
        }
    }

    /**
     * Same one-pending rule as scheduleFaceLostTimer, using the inactivity length.
     */
    private void scheduleInactivityTimer() {
        if (!callbackPending) {
            callbackPending = true;
            new Handler(Looper.getMainLooper()).post(() -> startInactivityTimer());
        }
    }

    private void startInactivityTimer() {
        long timeoutMs = maxInactivitySeconds * 1000L;
        countdownTimer = new InactivityTimer(SelfieActivity.this, timeoutMs, timeoutMs).start();
    }

    /**
     * The flag clears at once, while the cancel runs on the main looper where the timers are
     * created.
     */
    private void resetCallbackFlag() {
        callbackPending = false;
        new Handler(Looper.getMainLooper()).post(() -> cancelCountdownTimer());
    }

    /// ---------------------------------------------------
    /// ------------------ Screen Recording ---------------
    /// ---------------------------------------------------

    private void onScreenRecordResult(ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == RESULT_OK) {
            retrying = false;
            completeRecording = intent.getBooleanExtra("complete", true);
            if (!screenRecordingDisabled) {
                if (screenRecorder != null) {
                    screenRecorder.stop();
                }
                screenRecorder = new MediaRecordComponent(this);
                screenRecorder.requestPermission(this);
            } else {
                startWelcomeAudio();
            }
            return;
        }
        finishWithUserCancel("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    /// -----------------------------------
    /// ------------- Resetters -----------
    /// -----------------------------------

    private void resetTestState() {
        // Resets with hasFace true, so no vibration.
        resetTest(Boolean.TRUE);
    }

}
