/*
 * Static face tests used by the gestures: some compare a FaceData with fixed limits, others with a
 * FrameInfo baseline of the user's resting smile and eye probabilities. calculateBaseline builds
 * that baseline by averaging relaxed frames, and the relative tests then allow eye openness to
 * drop by 0.4 and need the smile to rise by 0.1.
 */
package com.drareza.capture;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class GestureChecks {


    public static boolean isInFrame(FaceData a){

        // Simple AABB check
        int ax = (int) Math.ceil(a.getPosition().x);
        int ay = (int) Math.abs(Math.ceil(a.getPosition().y));
        int aw = (int) Math.ceil(a.getWidth());
        int ah = (int) Math.ceil(a.getHeight());

        // Shrinks the box to its central part, a quarter of the width in and 3/8 of the height
        // down, half as wide and tall; a 200x240 box at (100, 200) becomes 100x120 at (150, 290).
        ax += aw/4;             //  CENTER LEFT
        ay += ah*3/8;           //  CENTER TOP

        int bw = aw/2;
        int bh = ah/2;


        double fsx = 640;
        double fsy = 480;

        return  ay + bh < fsx*0.82 &     // DOWN
                ay > fsx*0.18 &          // UP
                ax > fsy*0.13 &          // LEFT
                ax + bw < fsy*0.87 ;     // RIGHT
    }

    public static boolean isEyesClosed(FaceData f, FrameInfo baseline) {
        return !isRightEyeOpen(f,baseline) && !isLeftEyeOpen(f,baseline);
    }

    public static boolean isTurnedLeft(FaceData f) {
        // Yaw of 10 degrees or more counts as left and -10 or less as right; anything between is
        // neither.
        return f.getEulerY()>=10;
    }

    public static boolean isNeutralFace(FaceData f, FrameInfo baseline) {
        return !isSmiling(f, baseline) && isRightEyeOpen(f, baseline) && isLeftEyeOpen(f, baseline);
    }

    public static String[] getInvalidGestureNames(List gestures){
        List<String> names = new ArrayList<>();
        for(CaptureController g : (List<CaptureController>)gestures){
            // Collects descriptions rather than names, and skips NeutralGesture even when it is
            // Invalid.
            if(!g.getClass().equals(NeutralGesture.class) && g.getState().equals(ValidationState.Invalid)) {
                names.add(g.getDescription());
            }
        }
        return names.toArray(new String[0]);
    }

    public static boolean isTurnedRight(FaceData f) {
        return f.getEulerY()<=-10;
    }

    public static boolean isLeftEyeOpen(FaceData f, FrameInfo baseline) {
        // Example: a baseline of 0.9 counts the eye as open for any probability of 0.5 or more.
        boolean isOpening = f.getLeftEyeOpenProbability()>=baseline.getLeftEyeBaseline()-0.4;
        Log.d("OPEN_EYE", String .format("Left | Current: %s | Initial: %s | isopening %s", f.getLeftEyeOpenProbability(), baseline.getLeftEyeBaseline(), isOpening));
        return isOpening;
    }

    public static boolean isLeftEyeFullyOpen(FaceData f) {
        return f.getLeftEyeOpenProbability()>=0.6;
    }

    public static boolean isRightEyeOpen(FaceData f, FrameInfo baseline) {
        boolean isOpening = f.getRightEyeOpenProbability()>=baseline.getRightEyeBaseline()-0.4;
        Log.d("OPEN_EYE", String .format("Right | Current: %s | Initial: %s | isopening %s", f.getRightEyeOpenProbability(), baseline.getRightEyeBaseline(), isOpening));
        return isOpening;
    }

    public static boolean isRightEyeFullyOpen(FaceData f) {
        return f.getRightEyeOpenProbability()>=0.6;
    }

    public static boolean isSmiling(FaceData f, FrameInfo baseline) {
        // Example: a smile baseline of 0.2 needs 0.3 or more to count as smiling.
        return f.getSmilingProbability()>=baseline.getSmileBaseline()+0.1;
    }

    public static boolean isSmileDetected(FaceData f) {
        return f.getSmilingProbability()>=0.3;
    }

    public static boolean isWinking(FaceData f, FrameInfo baseline) {
        // True when exactly one eye is open; both open or both closed fail.
        return  (isLeftEyeOpen(f, baseline) && !isRightEyeOpen(f, baseline)) ||
                (isRightEyeOpen(f, baseline) && !isLeftEyeOpen(f, baseline));
    }

    public static FrameInfo calculateBaseline(List frames) {

        // A null list or fewer than 10 frames gives no baseline.
        if(frames==null || frames.size()<10){
           return null;
        }

        int samples = 10;

        // AVERAGE CALC
        // Remover outliers !!

        // Create clean list
        List cleanFrames = new ArrayList();
        for(FaceData f: (List<FaceData>)frames){
            // Keeps only relaxed frames: no detected smile, both eyes at least 0.6 open, yaw
            // within 10 degrees either way, and a nonzero smile probability.
            if(!isSmileDetected(f) && isRightEyeFullyOpen(f) && isLeftEyeFullyOpen(f) && !isTurnedLeft(f) && !isTurnedRight(f)) {
                if(f.getSmilingProbability()>0)
                    cleanFrames.add(f);
            }
        }

        // At least 10 frames must survive the filter, otherwise null is returned even when the
        // input was long enough.
        if(cleanFrames.size()>=samples){


            //AVERAGE
            float smile=.0f,eyer=.0f,eyel=.0f;
            for(FaceData f: (List<FaceData>)cleanFrames){
                smile+=f.getSmilingProbability();
                eyer+=f.getRightEyeOpenProbability();
                eyel+=f.getLeftEyeOpenProbability();
            }

            smile=smile/(float)cleanFrames.size();
            eyer = eyer/(float)cleanFrames.size();
            eyel = eyel/(float)cleanFrames.size();

            // The averages go to FrameInfo as smile, right eye, left eye, in that order.
            return new FrameInfo(smile,eyer,eyel);

        } else {
            return null;
        }
    }

}
