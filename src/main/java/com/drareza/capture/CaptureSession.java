/*
 * Holds one shared, lazily created record of the current capture session: its id, timestamp,
 * result and error messages, and the selfie, front and back images as strings. getInstance is
 * synchronized so concurrent first calls create a single instance, but the getters and setters are
 * not. Values persist until overwritten.
 */
package com.drareza.capture;

public class CaptureSession {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static CaptureSession instance;

    private String sessionId;
    private String errorMessage;
    private String resultMessage;
    private String selfieImage;
    private String backImage;
    private String frontImage;
    /**
     * Read together with the session id when logging, as CameraPermissionHelper does.
     */
    private long timestamp;

    private CaptureSession() {}

    public synchronized static CaptureSession getInstance() {
        if (instance == null) {
            instance = new CaptureSession();
        }
        return instance;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getSelfieImage() {
        return selfieImage;
    }

    public void setSelfieImage(String selfieImage) {
        this.selfieImage = selfieImage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }
}
