/*
 * Shows a camera preview in a SurfaceView child and starts a CameraSource only when two things are
 * true: a source has been passed in through start or setCameraSource, and the surface exists. The
 * surface callback retries startIfReady, and so does every layout pass, so setup can happen before
 * or after the surface is created. After starting, it sends the preview size to an optional
 * GraphicOverlay, with the sides ordered to match the orientation. Each layout scales the surface
 * to cover the view while keeping the preview's aspect ratio, and crops the overflow equally on
 * both sides.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.drareza.capture.CameraSource;
import com.drareza.vuonboardingsdk.camera.GraphicOverlay;

import java.io.IOException;

public class SelfieCameraSourcePreview extends ViewGroup {
    private final Context context;
    private final SurfaceView surfaceView;
    /**
     * Set when a non-null source arrives; together with surfaceAvailable it gates startIfReady.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    private GraphicOverlay overlay;
    /**
     * 0 (Configuration.ORIENTATION_UNDEFINED) defers to the resource configuration in
     * isPortraitMode.
     */
    private int orientation;

    private class HolderCallback implements SurfaceHolder.Callback {
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            SelfieCameraSourcePreview.this.surfaceAvailable = true;
            try {
                SelfieCameraSourcePreview.this.startIfReady();
            } catch (IOException e) {
                Log.e("SelfieCameraPreview", "Could not start camera source.", e);
            }
        }

        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared; the camera is not stopped here, so stopping is left to
            // release.
            SelfieCameraSourcePreview.this.surfaceAvailable = false;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    public SelfieCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new HolderCallback());
        this.addView(this.surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        // The overlay is stored first so that a start triggered inside setCameraSource can already
        // size it.
        this.overlay = overlay;
        setCameraSource(cameraSource);
    }

    public void setCameraSource(CameraSource cameraSource) throws IOException {
        // Only a null argument stops the current source before the field is replaced.
        if (cameraSource == null) {
            this.release();
        }

        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            this.startRequested = true;
            this.startIfReady();
        }
    }

    private void startIfReady() throws IOException {
        if (this.startRequested && this.surfaceAvailable) {
            // A result other than PERMISSION_GRANTED (0) returns quietly and leaves startRequested
            // set, so the next surface or layout event tries again.
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") != 0) {
                return;
            }

            this.cameraSource.start(this.surfaceView.getHolder());
            if (this.overlay != null) {
                Size size = this.cameraSource.getPreviewSize();
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                // The overlay gets the short side first in portrait: a 1280x720 preview is
                // reported as 720x1280 in portrait and as 1280x720 otherwise.
                if (this.isPortraitMode()) {
                    this.overlay.setCameraInfo(min, max, this.cameraSource.getCameraId());
                } else {
                    this.overlay.setCameraInfo(max, min, this.cameraSource.getCameraId());
                }

                this.overlay.clearGraphics();
            }

            // Cleared only after a successful start, so later layout passes do not start the
            // camera again.
            this.startRequested = false;
        }
    }

    /** Lays the preview out for this Configuration orientation rather than the screen's. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void release() {
        if (this.cameraSource != null) {
            this.cameraSource.stop();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Until a source with a known preview size exists, a 320x240 shape is assumed for the
        // aspect ratio.
        int width = 320;
        int height = 240;
        if (this.cameraSource != null) {
            Size size = this.cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        if (!this.isPortraitMode()) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        int childWidth = layoutWidth;
        int childHeight = layoutHeight;
        int childXOffset = 0;
        int childYOffset = 0;

        // In portrait the preview's width runs along the view's vertical axis
        float widthRatio = (float)layoutWidth / (float)height;
        float heightRatio = (float)layoutHeight / (float)width;
        // Scales the preview by the larger ratio so it fills the view on both axes. Example: a
        // 1080x2160 portrait view with a 1280x720 preview gives widthRatio 1.5 and heightRatio
        // 1.6875, so childWidth is 1215 and childXOffset is 67, placing the surface from -67 to
        // 1148 and cropping 67 pixels on each side.
        if (widthRatio > heightRatio) {
            childHeight = (int)((float)width * widthRatio);
            childYOffset = (childHeight - layoutHeight) / 2;
        } else {
            childWidth = (int)((float)height * heightRatio);
            childXOffset = (childWidth - layoutWidth) / 2;
        }

        for(int i = 0; i < this.getChildCount(); ++i) {
            this.getChildAt(i).layout(-1 * childXOffset, -1 * childYOffset, childWidth - childXOffset, childHeight - childYOffset);
        }

        try {
            // Layout may be the first moment when both flags are true, so a pending start is
            // retried here.
            this.startIfReady();
        } catch (IOException e) {
            Log.e("SelfieCameraPreview", "Could not start camera source.", e);
        }

    }

    private boolean isPortraitMode() {
        // Configuration orientation 1 is portrait and 2 is landscape; anything else, including
        // undefined, counts as landscape.
        int orientation = this.orientation != 0 ? this.orientation : this.context.getResources().getConfiguration().orientation;
        if (orientation == 2) {
            return false;
        } else if (orientation == 1) {
            return true;
        } else {
            Log.d("SelfieCameraPreview", "isPortraitMode returning false by default");
            return false;
        }
    }
}
