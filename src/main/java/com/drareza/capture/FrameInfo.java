package com.drareza.capture;

/**
 * A person's resting face, averaged over the first clean frames: how much they smile and how open
 * each eye is. Gestures are judged against it.
 */
public class FrameInfo {

    private final float smileBaseline;
    private final float rightEyeBaseline;
    private final float leftEyeBaseline;

    public FrameInfo(float smileBaseline, float rightEyeBaseline, float leftEyeBaseline) {
        this.smileBaseline = smileBaseline;
        this.rightEyeBaseline = rightEyeBaseline;
        this.leftEyeBaseline = leftEyeBaseline;
    }

    public float getSmileBaseline() {
        return smileBaseline;
    }

    public float getRightEyeBaseline() {
        return rightEyeBaseline;
    }

    public float getLeftEyeBaseline() {
        return leftEyeBaseline;
    }
}
