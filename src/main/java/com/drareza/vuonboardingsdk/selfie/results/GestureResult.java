/*
 * Takes a snapshot of a finished Gesture: its tag, label, frame counts, threshold and validation
 * state, plus a percentage score computed from the frame counts. Because it is Serializable, it
 * can be carried inside a serialized TestResult.
 */
package com.drareza.vuonboardingsdk.selfie.results;

import com.drareza.capture.ValidationState;
import com.drareza.capture.Gesture;

import java.io.Serializable;

public class GestureResult implements Serializable {
    private final String gestureCode;
    private final String gestureName;
    private final int validFrames;
    private final int invalidFrames;
    private final int minimumScore;
    private final int score;
    private final boolean approved;

    public GestureResult(Gesture gestureDetector) {
        this.gestureCode   = gestureDetector.getTag();
        this.gestureName   = gestureDetector.getLabel();
        this.validFrames   = gestureDetector.getCorrectFrames();
        this.invalidFrames = gestureDetector.getIncorrectFrames();
        this.minimumScore  = gestureDetector.getThreshold();
        // Share of valid frames, rounded to a whole percent: 30 valid and 10 invalid give 75. With
        // no frames at all the division is 0/0, which gives NaN, and Math.round turns that into 0.
        this.score         = (int)Math.round((double)this.validFrames / (this.invalidFrames + this.validFrames) * 100.0D);
        // Approval comes from the detector's state, not from comparing score with minimumScore.
        this.approved      = gestureDetector.getState() == ValidationState.Valid;
    }

    public String getGestureCode() {
        return this.gestureCode;
    }

    public String getGestureName() {
        return this.gestureName;
    }

    public int getInvalidFrames() {
        return this.invalidFrames;
    }

    public int getMinimumScore() {
        return this.minimumScore;
    }

    public int getScore() {
        return this.score;
    }

    public int getValidFrames() {
        return this.validFrames;
    }

    public boolean isApproved() {
        return this.approved;
    }
}
