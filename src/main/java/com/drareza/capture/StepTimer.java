/*
 * Logs how many milliseconds pass between steps of a capture flow, tagged with the activity's
 * class name. Each event logs the time since the previous logged event and then restarts the
 * clock. Detection, processing and finishing events log once each, guarded by their flags, while
 * camera-initialising and error events log on every call.
 */
package com.drareza.capture;

import android.app.Activity;
import android.util.Log;

import java.util.Date;

public class StepTimer {

    private final String tag;
    /**
     * Wall-clock start of the current interval, set at construction, so the first event measures
     * from there. A face detected 350 ms after construction logs 350 ms.
     */
    private Date lastTime;

    boolean processingFront = false;
    boolean processingBack = false;
    boolean finishedFront = false;
    boolean finishedBack = false;
    boolean barcodeDetected = false;
    boolean faceDetected = false;

    public StepTimer(Activity activity) {
        tag = activity.getClass().getSimpleName();
        lastTime = new Date();
    }

    public void onBarcodeDetected() {
        // A repeated detection is ignored and does not restart the clock, so the next step still
        // measures from the first detection.
        if (!barcodeDetected) {
            Log.e(tag, "Barcode Detection OK (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            barcodeDetected = true;
            lastTime = new Date();
        }
    }

    public void onFaceDetected() {
        if (!faceDetected) {
            Log.e(tag, "Face Detection OK (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            faceDetected = true;
            lastTime = new Date();
        }
    }

    public void onFinishedBack() {
        if (!finishedBack) {
            Log.e(tag, "Finished Back (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            lastTime = new Date();
            finishedBack = true;
            lastTime = new Date();
        }
    }

    public void onFinishedFront() {
        if (!finishedFront) {
            Log.e(tag, "Finished Front (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            lastTime = new Date();
            finishedFront = true;
            lastTime = new Date();
        }
    }

    /**
     * Has no guard, so every call logs and restarts the clock.
     */
    public void onCameraInitializing() {
        Log.e(tag, "Initializing Camera (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
        lastTime = new Date();
    }

    public void onProcessingBack() {
        if (!processingBack) {
            Log.e(tag, "Processing Back (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            processingBack = true;
            lastTime = new Date();
        }
    }

    public void onProcessingFront() {
        if (!processingFront) {
            Log.e(tag, "Processing Front (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
            processingFront = true;
            lastTime = new Date();
        }
    }

    public void onShowError() {
        Log.e(tag, "Show error (" + (new Date().getTime() - lastTime.getTime()) + " ms)");
        lastTime = new Date();
    }
}
