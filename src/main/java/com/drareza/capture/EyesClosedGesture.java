/*
 * Eyes-closed gesture that, once the base check has passed, re-tests every frame for both eyes
 * closed against the baseline and tallies correct and incorrect frames for getState.
 */
package com.drareza.capture;

import android.util.Log;

import com.drareza.vuonboardingsdk.R;

public class EyesClosedGesture extends Gesture implements CaptureController {
    public EyesClosedGesture(String name, int minThreshold, int maxThreshold, int threshold, String description) {
        super(name, "SCE", R.drawable.gesture_eyesclosed, minThreshold, maxThreshold, threshold, description);
        this.instructionRes = R.raw.instruction_eyes_closed;
    }


    @Override
    public boolean checkGesture(FaceData face, FrameInfo baseline) {
        // The base result stays true after the first match, so later frames are counted rather
        // than ignored.
        boolean passed = super.checkGesture(face, baseline);
        if (passed) {
            if (!GestureChecks.isEyesClosed(face, baseline)) {
                Log.d("STEP 1", "EyesClosed: " + face.getSmilingProbability() + " Left: " + face.getLeftEyeOpenProbability() + " Right: " + face.getRightEyeOpenProbability());
                incorrectFrames++;
                passed = false;
            } else {
                correctFrames++;
            }
        }
        return passed;
    }
}
