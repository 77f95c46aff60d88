/*
 * Declares what each capture validation step offers. setFrame and checkGesture take a frame's face
 * data and answer with a boolean. The getters expose its name, texts, resources, frame counts,
 * progress, state and bitmap, and reset returns it to its start.
 */
package com.drareza.capture;

import android.graphics.Bitmap;

public interface CaptureController {
    public boolean setFrame(Bitmap bmpFaceROI, FaceData face);
    public int getIncorrectFrames();
    public String getName();
    public String getSummary();
    public String getTag();
    public String getLabel();
    public String getDescription();
    public boolean isPassed();
    public ValidationState getStatus();
    public double getProgress();
    public int getMaxProgress();
    public Bitmap getBitmap();
    public boolean isAvailable();
    public String getFailureReason();
    public int getInstructionRes();
    public String getInstructionText();
    public int getResId();
    public ValidationState getState();
    public int getCorrectFrames();
    public void reset();
    public boolean checkGesture(FaceData face, FrameInfo frameInfo);
}
