/*
 * Keeps the state of a document capture flow in a ViewModel: which side is being captured, barcode
 * findings, attempt counts and the auto-capture timer. It creates a DocumentDetector when built
 * and closes it in onCleared. isAutoCaptureTimedOut measures the time since the timer start
 * against the front or back timeout from FlexIDParameters. The two check methods combine that
 * result with the barcode flags to answer 1, -1 or 0, and they mark that side's barcode as
 * captured whenever they answer 1.
 */
package com.drareza.capture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;

import java.util.Date;

public class FlexIdViewModel extends AndroidViewModel {
    private final FlexIDParameters parameters;
    private VuBarcodeScanner barcodeScanner;
    private boolean frontCapture = true;
    private boolean backCapture = false;
    private boolean backBarcodeFound = false;
    private boolean frontBarcodeFound = false;
    private boolean scanning;
    private Date lastCaptureDate;
    private Date autoCaptureStart;
    private boolean frontBarcodeCaptured = false;
    private boolean backBarcodeCaptured = false;
    private boolean barcodeDetected;
    private int captureAttempts;
    /**
     * Built in the constructor and closed in onCleared, so it must not be used after the ViewModel
     * is cleared.
     */
    private DocumentDetector documentDetector;

    public FlexIdViewModel(@NonNull Application application) {
        super(application);
        documentDetector = new DocumentDetector(application.getApplicationContext());
        parameters = new FlexIDParameters();
    };

    @Override
    protected void onCleared() {
        documentDetector.close();
    }

    public void setFrontCapture(boolean frontCapture) {
        this.frontCapture = frontCapture;
    }
    public void setBackCapture(boolean backCapture) {
        this.backCapture = backCapture;
    }
    public boolean isFrontCapture() {
        return frontCapture;
    }
    public boolean isBackCapture() {
        return backCapture;
    }
    public void setBackBarcodeFound(boolean backBarcodeFound) {
        this.backBarcodeFound = backBarcodeFound;
    }
    public void setFrontBarcodeFound(boolean frontBarcodeFound) {
        this.frontBarcodeFound = frontBarcodeFound;
    }
    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }
    public boolean isScanning() {
        return scanning;
    }
    /**
     * Restarts the window from now. Without this call, time keeps counting from the earlier start,
     * or from the first timeout check.
     */
    public void resetCaptureTimer() {
        autoCaptureStart = new Date();
    }
    public int getMinFrames() {
        return 2;
    }

    public int getFrameCount() {
        return 4;
    }
    public Date getLastCaptureDate() {
        return lastCaptureDate;
    }
    public Date getAutoCaptureStart() {
        return autoCaptureStart;
    }
    public FlexIDParameters getParameters() {
        return parameters;
    }
    public void setAutoCaptureStart(Date autoCaptureStart) {
        this.autoCaptureStart = autoCaptureStart;
    }
    public VuBarcodeScanner getBarcodeScanner() {
        return barcodeScanner;
    }
    public boolean isFrontBarcodeCaptured() {
        return frontBarcodeCaptured;
    }
    public boolean isBackBarcodeCaptured() {
        return backBarcodeCaptured;
    }
    public void setLastCaptureDate(Date lastCaptureDate) {
        this.lastCaptureDate = lastCaptureDate;
    }
    public void setBarcodeScanner(VuBarcodeScanner barcodeScanner) {
        this.barcodeScanner = barcodeScanner;
    }
    public int getCaptureAttempts() {
        return captureAttempts;
    }
    public void setCaptureAttempts(int captureAttempts) {
        this.captureAttempts = captureAttempts;
    }
    public void setBarcodeDetected(boolean barcodeDetected) {
        this.barcodeDetected = barcodeDetected;
    }
    public boolean isBarcodeDetected() {
        return barcodeDetected;
    }
    /**
     * Starts the timer on first use if it is unset, so that call sees about zero elapsed time.
     * Elapsed milliseconds are compared with the front timeout while frontCapture is true, and
     * with the back timeout otherwise. Only a strictly greater elapsed time counts as timed out.
     */
    public boolean isAutoCaptureTimedOut() {
        if (autoCaptureStart == null) {
            autoCaptureStart = new Date();
        }
        long elapsed = new Date().getTime() - autoCaptureStart.getTime();

        if (frontCapture) {
            return (elapsed <= getParameters().getFrontAutocaptureTimeOut() ? false : true);
        } else {
            return (elapsed <= getParameters().getBackAutocaptureTimeOut() ? false : true);
        }
    }

    public DocumentDetector getDocumentDetector() {
        return documentDetector;
    }
    /**
     * Answers 1 whenever backBarcodeFound is set, regardless of time. Otherwise, once timed out, a
     * mandatory front scanner with no barcode detected gives -1 and any other case gives 1; before
     * the timeout it gives 0. For example, a mandatory scanner that has timed out, with no back
     * barcode but barcodeDetected true, gives 1.
     */
    public int checkFrontBarcodeState() {
        if (getParameters().getFrontBarcodeScanner() == FlexIDParameters.DetectionState.MANDATORY
                && isAutoCaptureTimedOut() && backBarcodeFound) {
            this.frontBarcodeCaptured = true;
            return 1;
        }
        if (backBarcodeFound) {
            this.frontBarcodeCaptured = true;
            return 1;
        }
        if (isAutoCaptureTimedOut() && getParameters().getFrontBarcodeScanner() == FlexIDParameters.DetectionState.MANDATORY
                && backBarcodeFound == false && !isBarcodeDetected()) {
            return -1;
        }
        if (isAutoCaptureTimedOut()) {
            this.frontBarcodeCaptured = true;
            return 1;
        }
        return 0;
    }
    /**
     * Unlike the front check, a found back barcode counts only after the timeout, so before it the
     * answer is always 0. After the timeout, a mandatory back scanner without backBarcodeFound
     * gives -1, and every other case gives 1 and marks the back barcode captured.
     */
    public int checkBackBarcodeState() {
        if (getParameters().getBackBarcodeScanner() == FlexIDParameters.DetectionState.MANDATORY
                && isAutoCaptureTimedOut() && backBarcodeFound) {
            this.backBarcodeCaptured = true;
            return 1;
        }
        if (isAutoCaptureTimedOut() && getParameters().getBackBarcodeScanner() == FlexIDParameters.DetectionState.MANDATORY
                && this.backBarcodeFound == false) {
            return -1;
        }
        if (isAutoCaptureTimedOut()) {
            this.backBarcodeCaptured = true;
            return 1;
        }
        return 0;
    }
}
