/*
 * Opens an Android camera with a chosen preview size, frame rate, rotation and modes, shows its
 * preview on a surface, and hands each NV21 preview frame to a listener on a separate thread. A
 * Builder fills in the settings and must end with build(), which creates the frame processor that
 * start, stop and release all use. start opens and configures the camera under the shared lock,
 * registers four preview buffers in frameBuffers and starts the processing thread. The camera
 * callback queues each frame, and the thread passes it on and returns its buffer to the camera.
 * release undoes this in order: it stops the thread, then clears the buffers, then frees the
 * camera.
 */
package com.drareza.capture;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraSource extends TapFocusHandler {

    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Guards the camera and the processing thread across start, release, stop, isRunning and
     * takePicture. FrameProcessor has its own separate lock for handing frames over.
     */
    private final Object lock = new Object();
    /**
     * These dimensions only steer the chosen preview size when customSize is set; otherwise
     * openCamera takes the size from CameraSizes.getPreviewSize and ignores them.
     */
    private int previewWidth;
    private int previewHeight;
    private float requestedFps = 30.0f;
    private Thread processingThread;
    /**
     * Set only by setRequestedSize; makes openCamera pick the supported preview size closest to
     * previewWidth by previewHeight.
     */
    private boolean customSize = false;
    /**
     * After openCamera it holds the mode the camera actually uses, which replaces an unsupported
     * request.
     */
    private String focusMode = null;  // Applied during open camera
    private String flashMode = null;
    private String whiteBalance = null;
    private boolean isoRequested = false;
    private boolean isoApplied = false;
    private Context context;
    /**
     * Display rotation index from 0 to 3, given by setRotation; null makes openCamera use the
     * window's current rotation instead.
     */
    private Integer requestedRotation;
    private FrameListener frameListener;
    /**
     * Passed unchanged to the frame listener with every frame; set from Builder.setOrientation at
     * build time.
     */
    private int frameOrientation = 0;

    private CameraSource() {
        previewWidth = 1024;
        previewHeight = 768;
    }

    public static class Builder {
        /**
         * Each builder configures one CameraSource instance directly, so every build call returns
         * that same object.
         */
        private final CameraSource camera = new CameraSource();
        private int orientation = 0;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setFacing(int facing) {
            if ((facing != Camera.CameraInfo.CAMERA_FACING_BACK) && (facing != Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            camera.cameraId = facing;
            return this;
        }

        public Builder setPreviewSize(int width, int height) {
            // Accepts each dimension from 1 to 1000000. The values only take effect in openCamera
            // after setRequestedSize.
            if ((width <= 0) || (width > 1000000) || (height <= 0)
                    || (height > 1000000)) {
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            }

            camera.previewWidth = width;
            camera.previewHeight = height;
            return this;
        }

        public Builder setRequestedSize(int w, int h) {
            camera.customSize = true;
            return setPreviewSize(w, h);
        }

        public Builder setFocusMode(String mode) {
            camera.focusMode = mode;
            return this;
        }

        /**
         * selectFpsRange multiplies the rate by 1000 to match the camera's scaled ranges; zero or
         * a negative rate is rejected.
         */
        public Builder setRequestedFps(float fps) {
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            camera.requestedFps = fps;
            return this;
        }

        /**
         * The switch only validates the input, mapping 0 to 3 to degrees so that other values are
         * rejected. The raw index is what gets stored, and applyRotation converts it again:
         * setRotation(1) stores 1, which is later read as 90 degrees.
         */
        public Builder setRotation(int rotation) {
            int degrees;
            switch(rotation) {
                case 0:
                    degrees = 0;
                    break;
                case 1:
                    degrees = 90;
                    break;
                case 2:
                    degrees = 180;
                    break;
                case 3:
                    degrees = 270;
                    break;
                default:
                    degrees = 360;
                    break;
            }
            if (degrees == 360) {
                throw new IllegalArgumentException("Invalid camera rotation: " + rotation);
            }
            camera.requestedRotation = rotation;
            return this;
        }

        /**
         * The context is required because applyDefaultRotation reads the display rotation from its
         * window service.
         */
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            camera.context = context;
        }

        /**
         * start, stop and release all dereference the FrameProcessor created here. A second build
         * call replaces it with a fresh processor.
         */
        public CameraSource build() {
            camera.setFrameOrientation(this.orientation);
            camera.frameProcessor = camera.new FrameProcessor();
            return camera;
        }
    }

    /**
     * Returns the first camera index whose facing matches requestedId. It returns -1 when no
     * camera faces that way, and openCamera turns that into an exception.
     */
    private static int findCameraId(int requestedId) {
        // Find the requested camera.
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == requestedId) {
                return i;
            }
        }

        return -1;
    }

    private Camera openCamera() {
        int cameraId = findCameraId(this.cameraId);
        if (cameraId == -1) {
            throw new RuntimeException("Could not find requested camera.");
        }

        Camera camera = Camera.open(cameraId);
        // configured stays false until every step below succeeds, so the finally block frees the
        // camera if any step throws; the camera stays open only when it is returned.
        boolean configured = false;
        try {

        // The range is chosen before any parameter is set. A null range aborts the open, and the
        // finally block releases the camera.
        int[] previewFpsRange = selectFpsRange(camera, requestedFps);
        if (previewFpsRange == null) {
            throw new RuntimeException("Could not find suitable preview frames per second range.");
        }

        Camera.Parameters parameters = camera.getParameters();
        // Stored in a field because frame callbacks report its width and height, and preview
        // buffers are sized from it. A size asked for with setRequestedSize picks the listed size
        // closest to it.
        previewSize = customSize
                ? CameraSizes.getClosestSize(parameters.getSupportedPreviewSizes(), previewWidth, previewHeight)
                : CameraSizes.getPreviewSize(parameters);
        Size pictureSize = CameraSizes.getPictureSize(parameters);

        Log.e("Kira", "PreviewSize: "+previewSize);
        Log.e("Kira", "PictureSize: "+pictureSize);

        // A null picture size leaves the camera's default in place.
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());

        parameters.setPreviewFpsRange(
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        // NV21 is the format createPreviewBuffer sizes its buffers for, so the two must agree.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // A rotation from the builder overrides the current display rotation.
        if (requestedRotation != null) {
            applyRotation(camera, parameters, cameraId, requestedRotation);
        } else {
            applyDefaultRotation(camera, parameters, cameraId);
        }

        // An unsupported focus mode is only logged, and the camera keeps its current mode.
        if (focusMode != null) {
            if (parameters.getSupportedFocusModes().contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            } else {
                Log.i("CameraSource", "Camera focus mode: " + focusMode + " is not supported on this device.");
            }
        }

        // Keep the focus mode actually in use
        focusMode = parameters.getFocusMode();

        if (flashMode != null) {
            // getSupportedFlashModes returns null on cameras without a flash, and in that case the
            // request is dropped without a log.
            if (parameters.getSupportedFlashModes() != null) {
                if (parameters.getSupportedFlashModes().contains(
                        flashMode)) {
                    parameters.setFlashMode(flashMode);
                } else {
                    Log.i("CameraSource", "Camera flash mode: " + flashMode + " is not supported on this device.");
                }
            }
        }

        if (whiteBalance != null) {
            if (parameters.getSupportedWhiteBalance() != null) {
                if (parameters.getSupportedWhiteBalance().contains(
                        whiteBalance)) {
                    parameters.setWhiteBalance(whiteBalance);
                } else {
                    Log.i("CameraSource", "Camera white balance mode: " + whiteBalance + " is not supported on this device.");
                }
            }
        }
        // ISO is set last, and all settings then reach the camera in the single setParameters call
        // that follows.
        configureIso(parameters);
        camera.setParameters(parameters);

        // Four buffers are queued, and each is registered in frameBuffers. The camera can then
        // fill a new frame while other buffers wait in the handoff or are with the listener. With
        // no buffer queued, the camera drops frames.
        camera.setPreviewCallbackWithBuffer(new CameraPreviewCallback());
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));

        configured = true;
        return camera;
        } finally {
            if (!configured) {
                camera.release();
            }
        }
    }

    /**
     * Searches the flattened parameter string for the last entry whose name contains both iso and
     * values, then sets iso to the last value listed there. A missing entry, an empty value or
     * fewer than three values throws inside the try; the exception is caught, so isoApplied ends
     * false and the open goes on. Nothing happens unless isoRequested is set.
     */
    private void configureIso(Camera.Parameters parameters) {
        try {
            if (isoRequested) {
                String key = "";
                for (String parameter : parameters.flatten().split(";")) {
                    if (parameter.contains("iso") && parameter.contains("values")) {
                        key = parameter.substring(0, parameter.indexOf('='));
                    }
                }
                if (!key.isEmpty() && !parameters.get(key).equals("")) {
                    String[] values = parameters.get(key).split(",");
                    if (values.length > 2)
                        parameters.set("iso", values[values.length - 1]);
                    else throw new Exception("ISO cant be configured");
                } else throw new Exception("ISO cant be configured");
                isoApplied = true;
            }
        } catch (Exception e) {
            isoApplied = false;
        }
    }

    /**
     * Uses the window's current rotation index when the builder gave none.
     */
    private void applyDefaultRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        applyRotation(camera, parameters, cameraId, rotation);
    }

    /**
     * Combines the sensor's mounting angle with the display rotation. A back camera mounted at 90
     * with rotation 1 gives (90 - 90 + 360) % 360 = 0, so displayAngle is 0 and displayRotation is
     * 0. A front camera at 270 with rotation 0 gives angle 270, displayAngle (360 - 270) % 360 =
     * 90 and displayRotation 3. An unknown rotation is logged and treated as 0 degrees.
     */
    private void applyRotation(Camera camera, Camera.Parameters parameters, int cameraId, int rotation) {
        int degrees = 0;
        switch (rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                Log.e("CameraSource", "Bad rotation value: " + rotation);
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int angle;
        int displayAngle;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360; // compensate for it being mirrored
        } else {
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Stores the angle as a count of quarter turns.
        this.displayRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        // Picture rotation uses the unmirrored angle, while the preview display uses displayAngle.
        parameters.setRotation(angle);
    }

    /**
     * Sizes one NV21 frame at 12 bits per pixel. For 1024 x 768 that is 9437184 bits, or 1179648
     * bytes, plus one byte. The product is computed as a long so that large sizes cannot overflow
     * an int.
     */
    private byte[] createPreviewBuffer(Size previewSize) {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        long sizeInBits = (long) previewSize.getHeight() * previewSize.getWidth() * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0) + 1;
        byte[] byteArray = new byte[bufferSize];
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);

        // queueFrame looks up the ByteBuffer by the array the camera hands back, and byte[] keys
        // compare by identity, so the buffer must wrap this exact array.
        if (!buffer.hasArray() || (buffer.array() != byteArray)) {
            throw new IllegalStateException("Failed to create valid buffer for camera source.");
        }

        frameBuffers.put(byteArray, buffer);
        return byteArray;
    }

    /**
     * Returns the supported range whose two bounds lie closest in total to the target, or null
     * when no range is listed. For 30 fps the target is 30000: (15000, 30000) scores 15000 and
     * (30000, 30000) scores 0, so the latter wins. On a tie the earlier range stays, because the
     * comparison is strict.
     */
    private int[] selectFpsRange(Camera camera, float desiredFps) {
        // The camera API uses integers scaled by a factor of 1000 instead of floating-point frame
        // rates.
        int desiredFpsScaled = (int) (desiredFps * 1000f);

        // The method for selecting the best range is to minimize the sum of the differences between
        // the desired value and the upper and lower bounds of the range.  This may select a range
        // that the desired value is outside of, but this is often preferred.  For example, if the
        // desired frame rate is 29.97, the range (30, 30) is probably more desirable than the
        // range (15, 30).
        int[] selectedFpsRange = null;
        int minDiff = Integer.MAX_VALUE;
        List<int[]> previewFpsRangeList = camera.getParameters().getSupportedPreviewFpsRange();
        for (int[] range : previewFpsRangeList) {
            int deltaMin = desiredFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int deltaMax = desiredFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int diff = Math.abs(deltaMin) + Math.abs(deltaMax);
            if (diff < minDiff) {
                selectedFpsRange = range;
                minDiff = diff;
            }
        }

        return selectedFpsRange;
    }

    /**
     * Does the same as release, then asserts that the processing thread has terminated. The
     * assertion only runs when the VM has assertions enabled.
     */
    public void stop() {
        synchronized (lock) {
            release();

            // Verify that the processing thread is no longer running.
            frameProcessor.verifyStopped();
        }
    }

    /**
     * The order matters. The processing thread is stopped and joined before the buffers are
     * cleared and the camera is freed, because that thread still reads the buffers and returns
     * them to the camera. A second call finds no thread or camera and only resets the listener.
     * The listener is cleared, so it must be set again after a new start.
     */
    public void release() {
        synchronized (lock) {
            // This also wakes the thread if it is waiting for a frame, so the join below can
            // return.
            frameProcessor.setRunning(false);
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Log.d("CameraSource", "Frame processing thread interrupted on release.");
                }
                processingThread = null;
            }

            // Clear the buffers after the processing thread is finished, since we reference them.
            frameBuffers.clear();

            // It is important to release the camera as quickly as possible,
            // since the camera may be needed by other applications.
            if (camera != null) {
                camera.stopPreview();
                // clear references to buffers
                camera.setPreviewCallbackWithBuffer(null);
                try {
                    camera.setPreviewTexture(null);
                } catch (Exception e) {
                    Log.e("CameraSource", "Failed to clear camera preview: " + e);
                }
                camera.release();
                camera = null;
            }
            frameListener = null;
        }
    }

    /**
     * Returns at once if a camera is already open, so repeated calls keep the first configuration.
     * The FrameProcessor is reused across starts, so its startTime and frameCount carry on from
     * build.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (lock) {
            if (camera != null) {
                return this;
            }

            camera = openCamera();
            camera.setPreviewDisplay(surfaceHolder);

            camera.startPreview();
            processingThread = new Thread(frameProcessor);
            // running must be set before the thread starts: release left it false, and run would
            // otherwise return straight away.
            frameProcessor.setRunning(true);
            processingThread.start();

            return this;
        }
    }

    /**
     * Only queues the frame; all work with it happens on the processing thread.
     */
    private class CameraPreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            frameProcessor.queueFrame(data, camera);
        }
    }

    /**
     * Runs on processingThread. It takes frames from a one-slot handoff that queueFrame fills and
     * passes each one to the current frame listener.
     */
    private class FrameProcessor implements Runnable {
        private final Object lock = new Object();
        private final long startTime = SystemClock.elapsedRealtime();
        private long frameTime;
        private boolean running = true;
        /**
         * Holds at most one frame waiting for the thread; a newer frame replaces it.
         */
        private ByteBuffer pendingFrame;
        private int frameCount = 0;

        void setRunning(boolean running) {
            synchronized (lock) {
                this.running = running;
                lock.notifyAll();
            }
        }

        /**
         * If the thread has not yet taken the previous frame, that buffer goes straight back to
         * the camera and the new frame replaces it. A slow listener therefore sees the newest
         * frame, and older ones are dropped. Arrays missing from frameBuffers, for example after
         * release has cleared the map, are skipped.
         */
        void queueFrame(byte[] data, Camera camera) {
            synchronized (lock) {

                // Return the previous unprocessed buffer to the camera.
                if (pendingFrame != null) {
                    camera.addCallbackBuffer(pendingFrame.array());
                    pendingFrame = null;
                }

                if (!frameBuffers.containsKey(data)) {
                    Log.d("CameraSource",
                            "Skipping frame.  Could not find ByteBuffer associated with the image data from the camera.");
                    return;
                }

                // frameTime counts milliseconds since this processor was built, not since start.
                frameTime = SystemClock.elapsedRealtime() - startTime;
                frameCount++;
                pendingFrame = (ByteBuffer) frameBuffers.get(data);
                lock.notifyAll();
            }
        }

        void verifyStopped() {
            assert !(processingThread != null && processingThread.getState() != Thread.State.TERMINATED);
        }

        @Override
        public void run() {
            ByteBuffer data;

            while (true) {
                synchronized (lock) {
                    // Waits until a frame arrives or running turns false; setRunning and
                    // queueFrame both notify.
                    while (running && (pendingFrame == null)) {
                        try {
                            // Wait for next frame
                            lock.wait();
                        } catch (InterruptedException e) {
                            Log.d("CameraSource", "Frame processing loop terminated.", e);
                            return;
                        }
                    }

                    // Stopping takes priority over a pending frame, which is left unprocessed.
                    if (!running) {
                        // no more frames.
                        return;
                    }

                    // Hold onto the frame data locally, so that we can use this for detection
                    // below.  We need to clear pendingFrame to ensure that this buffer isn't
                    // recycled back to the camera before we are done using that data.
                    data = pendingFrame;
                    pendingFrame = null;
                }

                // The listener is read once into a local, because another thread may set it to
                // null between the check and the call. The call runs outside the lock, so
                // queueFrame is not blocked meanwhile.
                FrameListener listener = frameListener;
                if (listener != null) {
                    listener.onFrame(data, previewSize.getWidth(), previewSize.getHeight(), frameOrientation);
                }

                // Return the buffer to the camera once processing is done.
                camera.addCallbackBuffer(data.array());
            }
        }
    }

    // Frame processing
    //==============================================================================================

    private FrameProcessor frameProcessor;

    /**
     * Map to convert between a byte[], received from the camera, and its associated byte buffer.
     */
    private final Map frameBuffers = new HashMap<byte[], ByteBuffer>();

    /**
     * Receives the NV21 frame buffer, the preview width and height, and frameOrientation. The
     * buffer goes back to the camera as soon as onFrame returns, so the listener must not keep it.
     */
    public interface FrameListener {
        void onFrame(ByteBuffer data, int width, int height, int orientation);
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    // Accessors
    //==============================================================================================

    /**
     * Returns the selected camera facing; one of {@link Camera.CameraInfo#CAMERA_FACING_FRONT} or
     * {@link Camera.CameraInfo#CAMERA_FACING_BACK}.
     */
    public int getCameraId() {
        return cameraId;
    }

    /**
     * Takes effect from the next frame handed on; the value is not checked.
     */
    public void setFrameOrientation(int frameOrientation) {
        this.frameOrientation = frameOrientation;
    }

    private Size previewSize;
    private int displayRotation;

    /**
     * Null until openCamera has run.
     */
    public Size getPreviewSize() {
        return previewSize;
    }

    /** True while a camera is open and previewing. */
    public boolean isRunning() {
        synchronized (lock) {
            return camera != null;
        }
    }

    /** The frame processor hands frames to this listener; null hands them to none. */
    public void setProcessor(FrameListener processor) {
        setFrameListener(processor);
    }

    /** Stops handing preview frames on, so no frame is analysed while the final picture is taken. */
    public void prepareCapture() {
        setFrameListener(null);
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] jpeg);
    }

    /** Takes a still picture; the JPEG's bytes go to the callback. */
    public void takePicture(Camera.ShutterCallback shutter, PictureCallback callback) {
        synchronized (lock) {
            if (camera != null) {
                // Only the JPEG callback is set, with no raw callback, and the lambda ignores its
                // camera argument. Nothing happens when no camera is open.
                camera.takePicture(shutter, null, (data, taken) -> callback.onPictureTaken(data));
            }
        }
    }
}
