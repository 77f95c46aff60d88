/*
 * A liveness gesture that asks the user to wink one eye. The constructor randomly shows the
 * left-eye or right-eye image. checkGesture counts frames where exactly one eye is open and
 * records which eye is closed, and setFrame uses that to pick the tag and image.
 */
package com.drareza.capture;

import android.graphics.Bitmap;

import com.drareza.vuonboardingsdk.R;

public class WinkGesture extends Gesture implements CaptureController {
    private TurnDirection winkEye;

    /**
     * A null winkEye, before any successful check, falls to the left-eye branch.
     */
    @Override
    public boolean setFrame(Bitmap bmp, FaceData face) {
        // set resId to the image resource of the eye that has to be winked
        if(winkEye == TurnDirection.Right){
            tag = "SBR";
            resId = R.drawable.gesture_winkrighteye;
        }else{
            tag = "SBL";
            resId = R.drawable.gesture_winklefteye;
        }
        this.bitmap = bmp;
        this.face = face;
        return true;
    }

    /**
     * Left eye open with right eye closed records Right, and the mirror case records Left. Both
     * open or both closed adds an incorrect frame.
     */
    @Override
    public boolean checkGesture(FaceData face, FrameInfo baseline) {
        if( super.checkGesture(face, baseline)){
            if (GestureChecks.isLeftEyeOpen(face, baseline) && !GestureChecks.isRightEyeOpen(face, baseline)) {
                winkEye = TurnDirection.Right;
            } else if (GestureChecks.isRightEyeOpen(face, baseline) && !GestureChecks.isLeftEyeOpen(face, baseline)) {
                winkEye = TurnDirection.Left;
            } else {
                incorrectFrames++;
                return false;
            }
            correctFrames++;
            return true;
        }else{
            return false;
        }
    }

    @Override
    public int getMaxProgress() {
        return 50;
    }

    /**
     * Picks the first or second TurnDirection constant at random, and shows the left-eye image
     * when that constant is Left.
     */
    public WinkGesture(String description, int correctCount, int incorrectCount, int maxIncorrect, String key){
        super(description, "key_closedEye",
                TurnDirection.values()[(int)Math.round(Math.random())] == TurnDirection.Left  //Choose left or right at random
                        ? R.drawable.gesture_winklefteye  : R.drawable.gesture_winkrighteye,
                correctCount, incorrectCount, maxIncorrect, key);
        instructionRes = R.raw.instruction_wink;
    }
}
