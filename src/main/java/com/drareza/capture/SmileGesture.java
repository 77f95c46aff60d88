/*
 * Checks a smile gesture. A frame passes only if the base check passes and GestureChecks finds a
 * smile, and every frame that passes the base check is counted as correct or incorrect.
 */
package com.drareza.capture;

import android.util.Log;

import com.drareza.vuonboardingsdk.R;

public class SmileGesture extends Gesture implements CaptureController {

    @Override
    public boolean checkGesture(FaceData face, FrameInfo frameInfo) {
        boolean res = super.checkGesture(face, frameInfo);
        if (res) {
            if (!GestureChecks.isSmiling(face, frameInfo)) {
                Log.d("STEP 1", "Smile: " + face.getSmilingProbability() + " Left: " + face.getLeftEyeOpenProbability() + " Right: " + face.getRightEyeOpenProbability());
                incorrectFrames++;
                res = false;
            } else {
                correctFrames++;
            }
        }
        return res;
    }

    public SmileGesture(String tag, int holdMillis, int sampleScore, int maxErrors, String descripcion) {
        // Timing and scoring limits go straight to the base; only the instruction resource is
        // fixed here.
        super(tag, "SS", R.drawable.gesture_smile, holdMillis, sampleScore, maxErrors, descripcion);
        instructionRes = R.raw.instruction_smile;
    }
}
