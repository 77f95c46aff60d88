/*
 * Holds the settings for a flexible ID-document capture: which sides to capture, barcode scanning
 * per side, face detection, blur handling, autocapture timeouts, a minimum detection score and UI
 * options. Defaults come from the field initializers, and the constructor adds FORMAT_ALL_FORMATS
 * to both barcode-format lists. Most setters store the value as given. setDetectionMinimumScore
 * drops values outside a range, and setPrimaryColor(String) parses its input. The string constants
 * repeat the field names, but nothing in this class reads them.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.parameters;

import android.graphics.Color;

import com.drareza.vuonboardingsdk.common.VuBarcodeScanner.VuBarcodeFormat;

import java.util.ArrayList;

import static com.drareza.vuonboardingsdk.common.VuBarcodeScanner.VuBarcodeFormat.FORMAT_ALL_FORMATS;

public class FlexIDParameters {
        /**
         * Tri-state switch for an optional detection; getValue returns 0, 1 or 2, the same as the
         * declaration order.
         */
        public enum DetectionState{
            MANDATORY(0),  // obliga a capturar la deteccion
            ENABLED(1),   // intenta capturar la deteccion pero si no se puede igualmente continua.
            DISABLED(2); // desabilita la deteccion
            int value;

            DetectionState(int value) {
                this.value = value;
            }
            public int getValue() {
                return value;
            }
        }
        /**
         * Which sides of the document are captured; getValue returns 0 for both sides, 1 for front
         * only and 2 for back only.
         */
        public enum DocumentType{
            FRONT_BACK(0),// fontal y reverso
            FRONT_ONLY(1),// solo frontal
            BACK_ONLY(2); // solo reverso

            int value;
            DocumentType(int value) {
                this.value = value;
            }
            public int getValue() {
                return value;
            }
        }
    public static final String BLUR_THRESHOLD = "blurThreshold";
    public static final String SHOW_TUTORIAL = "showTutorial";
    public static final String IS_DEBUG_MODE = "isDebugMode";
    public static final String PRIMARY_COLOR = "primaryColor";
    public static final String DISABLE_RESULTS_SCREEN = "disableResultsScreen";
    public static final String IS_FACE_MANDATORY = "isFaceMandatory";
    public static final String PREVENT_FRONT_FACE_DETECTION = "preventFrontFaceDetection";
    public static final String PREVENT_BACK_FACE_DETECTION = "preventBackFaceDetection";
    public static final String DOCUMENT_TYPE = "documentType";
    public static final String FRONT_BARCODE_FORMATS = "frontBarcodeFormats";
    public static final String FRONT_BARCODE_SCANNER = "frontBarcodeScanner";
    public static final String FRONT_AUTOCAPTURE_TIMEOUT = "frontAutocaptureTimeout";
    public static final String DETECTION_MINIMUM_SCORE = "detectionMinimumScore";
    public static final String BACK_AUTOCAPTURE_TIMEOUT = "backAutocaptureTimeout";
    public static final String BACK_BARCODE_SCANNER = "backBarcodeScanner";
    public static final String BACK_BARCODE_FORMATS = "backBarcodeFormats";
    public static final String PREVENT_CAPTURE_WHEN_BLUR_DETECTED = "preventCaptureWhenBlurDetected";

    private int blurThreshold = 20;
    private boolean showTutorial = false;
    /**
     * Null means no color was set, so callers of getPrimaryColor must handle null.
     */
    private Integer primaryColor = null;
    private boolean disableResultsScreen  = false;
    /**
     * Defaults differ by side: face detection runs on the front but is prevented on the back.
     */
    private boolean isFaceMandatory = true;
    private boolean isDebugMode = false;
    private boolean preventFrontFaceDetection = false;
    private boolean preventBackFaceDetection  = true;
    private DocumentType documentType = DocumentType.FRONT_BACK;
    private DetectionState frontBarcodeScanner = DetectionState.ENABLED;
    /**
     * Starts empty; the constructor adds FORMAT_ALL_FORMATS so a new instance scans every format
     * on both sides.
     */
    private ArrayList<VuBarcodeFormat> frontBarcodeFormats = new ArrayList<>();
    private int frontAutocaptureTimeOut = 700;
    private int detectionMinimumScore = 80;
    private int backAutocaptureTimeOut = 700;
    private DetectionState backBarcodeScanner = DetectionState.ENABLED;
    private ArrayList<VuBarcodeFormat> backBarcodeFormats = new ArrayList<>();
    /**
     * Has no initializer, so it starts as false.
     */
    private boolean preventCaptureWhenBlurDetected;

    /**
     * Only the two format lists need work here; every other default is set where its field is
     * declared.
     */
    public FlexIDParameters() {
        frontBarcodeFormats.add(FORMAT_ALL_FORMATS);
        backBarcodeFormats.add(FORMAT_ALL_FORMATS);
    }

    public int getBackAutocaptureTimeOut() {
        return backAutocaptureTimeOut;
    }

    /**
     * Returns the stored list itself, so adding or removing formats through it changes these
     * parameters.
     */
    public ArrayList<VuBarcodeFormat> getBackBarcodeFormats() {
        return backBarcodeFormats;
    }

    public DetectionState getBackBarcodeScanner() {
        return backBarcodeScanner;
    }

    public int getBlurThreshold() {
        return blurThreshold;
    }

    public int getDetectionMinimumScore() {
        return detectionMinimumScore;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public int getFrontAutocaptureTimeOut() {
        return frontAutocaptureTimeOut;
    }

    public ArrayList<VuBarcodeFormat> getFrontBarcodeFormats() {
        return frontBarcodeFormats;
    }

    public DetectionState getFrontBarcodeScanner() {
        return frontBarcodeScanner;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public boolean isDebugMode() {
        return isDebugMode;
    }

    public boolean isDisableResultsScreen() {
        return disableResultsScreen;
    }

    public boolean isFaceMandatory() {
        return isFaceMandatory;
    }

    public boolean isPreventBackFaceDetection() {
        return preventBackFaceDetection;
    }

    public boolean isPreventCaptureWhenBlurDetected() {
        return preventCaptureWhenBlurDetected;
    }

    public boolean isPreventFrontFaceDetection() {
        return preventFrontFaceDetection;
    }

    public boolean isShowTutorial() {
        return showTutorial;
    }

    public void setBackAutocaptureTimeOut(int backAutocaptureTimeOut) {
        this.backAutocaptureTimeOut = backAutocaptureTimeOut;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setBackBarcodeFormats(ArrayList<VuBarcodeFormat> backBarcodeFormats) {
        this.backBarcodeFormats = backBarcodeFormats;
    }

    public void setBackBarcodeScanner(DetectionState backBarcodeScanner) {
        this.backBarcodeScanner = backBarcodeScanner;
    }

    public void setBlurThreshold(int blurThreshold) {
        this.blurThreshold = blurThreshold;
    }

    public void setDebugMode(boolean debugMode) {
        isDebugMode = debugMode;
    }

    /**
     * Out-of-range values are ignored without error: 5 leaves the current value (80 by default),
     * while 10 and 100 are both accepted.
     */
    public void setDetectionMinimumScore(int detectionMinimumScore) {
        if (detectionMinimumScore >= 10 && detectionMinimumScore <= 100) {
            this.detectionMinimumScore = detectionMinimumScore;
        }
    }

    public void setDisableResultsScreen(boolean disableResultsScreen) {
        this.disableResultsScreen = disableResultsScreen;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setFaceMandatory(boolean faceMandatory) {
        isFaceMandatory = faceMandatory;
    }

    public void setFrontAutocaptureTimeOut(int frontAutocaptureTimeOut) {
        this.frontAutocaptureTimeOut = frontAutocaptureTimeOut;
    }

    public void setFrontBarcodeFormats(ArrayList<VuBarcodeFormat> frontBarcodeFormats) {
        this.frontBarcodeFormats = frontBarcodeFormats;
    }

    public void setFrontBarcodeScanner(DetectionState frontBarcodeScanner) {
        this.frontBarcodeScanner = frontBarcodeScanner;
    }

    public void setPreventBackFaceDetection(boolean preventBackFaceDetection) {
        this.preventBackFaceDetection = preventBackFaceDetection;
    }

    public void setPreventCaptureWhenBlurDetected(boolean preventCaptureWhenBlurDetected) {
        this.preventCaptureWhenBlurDetected = preventCaptureWhenBlurDetected;
    }

    public void setPreventFrontFaceDetection(boolean preventFrontFaceDetection) {
        this.preventFrontFaceDetection = preventFrontFaceDetection;
    }

    /**
     * Passing null clears a color set earlier.
     */
    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Resetting to null first means any input that does not parse leaves no color set.
     */
    public void setPrimaryColor(String colorString) {
        this.primaryColor = null;
        if (colorString != null && colorString.trim() != "") {
            try {
                // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a supported color name; for
                // example "#FF0000" gives opaque red. It throws on anything else, and the catch
                // turns that into null.
                primaryColor = Color.parseColor(colorString);
            }catch (Exception ex){
                primaryColor = null;
            }
        }
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }
}
