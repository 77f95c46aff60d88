/*
 * Tap-to-focus for the legacy android.hardware.Camera API. A tap, or the view centre when the
 * event is null, becomes a 200x200-pixel box, which is converted to camera area coordinates. That
 * box becomes the single focus and metering area, and autofocus starts when the camera supports
 * FOCUS_MODE_AUTO.
 */
package com.drareza.capture;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TapFocusHandler {

    /**
     * Set by subclasses. focusAt does nothing while it is null.
     */
    protected Camera camera;

    public void focusAt(MotionEvent event, View view) {
            float eventX;
            float eventY;
            if(event != null)
            {
                // Only the first pointer is used.
                int pointerId = event.getPointerId(0);
                int pointerIndex = event.findPointerIndex(pointerId);
                eventX = event.getX(pointerIndex);
                eventY = event.getY(pointerIndex);
            }else{
                eventX = view.getWidth()/2;
                eventY = view.getHeight()/2;
            }
            if (camera == null) {
                return;
            }
            Camera.Parameters params = camera.getParameters();
            Rect focusRect = new Rect(
                    (int)(eventX - 100),(int)(eventY - 100),
            (int)(eventX + 100),(int)(eventY + 100)
            );

            // Maps view pixels to the -1000..1000 camera area space. For example, a tap at x 540
            // in a 1080-wide view gives left -186 and right 185. The result is clamped to ±1000,
            // so near an edge the area is trimmed to the allowed range.
            final Rect targetFocusRect = new Rect(
                    Math.max(-1000, Math.min(1000, focusRect.left * 2000 / view.getWidth() - 1000)),
                    Math.max(-1000, Math.min(1000, focusRect.top * 2000 / view.getHeight() - 1000)),
                    Math.max(-1000, Math.min(1000, focusRect.right * 2000 / view.getWidth() - 1000)),
                    Math.max(-1000, Math.min(1000, focusRect.bottom * 2000 / view.getHeight() - 1000)));
            List<String> focusModes =  params.getSupportedFocusModes();
            // When auto focus mode is not supported, the camera parameters are left unchanged.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            try {
                List<Camera.Area> focusList = new ArrayList<>();
                // 1000 is the highest area weight the camera API allows.
                Camera.Area focusArea = new Camera.Area(targetFocusRect, 1000);
                focusList.add(focusArea);
                params.setFocusAreas(focusList);
                params.setMeteringAreas(focusList);
                camera.setParameters(params);
                // Autofocus is started without a callback, so the result is not observed.
                camera.autoFocus(null);
            } catch (Exception e) {
                Log.i("CameraSource","Unable to autofocus");
            }
        }
    }
}
