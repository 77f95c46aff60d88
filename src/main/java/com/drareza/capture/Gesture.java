/*
 * Base for the liveness gestures: each instance keeps the latest frame and face, a pass flag,
 * correct and incorrect frame counts, and a hold time drawn at construction. checkGesture picks
 * the GestureChecks test by exact runtime class and latches passed once it matches, while reset
 * stamps the start time and zeroes the counters. After reset, getProgress and getStatus measure
 * elapsed time against holdMillis, and getState compares the share of correct frames with the
 * threshold percentage.
 */
package com.drareza.capture;

import android.graphics.Bitmap;

import com.drareza.vuonboardingsdk.R;

import java.util.Date;
import java.util.Random;

public abstract class Gesture implements CaptureController {


    protected Bitmap bitmap;
    protected FaceData face;
    private final int threshold;
    private final String description;
    protected String tag;
    protected int resId;
    private final String name;
    protected boolean passed = false;
    private Date startTime;
    /**
     * Incremented by subclass checks such as EyesClosedGesture and zeroed by reset.
     */
    protected int correctFrames, incorrectFrames;
    /**
     * Milliseconds the gesture must be held; getProgress divides by it and getStatus adds it to
     * the start time.
     */
    protected int holdMillis;
    protected int instructionRes;
    protected int errorLimit, frameLimit;


    /**
     * Stores the current frame and its detected face.
     *
     * @return always true
     */
    public boolean setFrame(Bitmap bitmap, FaceData face) {
        this.bitmap = bitmap;
        this.face = face;
        return true;
    }


    public boolean checkGesture(FaceData face, FrameInfo baseline) {
        if (!passed) {

            // getClass().equals matches only these exact classes, so any other subclass leaves
            // passed false here.
            if (this.getClass().equals(NeutralGesture.class)) {
                passed = GestureChecks.isNeutralFace(face, baseline);
            } else if (this.getClass().equals(SmileGesture.class)) {
                passed = GestureChecks.isSmiling(face, baseline);
            } else if (this.getClass().equals(EyesClosedGesture.class)) {
                passed = GestureChecks.isEyesClosed(face, baseline);
            } else if (this.getClass().equals(WinkGesture.class)) {
                passed = GestureChecks.isWinking(face, baseline);
            } else if (this.getClass().equals(MoveFaceGesture.class)) {
                // MoveFaceGesture takes its direction from the drawable: the left icon tests
                // isTurnedLeft, any other tests isTurnedRight.
                passed = resId == R.drawable.gesture_movefaceleft ? GestureChecks.isTurnedLeft(face) : GestureChecks.isTurnedRight(face);
            }
        }
        return passed;
    }

    public int getThreshold() {
        return this.threshold;
    }

    /**
     * Constructor
     *
     * @param name         human readable name of the gesture
     * @param tag          short string identification
     * @param resId        drawable resource of the gesture
     * @param minThreshold minimum required duration in seconds
     * @param maxThreshold maximum required duration in seconds
     * @param threshold    min percentage of valid frames to be considered a passing gesture
     * @param description  description of the gesture
     */
    public Gesture(String name, String tag, int resId, int minThreshold, int maxThreshold, int threshold, String description) {
        this.threshold = threshold;
        this.description = description;
        this.name = name;
        this.tag = tag;
        // Equal bounds give a fixed hold, e.g. 3 seconds gives 3000 ms.
        if (maxThreshold == minThreshold) {
            this.holdMillis = maxThreshold * 1000;
        } else {
            // Otherwise the hold is uniform in [min*1000, max*1000): min 2 and max 4 give 2000 to
            // 3999 ms; nextInt needs a positive bound, so maxThreshold must exceed minThreshold.
            this.holdMillis = (new Random()).nextInt((maxThreshold * 1000) - (minThreshold * 1000)) + minThreshold * 1000;
        }
        this.frameLimit = 10;
        this.errorLimit = 5;
        this.resId = resId;
    }

    /**
     * Every gesture begins from the resting face: the selfie screen starts its timer once the face
     * first matches the gesture, or once the instruction has been given.
     */
    public boolean requiresNeutralStart() {
        return true;
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * User facing text, spanish language
     */
    public String getLabel() {
        // Exact-class match as in checkGesture; wink and move-face labels depend on the drawable,
        // and any other class gets an empty string.
        return this.getClass().equals(NeutralGesture.class) ? "Neutral" :
                this.getClass().equals(SmileGesture.class) ? "Sonrisa" :
                        this.getClass().equals(EyesClosedGesture.class) ? "Ojos Cerrados" :
                                this.getClass().equals(WinkGesture.class) ? this.resId == R.drawable.gesture_winklefteye ? "Guiño Izquierdo" : "Guiño Derecho" :
                                        this.getClass().equals(MoveFaceGesture.class) ? this.resId == R.drawable.gesture_movefaceleft ? "Gesto no a Izquierda" : "Gesto no a Derecha" :
                                                "";
    }

    public int getResId() {
        return this.resId;
    }

    public int getMaxProgress() {
        return 100;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getFailureReason() {
        // A tie, including no frames at all, reports n/a.
        if (this.incorrectFrames > this.correctFrames) {
            return "Frames incorrectos superan los correctos";
        } else {
            return "n/a";
        }
    }

    public boolean isPassed() {
        return this.passed;
    }

    /**
     * resets all frames data and other vars to replay again the gesture
     */
    public void reset() {
        this.startTime = new Date();
        // After reset checkGesture returns true without running its test, and getProgress starts
        // counting from the new start time.
        this.passed = true;
        this.incorrectFrames = 0;
        this.correctFrames = 0;
    }

    public int getInstructionRes() {
        return instructionRes;
    }

    public String getName() {
        return name;
    }


    public double getProgress() {
        double u;
        if (this.passed && startTime != null) {
            u = (new Date()).getTime() - startTime.getTime();
            // Fraction of the hold elapsed, not capped: with holdMillis 3000, 1500 ms gives 0.5
            // and 4500 ms gives 1.5.
            return u / holdMillis;
        } else {
            return 0;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getInstructionText() {
        // Returns the current frame passed through BitmapUtils.encodeJpegBase64Default.
        return BitmapUtils.encodeJpegBase64Default(this.bitmap);
    }

    public int getCorrectFrames() {
        return correctFrames;
    }

    public int getIncorrectFrames() {
        return incorrectFrames;
    }

    public String getTag() {
        return tag;
    }

    public ValidationState getState() {
        // Example: 8 correct and 2 incorrect with threshold 70 give 0.8 against 0.7, so Valid;
        // with no frames the ratio is NaN and the result is Invalid.
        double ratio = (double) correctFrames / (incorrectFrames + correctFrames);
        double tol = (double) threshold / 100d;
        return ratio >= tol ? ValidationState.Valid : ValidationState.Invalid;
    }


    public String getSummary() {
        return String.format("Gesto %s", getLabel()) + System.getProperty("line.separator")
                + String.format("Frames Correctos: %s Incorrectos: %s", this.correctFrames, this.incorrectFrames);
    }

    public ValidationState getStatus() {
        // Processing until reset has set a start time and holdMillis has elapsed since then.
        if (startTime != null && (new Date()).getTime() >= startTime.getTime() + holdMillis) {
            return ValidationState.Valid;
        } else return ValidationState.Processing;
    }
}
