/*
 * Checks that the face looks neutral on each frame that passes the base gesture check, and counts
 * matching and non-matching frames.
 */
package com.drareza.capture;

import android.util.Log;

import com.drareza.vuonboardingsdk.R;

public class NeutralGesture extends Gesture implements CaptureController{

    @Override
    public boolean checkGesture(FaceData faceData, FrameInfo frameInfo) {
        // Frames that fail the base check return false and add to neither counter.
        boolean result = super.checkGesture(faceData, frameInfo);

        if(result) {
            boolean neutral = GestureChecks.isNeutralFace(faceData, frameInfo);

            if(!neutral){
                Log.d("STEP 1", "Neutral: " + faceData.getEulerY() + " Left: " + faceData.getLeftEyeOpenProbability() +
                        " Right: " + faceData.getRightEyeOpenProbability() );
                incorrectFrames++;
                result = false; } else { correctFrames++; }
        }
        return result;
    }

    public NeutralGesture(String name, int minSeconds, int maxSeconds, String helpText){
        // Built with code "SN" and 100 as the fixed argument, followed by the given times and help
        // text.
        super(name, "SN", R.drawable.gesture_neutral, minSeconds, maxSeconds, 100, helpText);
        instructionRes = R.raw.instruction_neutral;
    }
}
