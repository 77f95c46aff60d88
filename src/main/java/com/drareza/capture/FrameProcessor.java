/*
 * Runs a CameraX back-camera preview and frame analysis that finds a document in each frame and
 * decides when to capture it. start creates the single-thread executors and binds the camera once
 * the provider is ready. Each analysed frame is turned into a bitmap, rotated, shrunk to a
 * normalised 320x320 tensor and passed to the detector, and the box is scaled back to bitmap
 * pixels. An accepted box is cropped and sent to face, barcode, blur and brightness tasks, each
 * guarded by a busy flag under one lock. onFrameCaptured fires once acceptance has lasted more
 * than two seconds without a reset. stop only shuts the executors down.
 */
package com.drareza.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;

import com.google.common.util.concurrent.ListenableFuture;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class FrameProcessor {

    private final PreviewView previewView;
    private final AppCompatActivity activity;
    private final DocumentDetector detector;
    private final VuBarcodeScanner barcodeScanner;
    private final FlexIdViewModel settings;
    /**
     * Must be set before frames arrive: analyzeFrame drops every frame while this is null.
     */
    private FrameListener listener;
    /**
     * Each kind of work gets its own single-thread executor, so one slow check does not delay the
     * others.
     */
    private ExecutorService analysisExecutor;
    private ExecutorService barcodeExecutor;
    /**
     * Null when face detection was not required at the time start ran.
     */
    private ExecutorService faceExecutor;
    private ExecutorService blurExecutor;
    private ExecutorService brightnessExecutor;
    /**
     * When false, frames are closed without any detection.
     */
    private boolean enabled = true;

    /**
     * Start of the current run of accepted frames, or null when no run is in progress. Rejected
     * frames and the blur, brightness and face-too-close checks set it back to null.
     */
    private Date stableSince;
    /**
     * Guards the four busy flags. The analysis thread sets them and the worker tasks clear them.
     */
    private final Object lock = new Object();
    private boolean faceBusy = false;
    private boolean barcodeBusy = false;
    private boolean blurBusy = false;
    private boolean brightnessBusy = false;

    /**
     * Most callbacks run on the analysis executor thread. onFaceCaptured, onBlurDetected and
     * onTooBright run on their worker executors, and onBarcodeRead runs from the scanner's
     * callback.
     */
    public interface FrameListener {
        void onFrameCaptured(Bitmap bmp, int rotation);
        void onDetection(RectF rectF, float confidence, boolean accepted);
        void onFaceCaptured(Bitmap face);
        void onBarcodeRead(Bitmap bmp, String value);
        void onDocumentType(boolean isPassport);
        void onCaptureActive(boolean isActive);
        void onFaceTooClose();
        void onBlurDetected();
        void onTooBright();
    }

    public FrameProcessor(
            AppCompatActivity activity,
            FlexIdViewModel settings
    ) {
        this.activity = activity;
        this.detector = settings.getDocumentDetector();
        this.barcodeScanner = settings.getBarcodeScanner();
        this.settings = settings;
        // The preview view is looked up in the activity's current layout, so the activity must
        // already have set its content view.
        previewView = activity.findViewById(R.id.preview);
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // ---------------- LIFECYCLE ----------------

    public void start() {
        // Fresh executors are made on each start, so start can follow stop.
        analysisExecutor = Executors.newSingleThreadExecutor();
        barcodeExecutor = Executors.newSingleThreadExecutor();
        faceExecutor = shouldDetectFaces() ? Executors.newSingleThreadExecutor() : null;
        blurExecutor = Executors.newSingleThreadExecutor();
        brightnessExecutor = Executors.newSingleThreadExecutor();

        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider
                .getInstance(activity);

        // Binding waits until the provider future completes, and the listener runs on the main
        // thread.
        future.addListener(
                () -> bindCamera(future),
                ContextCompat.getMainExecutor(activity)
        );
    }

    /**
     * Shuts the executors down only and leaves the camera bound. After this, trySubmit returns
     * false, so the busy flags stay clear.
     */
    public void stop() {
        if (analysisExecutor != null && !analysisExecutor.isShutdown()) {
            analysisExecutor.shutdown();
        }
        if (barcodeExecutor != null && !barcodeExecutor.isShutdown()) {
            barcodeExecutor.shutdown();
        }
        if (faceExecutor != null && !faceExecutor.isShutdown()) {
            faceExecutor.shutdown();
        }
        if (blurExecutor != null && !blurExecutor.isShutdown()) {
            blurExecutor.shutdown();
        }
        if (brightnessExecutor != null && !brightnessExecutor.isShutdown()) {
            brightnessExecutor.shutdown();
        }
    }

    // ---------------- CAMERA ----------------

    private void bindCamera(
            ListenableFuture<ProcessCameraProvider> future
    ) {
        // The target resolution follows the screen orientation: 1920x1080 in landscape, 1080x1920
        // otherwise.
        Size targetSize = activity.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ? new Size(1920, 1080)
                : new Size(1080, 1920);

        // The current display rotation is given to both the preview and the analysis so their
        // output matches the screen.
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRotation();

        try {
            ProcessCameraProvider provider = future.get();

            Preview preview =
                    new Preview.Builder()
                            .setTargetResolution(targetSize)
                            .setTargetRotation(rotation)
                            .build();

            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            CameraSelector selector =
                    CameraSelector.DEFAULT_BACK_CAMERA;

            // KEEP_ONLY_LATEST drops frames that arrive while analyzeFrame is still busy, so
            // frames never queue up.
            ImageAnalysis analysis =
                    new ImageAnalysis
                            .Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .setTargetResolution(targetSize)
                            .setTargetRotation(rotation)
                            .build();

            analysis.setAnalyzer(analysisExecutor, this::analyzeFrame);

            // Removes any use cases bound earlier, for example by a previous start, before binding
            // these.
            provider.unbindAll();

            CameraControl camera = provider.bindToLifecycle(
                    activity, selector, preview, analysis
            ).getCameraControl();

            // Tap-to-focus uses the camera control returned by this binding.
            previewView.setOnTouchListener(
                    (view, event) ->
                            handleTouchFocus(camera, view, event)
            );

        } catch (Exception e) {
            // Failures from future.get or from binding are only printed, and no frames are
            // analysed afterwards.
            e.printStackTrace();
        }
    }

    // ---------------- ANALYSIS ----------------

    private void analyzeFrame(ImageProxy imageProxy) {
        // Every exit path must close the ImageProxy, or CameraX delivers no further frames.
        if (imageProxy.getImage() == null || !enabled || listener == null) {
            imageProxy.close();
            return;
        }

        Bitmap bmp = new YuvToBitmapConverter()
                .toBitmap(
                        imageProxy.getImage(),
                        imageProxy.getWidth(),
                        imageProxy.getHeight()
                );

        // The frame is turned by a fixed 90 degrees, whatever rotation the camera reports.
        bmp = ImageUtils.rotateBitmap(bmp, 90f);

        // The detector input is 320x320 with values mapped by (v - 127.5) / 127.5. So 0 becomes -1
        // and 255 becomes 1.
        ImageProcessor imageProcessor =
                new ImageProcessor.Builder()
                        .add(new ResizeOp(320, 320,
                                ResizeOp.ResizeMethod.BILINEAR))
                        .add(new NormalizeOp(127.5f, 127.5f))
                        .build();

        TensorImage tensor =
                new TensorImage(DataType.FLOAT32);
        tensor.load(bmp);
        tensor = imageProcessor.process(tensor);

        DocumentDetector.Detection detection = null;
        if (tensor != null)
            detection = detector.detect(tensor);

        RectF box = null;
        if (detection != null)
            box = scaleBox(detection, bmp, tensor);

        // The minimum score is stored as a percentage. A value of 70 becomes 0.70, so a confidence
        // of 0.72 passes.
        boolean accepted = box != null &&
                settings.getParameters().getDetectionMinimumScore() / 100f <= detection.getConfidence() &&
                hasCardAspect(box, bmp);

        if (box != null)
            listener.onDetection(box, detection.getConfidence(), accepted);

        // In debug mode, boxes are still reported through onDetection but nothing is captured.
        if (!settings.getParameters().isDebugMode() && accepted) {

            listener.onCaptureActive(true);

            // Coordinates are truncated to ints and clamped so the crop lies inside bmp.
            int cropLeft = Math.max(0, Math.min((int) box.left, bmp.getWidth() - 1));
            int cropTop = Math.max(0, Math.min((int) box.top, bmp.getHeight() - 1));
            // The width and height are cut to what remains inside the bitmap. For example, in a
            // 1080-wide frame a box at left 900 with width 300 becomes 180 wide.
            Bitmap cropped = Bitmap.createBitmap(
                    bmp,
                    cropLeft,
                    cropTop,
                    Math.max(1, Math.min((int) box.width(), bmp.getWidth() - cropLeft)),
                    Math.max(1, Math.min((int) box.height(), bmp.getHeight() - cropTop))
            );

            bmp.recycle();

            // The same cropped bitmap goes to every task. A busy flag turns true only when the
            // executor accepts the task. While a task is running, later frames skip that kind of
            // check instead of queuing more work.
            if (shouldDetectFaces()) {
                synchronized (lock) {
                    if (!faceBusy) {
                        faceBusy = trySubmit(faceExecutor, () ->
                                runFaceTask(cropped));
                    }
                }
            }

            synchronized (lock) {
                if (!barcodeBusy) {
                    barcodeBusy = trySubmit(barcodeExecutor, () ->
                            runBarcodeTask(cropped));
                }
            }

            synchronized (lock) {
                if (!blurBusy) {
                    blurBusy = trySubmit(blurExecutor, () ->
                            runBlurTask(cropped));
                }
            }

            synchronized (lock) {
                if (!brightnessBusy) {
                    brightnessBusy = trySubmit(brightnessExecutor, () ->
                            runBrightnessTask(cropped));
                }
            }

            notifyDocumentType(detection.getType());
            checkFaceSize(box);

            // The first accepted frame starts the timer. An accepted frame more than 2000 ms later
            // fires onFrameCaptured and clears the timer, so the next capture needs another full
            // two seconds. The rotation passed on is the one the camera reports, not the 90
            // degrees applied above.
            Date since = stableSince;
            if (since == null) {
                stableSince = new Date();
            } else if (new Date().getTime() - since.getTime() > 2000){
                stableSince = null;
                listener.onFrameCaptured(cropped, imageProxy.getImageInfo().getRotationDegrees());
            }

        } else {
            // A rejected frame, or any frame in debug mode, restarts the two-second wait.
            stableSince = null;
            listener.onCaptureActive(false);
        }

        imageProxy.close();
    }


    // ---------------- HELPERS ----------------

    private boolean hasCardAspect(RectF box, Bitmap bmp) {
        float ratio = box.width() > box.height()
                ? box.width() / box.height()
                : box.height() / box.width();

        boolean close = 1.5f / ratio >= 0.75f
                && 1.5f / ratio < 1.25f;

        boolean fullyVisible =
                box.left + box.width() < bmp.getWidth()
                        && box.top + box.height() < bmp.getHeight();

        // the aspect and bounds checks are not enforced; every box is accepted
        return true;
    }

    /**
     * Reports true only for PASSPORT. Every other type is reported as false.
     */
    private void notifyDocumentType(DocumentDetector.DocumentType type) {
        listener.onDocumentType(
                type == DocumentDetector.DocumentType.PASSPORT);
    }

    /**
     * Compares the document box width in bitmap pixels with the display width in screen pixels. On
     * a 1080-pixel display, a box 1060 or wider triggers onFaceTooClose and restarts the timer.
     */
    private void checkFaceSize(RectF box) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);

        if (box.width() >= metrics.widthPixels - 20) {
            listener.onFaceTooClose();
            stableSince = null;
        }
    }

    private void runFaceTask(Bitmap bmp) {
        processFace(bmp);
    }

    private void runBarcodeTask(Bitmap bmp) {
        scanBarcode(bmp);
    }

    private void runBlurTask(Bitmap bmp) {
        checkBlur(bmp);
    }

    private void runBrightnessTask(Bitmap bmp) {
        checkBrightness(bmp);
    }

    /**
     * Returns false when the executor refuses the task, for example after stop, so the caller
     * leaves the busy flag false.
     */
    private boolean trySubmit(ExecutorService executor, Runnable task) {
        try {
            executor.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    /**
     * No callback is made when autoRotate returns null. The flag is cleared afterwards either way.
     */
    private void processFace(Bitmap bmp) {
        Bitmap rotated = ImageRotator.autoRotate(bmp);
        if(rotated != null) {
            listener.onFaceCaptured(rotated);
        }
        synchronized (lock) {
            faceBusy = false;
        }
    }

    /**
     * Runs only when the prevent-capture-on-blur parameter is on. Exceptions are swallowed so the
     * busy flag is still cleared.
     */
    private void checkBlur(Bitmap bmp){
        try {
            if (settings.getParameters().isPreventCaptureWhenBlurDetected() && ImageSharpness.isBlurry(bmp, settings.getParameters().getBlurThreshold(),false)) {
                listener.onBlurDetected();
                stableSince = null;
            }
        }catch (Exception ignored) {}
        synchronized (lock) {
            blurBusy = false;
        }
    }

    /**
     * getBrightness averages all RGB channels on a 0-255 scale, and anything above 250 counts as
     * too bright.
     */
    private void checkBrightness(Bitmap bmp){
        if(ImageUtils.getBrightness(bmp) > 250){
            listener.onTooBright();
            stableSince = null;
        }

        synchronized (lock) {
            brightnessBusy = false;
        }
    }

    /**
     * The busy flag is cleared in either onFinished or onBarcodeFound. Null or empty values are
     * not reported.
     */
    private void scanBarcode(Bitmap bmp) {
        barcodeScanner.scan(bmp, 0, new VuBarcodeScanner.ScanCallback() {
            @Override
            public void onFinished(){
                synchronized (lock) {
                    barcodeBusy = false;
                }
            }
            @Override
            public void onBarcodeFound(VuBarcodeScanner.Barcode barcode){
                if(barcode.getRawValue() != null && !barcode.getRawValue().isEmpty()) {
                    listener.onBarcodeRead(bmp, barcode.getRawValue());
                }
                synchronized (lock) {
                    barcodeBusy = false;
                }
            }
        });
    }

    /**
     * True when capturing the front side with front face detection allowed, or the back side with
     * back face detection allowed.
     */
    private boolean shouldDetectFaces() {
        return (settings.isFrontCapture() && !settings.getParameters().isPreventFrontFaceDetection())
                || (settings.isBackCapture() && !settings.getParameters().isPreventBackFaceDetection());
    }

    /**
     * Treats the detection bounds as pixels in the tensor space and scales each axis on its own.
     * For a 1080x1920 bitmap and a 320x320 tensor, sx = 3.375 and sy = 6.0, so left 100 becomes
     * 337.5.
     */
    private RectF scaleBox(
            DocumentDetector.Detection det,
            Bitmap bmp,
            TensorImage tensor
    ) {
        float sx = (float) bmp.getWidth() / tensor.getWidth();
        float sy = (float) bmp.getHeight() / tensor.getHeight();
        return new RectF(
                det.getBounds().left * sx,
                det.getBounds().top * sy,
                det.getBounds().right * sx,
                det.getBounds().bottom * sy
        );
    }

    /**
     * ACTION_DOWN is consumed so the matching ACTION_UP comes back to this listener. The UP
     * position is mapped to a metering point by the preview, and other actions return false.
     */
    private boolean handleTouchFocus(
            CameraControl camera,
            View view,
            MotionEvent event
    ) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MeteringPoint point =
                    previewView.getMeteringPointFactory()
                            .createPoint(event.getX(), event.getY());

            FocusMeteringAction action =
                    new FocusMeteringAction.Builder(point)
                            .build();

            camera.startFocusAndMetering(action);
            return true;
        }
        return false;
    }
}
