/*
 * Records the device screen to a file in two steps split across an activity round trip. First,
 * prepare sizes the frame from the real display metrics and the high-quality camcorder profile,
 * configures and prepares a MediaRecorder, and asks the system for screen-capture consent. The
 * host activity must then pass the consent result to start. start launches MediaRecorderService as
 * a foreground service and, 200 ms later, gets the MediaProjection, mirrors the display into the
 * recorder's surface and begins recording. stop ends the recording, releases the display,
 * projection and recorder, stops the service and returns the output path. All of this state lives
 * in instance fields shared across these calls.
 */
package com.drareza.vuonboardingsdk.document.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;

import com.drareza.vuonboardingsdk.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An instance is single-use per prepare/start/stop cycle. stop releases the recorder, so prepare
 * must run again before the next start.
 */
public class MediaRecordComponent {
    /**
     * The request code for the consent dialog launched in recordScreen; the host's
     * onActivityResult must match it before calling start.
     */
    public static final int MEDIA_PROJECTION_REQUEST_CODE = 2503;
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    /**
     * A public mutable static that this class never reads; prepare uses only the level it is
     * given.
     */
    public static Integer videoQualityLevelDefault = 3;
    /**
     * A public mutable static that this class never reads internally.
     */
    public static String videoPath = "videoPath";


    /**
     * Calculates the recording information to be used for setting up MediaProjection and
     * MediaRecorder.
     *
     * @param deviceWidth        screen width of the current device
     * @param deviceHeight       screen height of the current device
     * @param deviceDpi          screen dpi of the current device
     * @param isLandscapeDevice  true if the current orientation of the device is landscape
     * @param camcorderProfileX  camcorder frame width, <code>-1</code> if CamcorderProfile is absent
     * @param camcorderProfileY  camcorder frame height, <code>-1</code> if CamcorderProfile is absent
     * @param camcorderFrameRate <code>30</code> if CamcorderProfile is absent
     * @param scalePercentage    percentage to scale down the recording, range must be
     *                           <code>0 < x <= 100</code>
     * @return RecordingInfo containing the size, frame rate and dpi to use for recording
     */
    private RecordingInfo calculateRecordingInfo(int deviceWidth, int deviceHeight, int deviceDpi,
                                                 boolean isLandscapeDevice,
                                                 int camcorderProfileX, int camcorderProfileY,
                                                 int camcorderFrameRate,
                                                 int scalePercentage) {
        // Scale the display size before any maximum size calculations.
        deviceWidth = deviceWidth * scalePercentage / 100;
        // Example: with a scale of 50, a width of 1080 becomes 540. Integer division truncates,
        // and prepare always passes 100, which leaves the size unchanged.
        deviceHeight = deviceHeight * scalePercentage / 100;

        // Both -1 means no profile was found, so the scaled device size and the given frame rate
        // are used directly.
        if (camcorderProfileX == -1 && camcorderProfileY == -1) {
            return new RecordingInfo(deviceWidth, deviceHeight, camcorderFrameRate, deviceDpi);
        }

        int frameWidth, frameHeight;

        // Profile sizes are landscape-first, so in portrait the width and height are swapped to
        // match the screen.
        if (isLandscapeDevice) {
            frameWidth = camcorderProfileX;
            frameHeight = camcorderProfileY;
        } else {
            frameWidth = camcorderProfileY;
            frameHeight = camcorderProfileX;
        }

        // Example in portrait: a 1440x3200 device with a 1920x1080 profile gives a 1080x1920
        // frame. Since 1080 < 1440, the height becomes 3200*1080/1440 = 2400, so the result is
        // 1080x2400. The profile width is kept and the device aspect ratio is preserved.
        if (frameWidth < deviceWidth || frameHeight < deviceHeight) {
            if (isLandscapeDevice) {
                frameWidth = deviceWidth * frameHeight / deviceHeight;
            } else {
                frameHeight = deviceHeight * frameWidth / deviceWidth;
            }
        } else {
            // The profile is at least as large in both directions, so the device size is used as
            // is.
            frameWidth = deviceWidth;
            frameHeight = deviceHeight;
        }

        return new RecordingInfo(frameWidth, frameHeight, camcorderFrameRate, deviceDpi);
    }

    /**
     * Creates a virtual display with the initialized MediaRecorder and MediaProjection.
     */
    private VirtualDisplay createVirtualDisplay() {
        // Needs mediaProjection, recordingInfo and a prepared screenRecorder; it is called only
        // from the delayed block in start. AUTO_MIRROR copies the default display onto the
        // recorder surface. No callback or handler is passed.
        return this.mediaProjection.createVirtualDisplay(
                "Activity",
                this.recordingInfo.width,
                this.recordingInfo.height,
                this.recordingInfo.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                this.screenRecorder.getSurface(),
                null,
                null
        );
    }

