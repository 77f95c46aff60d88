/*
 * Attaches one preview target, a SurfaceTexture or a SurfaceHolder, to a legacy Camera. Each
 * constructor rejects null, so exactly one field is ever set.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreview {

    private SurfaceTexture surfaceTexture;
    private SurfaceHolder surfaceHolder;

    public CameraPreview(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null)
            throw new IllegalArgumentException("surfaceTexture may not be null");
        this.surfaceTexture = surfaceTexture;
    }

    public CameraPreview(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null)
            throw new IllegalArgumentException("surfaceHolder may not be null");
        this.surfaceHolder = surfaceHolder;
    }

    public void bindPreview(Camera camera) throws IOException {
        // Exactly one field is non-null, so this branch picks it; an IOException from the camera
        // call passes to the caller.
        if (this.surfaceHolder != null) {
            camera.setPreviewDisplay(this.surfaceHolder);
        } else {
            camera.setPreviewTexture(this.surfaceTexture);
        }
    }
}