    /**
     * Also stops the foreground service started in start; it is reached only through
     * stopRecordScreen.
     */
    private void destroyMediaProjection() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        activity.stopService(new Intent(activity, MediaRecorderService.class));
    }

    /**
     * Maps level to bits per second: 1 gives 409600, 2 gives 768000, 4 gives 1310720, 5 gives
     * 1572864, and any other value (including 3) gives 1048576. A null level throws
     * NullPointerException when it is unboxed.
     */
    private Integer getEncodingBitRate(Integer videoQualityLevel) {
        switch (videoQualityLevel) {
            case 5:
                return (int) (1024 * 1024 * 1.5);
            case 1:
                return 1024 * 400;
            case 2:
                return 1024 * 750;
            case 4:
                return 1024 * 1280;
            default:
                return 1024 * 1024;
        }
    }

    /**
     * Turns the host activity's simple class name into the tag in the output file name; names not
     * listed give NO_ACTIVITY.
     */
    private String getNameByActivityName(String returnActivityName) {
        switch (returnActivityName) {
            case "DocumentFrontActivity":
            case "CaptureFrontActivity":
                return "CaptureFront";
            case "DocumentBackActivity":
            case "CaptureBackActivity":
                return "CaptureBack";
            case "SelfieActivity":
                return "CaptureSelfie";
            case "DocumentBarcodeActivity":
                return "CaptureQR";
            default:
                return "NO_ACTIVITY";
        }
    }

    /**
     * Uses the message from the activity's intent extra, or the Spanish fallback when the extra is
     * absent.
     */
    public void requestPermission(Activity activity) {
        String message = getRecordingNotAvailableMessage(activity);
        requestPermission(activity, message);
    }

    public void requestPermission(Activity activity, String message) {
        // Above API 28 no permission is requested; the user only sees a toast with the message,
        // styled by the DialogCustom theme.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, R.style.DialogCustom);
            Toast.makeText(themedContext, message, Toast.LENGTH_LONG).show();
        } else {
            // At API 28 and below, storage permissions are requested with code 3, and the result
            // arrives in the activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    },
                    3
            );
        }
    }

    /**
     * Initializes MediaRecorder with the correct frame rate and size. Depending on the state of the
     * device, orientation is considered when initializing MediaRecorder.
     */
    private void initScreenRecorder(Activity activity, Integer videoQualityLevel) {
        // Only IOException is caught and printed; the recorder is then released and cleared.
        // IllegalStateException from the setters propagates to the caller.
        try {
            // Runs first because it creates the recorder and fills in recordingInfo, which the
            // setters below read.
            initializeScreenRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and sizes,
            // and prepare last. Reordering throws IllegalStateException.
            screenRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            screenRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            screenRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            screenRecorder.setVideoSize(recordingInfo.width, recordingInfo.height);
            screenRecorder.setVideoFrameRate(recordingInfo.frameRate);
            // Saves to the public DCIM folder as Onboarding_<tag>_<timestamp>.mp4, with the tag
            // from getNameByActivityName. The path is kept so stop can return it.
            fileScreenRecord = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Onboarding_" + getNameByActivityName(activity.getClass().getSimpleName()) + "_" + new SimpleDateFormat("dd-MM-yyyy-hh_mm_ss").format(new Date()) + ".mp4";
            screenRecorder.setOutputFile(fileScreenRecord);
            screenRecorder.setVideoEncodingBitRate(getEncodingBitRate(videoQualityLevel));

            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            int orientation = ORIENTATIONS.get(rotation + 90);
            screenRecorder.setOrientationHint(orientation);
            // After prepare succeeds, the recorder's surface exists, which createVirtualDisplay
            // later needs.
            screenRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            screenRecorder.release();
            screenRecorder = null;
        }
    }

    /**
     * This reads the activity field, not the activity passed to prepare, and creates a new
     * MediaRecorder on every call.
     */
    private void initializeScreenRecorder() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Real metrics include the system bars, so the recording covers the whole physical screen.
        display.getRealMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;
        int deviceDpi = displayMetrics.densityDpi;
        boolean isLandscapeDevice = activity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
        // Can return null when no profile exists; the code below then uses -1 sizes and 30 fps.
        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int camcorderProfileWidth = camcorderProfile == null ? -1 :
                camcorderProfile.videoFrameWidth;
        int camcorderProfileHeight = camcorderProfile == null ? -1 :
                camcorderProfile.videoFrameHeight;
        int camcorderFrameRate = camcorderProfile == null ? 30 :
                camcorderProfile.videoFrameRate;
        int scalePercentage = 100;

        this.recordingInfo = calculateRecordingInfo(
                deviceWidth,
                deviceHeight,
                deviceDpi,
                isLandscapeDevice,
                camcorderProfileWidth,
                camcorderProfileHeight,
                camcorderFrameRate,
                scalePercentage
        );

        this.screenRecorder = new MediaRecorder();
        // Kept for recordScreen, which builds the consent intent from it, and for start, which
        // turns the consent result into a projection.
        this.mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE);
    }

    /**
     * Requests screen capture permission when no projection exists yet.
     */
    private void recordScreen(Activity activity) {
        // After stop clears the projection, every new cycle takes this branch and waits for the
        // host to call start.
        if (mediaProjection == null) {
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), MEDIA_PROJECTION_REQUEST_CODE);
            return;
        }
        // Reached only if a projection survives from before; recording is marked active without
        // starting the recorder.
        isRecordActive = true;
    }

    /**
     * Stops the recording of MediaRecorder and resets for next use.
     */
    public String stop() {
        // When not active, nothing is released and only the stored path is returned. That is "" if
        // prepare never ran, or the path from prepare if start never ran.
        if (isRecordActive) {
            isRecordActive = false;
            // MediaRecorder.stop throws a RuntimeException if no valid data was recorded, for
            // example when it is called right after start.
            this.screenRecorder.stop();
            this.screenRecorder.reset();
            // Releases the virtual display, stops the projection and stops the service before the
            // recorder itself is released.
            stopRecordScreen();
            this.screenRecorder.release();
            this.mediaProjection = null;
        }
        return this.fileScreenRecord;
    }

    /**
     * Stops screen recording
     */
    private void stopRecordScreen() {
        // With no virtual display, the projection and service are left as they are.
        if (this.virtualDisplay == null) {
            return;
        }
        this.virtualDisplay.release();
        destroyMediaProjection();
    }

    protected String getRecordingNotAvailableMessage(Activity activity) {
        // The extra's key is the text of the RECORDING_NOT_AVAILABLE_MESSAGE string resource, not
        // a fixed constant.
        String recordingNotAvailableMessage = activity.getIntent().getStringExtra(activity.getString(R.string.RECORDING_NOT_AVAILABLE_MESSAGE));
        if(recordingNotAvailableMessage == null) {
            recordingNotAvailableMessage = "La grabaci\u00f3n no esta disponible en este sistema operativo";
        }

        return recordingNotAvailableMessage;
    }

    /**
     * These fields pass state between prepare, start and stop, in that order.
     */
    private MediaProjection mediaProjection;
    private MediaProjectionManager mediaProjectionManager;
    private MediaRecorder screenRecorder;
    private VirtualDisplay virtualDisplay;
    private RecordingInfo recordingInfo;
    /**
     * Starts as "" and is set in initScreenRecorder; stop returns it.
     */
    private String fileScreenRecord = "";
    /**
     * Set to true by start's delayed block; stop checks it to decide whether there is anything to
     * release.
     */
    private Boolean isRecordActive = false;

    public MediaRecordComponent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used for services, system services and display metrics, while the activity passed to prepare
     * is used for the file name, rotation and the consent request.
     */
    private final Activity activity;

    public void prepare(Activity activity, Integer videoQualityLevel) {
        initScreenRecorder(activity, videoQualityLevel);
        // A null recorder means prepare hit an IOException, so no consent is requested and start
        // must not be called.
        if (screenRecorder == null) {
            return;
        }
        recordScreen(activity);
    }

    /**
     * Call this from onActivityResult with MEDIA_PROJECTION_REQUEST_CODE after prepare has
     * succeeded. A null resultCode throws when it is unboxed.
     */
    public void start(Integer resultCode, Intent data) {
        // The foreground service is started first because recent Android versions require a
        // running media-projection foreground service before getMediaProjection is called.
        activity.startService(new Intent(activity, MediaRecorderService.class));

        // A Handler with no looper uses the calling thread's looper, so the block runs on that
        // thread after 200 ms, giving the service time to go foreground.
        Handler backgroundHandler = new Handler();
        backgroundHandler.postDelayed(() -> {
            this.mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            this.virtualDisplay = createVirtualDisplay();
            isRecordActive = true;
            // The recorder starts only after the virtual display feeds its surface, so recording
            // begins with real frames.
            screenRecorder.start();
        }, 200);
    }

    /**
     * Represents the necessary information to record and display a container at a given scale
     * percentage.
     */
    static final class RecordingInfo {
        /**
         * These immutable values are set once from calculateRecordingInfo and read by the recorder
         * setters and createVirtualDisplay.
         */
        final int width;
        final int height;
        final int frameRate;
        final int densityDpi;

        RecordingInfo(int width, int height, int frameRate, int densityDpi) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.densityDpi = densityDpi;
        }
    }
}
