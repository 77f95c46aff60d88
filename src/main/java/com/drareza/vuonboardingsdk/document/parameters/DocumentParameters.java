/*
 * Holds the settings for one document-capture flow: texts shown to the user, tutorial and preview
 * switches, capture timeout, screen-recording options, and the blur, dark and glare checks. Each
 * check has an on/off flag, an int threshold, a dialog title and message, and a flag for whether
 * capture is prevented. Most texts default to Spanish strings, and most optional features default
 * to off. The class is abstract: subclasses only add the barcode rule. Because it implements
 * Serializable and holds only primitives and Strings, a whole instance can be put in a Bundle or
 * Intent extra and rebuilt on the other side.
 */
package com.drareza.vuonboardingsdk.document.parameters;

import java.io.Serializable;

/**
 * Setters do no validation or null checks, so a getter returns exactly what was last set,
 * including null or out-of-range numbers.
 */
public abstract class DocumentParameters implements Serializable {
    /**
     * Defaults to 0 when no country is chosen; its setter sits further down, next to the title
     * accessors.
     */
    private int scanCountryId = 0;
    /**
     * Both this and colorHex stay null until set, so any reader must handle null; colorHex is
     * stored as given, with no format check.
     */
    private String captureTitle;
    private String colorHex;
    /**
     * Every String field with a Spanish default keeps that default until a setter replaces it, and
     * a setter may also replace it with null.
     */
    private String previewConfirmationMessage = "Si la calidad de la foto le parece correcta, presione el bot\u00f3n Continuar";
    private String captureInstructionsMessage = "Ubique su documento dentro de la l\u00ednea punteada y aguarde a que la foto sea tomada autom\u00e1ticamente";
    private String tutorialDescriptionMessage = "Posicione su documento sobre una superficie plana y con buena iluminaci\u00f3n";
    private String tutorialNextButtonLabel = "Continuar";
    /**
     * Unlike the other tutorial texts, this has no default and is null until set.
     */
    private String tutorialTitle;
    /**
     * The tutorial and preview flags below all default to false, so both steps are shown unless
     * they are turned off.
     */
    private boolean hideTutorialCloseButton = false;
    private boolean disableTutorial = false;
    private boolean disablePreview = false;
    /**
     * Defaults to true, so tap-to-focus is off unless it is set to false.
     */
    private boolean disableFocusOnTouch = true;
    /**
     * A value in seconds with no range check; zero or negative values are stored unchanged.
     */
    private int captureTimeOutSeconds = 10;
    /**
     * Audio, the custom background and screen recording all default to disabled; a caller must set
     * the flag to false to turn each on.
     */
    private boolean disableAudio = true;
    private String previewConfirmationTitle = "Confirmaci\u00f3n de fotograf\u00eda";
    private String yesPreviewLabel = "S\u00ed";
    private String noPreviewLabel = "No";
    private boolean disableCustomBackground = true;
    private boolean disableScreenRecording = true;
    /**
     * Kept as a plain level number. If it is passed to MediaRecordComponent.prepare, level 1
     * becomes 409600 bits per second. Note that MediaRecordComponent.videoQualityLevelDefault is
     * 3, not this value.
     */
    private int videoQualityLevel = 1;
    /**
     * Starts the blur group, whose other members are the title, message, threshold and prevent
     * flag below. Detection defaults to disabled.
     */
    private boolean disableBlurDetection = true;
    private String imageBlurredTitle = "Imagen borrosa";
    private String imageBlurredMessage = "La imagen est\u00e1 borrosa, \u00bfdesea seguir intentando?";
    /**
     * Stored as given, with no range check; the same holds for darkThreshold and glareThreshold.
     */
    private int blurThreshold = 20;
    /**
     * The three prevent flags default to false and are independent of the matching disable flags,
     * so any combination can be set.
     */
    private boolean preventCaptureWhenBlurDetected = false;
    /**
     * The dark group follows the blur group's layout, with its own default threshold of 30.
     */
    private boolean disableDarkDetection = true;
    private String imageDarkenedTitle = "Imagen oscura";
    private String imageDarkenedMessage = "La imagen est\u00e1 oscura, \u00bfdesea seguir intentando?";
    private int darkThreshold = 30;
    private boolean preventCaptureWhenDarkDetected = false;
    /**
     * The glare group follows the same layout, with a default threshold of 7.
     */
    private boolean disableGlareDetection = true;
    private String imageGlaredTitle = "Imagen con destello";
    private String imageGlaredMessage = "La imagen presenta un destello de luz, \u00bfdesea seguir intentando?";
    private int glareThreshold = 7;
    private boolean preventCaptureWhenGlareDetected = false;
    /**
     * Extra images are off by default; extraImagesAmount keeps its own default of 1 whether or not
     * they are enabled.
     */
    private boolean disableExtraImagesResult = true;
    private String storageNeededMessage = "Para grabar la pantalla se necesita el permiso de almacenamiento";
    private String deviceNotSuitableMessage = "Dispositivo no apto para an\u00e1lisis";
    /**
     * This default is the same text as the fallback in
     * MediaRecordComponent.getRecordingNotAvailableMessage, so the two agree when neither is
     * overridden.
     */
    private String recordingNotAvailableMessage = "La grabaci\u00f3n no esta disponible en este sistema operativo";
    /**
     * Defaults to false, so portrait mode must be turned on explicitly.
     */
    private boolean enablePortraitMode = false;

    /**
     * The amount has no bounds check, so zero or negative counts are stored as given.
     */
    private int extraImagesAmount = 1;

    /**
     * Each concrete subclass decides whether a barcode is required; this is the only member a
     * subclass must supply.
     */
    public abstract boolean isBarcodeMandatory();

    public int getScanCountryId() {
        return this.scanCountryId;
    }

    /**
     * These booleans use a get prefix, while the detection and prevent flags further down use is;
     * callers must use the exact names.
     */
    public boolean getDisableCustomBackground() {
        return this.disableCustomBackground;
    }

    public void setDisableCustomBackground(boolean disableCustomBackground) {
        this.disableCustomBackground = disableCustomBackground;
    }

    public boolean getDisableFocusOnTouch() {
        return this.disableFocusOnTouch;
    }

    public void setDisableFocusOnTouch(boolean disableFocusOnTouch) {
        this.disableFocusOnTouch = disableFocusOnTouch;
    }

    public boolean getDisableScreenRecording() {
        return this.disableScreenRecording;
    }

    public void setDisableScreenRecording(boolean disableScreenRecording) {
        this.disableScreenRecording = disableScreenRecording;
    }

    public String getStorageNeededMessage() {
        return storageNeededMessage;
    }

    public void setStorageNeededMessage(String storageNeededMessage) {
        this.storageNeededMessage = storageNeededMessage;
    }

    public int getVideoQualityLevel() {
        return videoQualityLevel;
    }

    public void setVideoQualityLevel(int videoQualityLevel) {
        this.videoQualityLevel = videoQualityLevel;
    }

    public boolean getDisableExtraImagesResult() {
        return disableExtraImagesResult;
    }

    public void setDisableExtraImagesResult(boolean disableExtraImagesResult) {
        this.disableExtraImagesResult = disableExtraImagesResult;
    }

    public int getExtraImagesAmount() {
        return extraImagesAmount;
    }

    public void setExtraImagesAmount(int extraImagesAmount) {
        this.extraImagesAmount = extraImagesAmount;
    }

    /**
     * Any int is accepted, including the default 0.
     */
    public void setScanCountryId(int scanCountryId) {
        this.scanCountryId = scanCountryId;
    }

    public String getCaptureTitle() {
        return captureTitle;
    }

    public void setCaptureTitle(String captureTitle) {
        this.captureTitle = captureTitle;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getPreviewConfirmationMessage() {
        return previewConfirmationMessage;
    }

    public void setPreviewConfirmationMessage(String previewConfirmationMessage) {
        this.previewConfirmationMessage = previewConfirmationMessage;
    }

    public String getCaptureInstructionsMessage() {
        return captureInstructionsMessage;
    }

    public void setCaptureInstructionsMessage(String captureInstructionsMessage) {
        this.captureInstructionsMessage = captureInstructionsMessage;
    }

    public String getTutorialDescriptionMessage() {
        return tutorialDescriptionMessage;
    }

    public void setTutorialDescriptionMessage(String tutorialDescriptionMessage) {
        this.tutorialDescriptionMessage = tutorialDescriptionMessage;
    }

    public String getTutorialNextButtonLabel() {
        return tutorialNextButtonLabel;
    }

    public void setTutorialNextButtonLabel(String tutorialNextButtonLabel) {
        this.tutorialNextButtonLabel = tutorialNextButtonLabel;
    }

    public String getTutorialTitle() {
        return tutorialTitle;
    }

    public void setTutorialTitle(String tutorialTitle) {
        this.tutorialTitle = tutorialTitle;
    }

    public boolean getHideTutorialCloseButton() {
        return hideTutorialCloseButton;
    }

    public void setHideTutorialCloseButton(boolean hideTutorialCloseButton) {
        this.hideTutorialCloseButton = hideTutorialCloseButton;
    }

    public boolean getDisableTutorial() {
        return disableTutorial;
    }

    public void setDisableTutorial(boolean disableTutorial) {
        this.disableTutorial = disableTutorial;
    }

    public boolean getDisablePreview() {
        return disablePreview;
    }

    public void setDisablePreview(boolean disablePreview) {
        this.disablePreview = disablePreview;
    }

    public int getCaptureTimeOutSeconds() {
        return captureTimeOutSeconds;
    }

    public void setCaptureTimeOutSeconds(int captureTimeOutSeconds) {
        this.captureTimeOutSeconds = captureTimeOutSeconds;
    }

    public boolean getDisableAudio() {
        return disableAudio;
    }

    public void setDisableAudio(boolean disableAudio) {
        this.disableAudio = disableAudio;
    }

    public String getPreviewConfirmationTitle() {
        return previewConfirmationTitle;
    }

    public void setPreviewConfirmationTitle(String previewConfirmationTitle) {
        this.previewConfirmationTitle = previewConfirmationTitle;
    }

    public String getYesPreviewLabel() {
        return yesPreviewLabel;
    }

    public void setYesPreviewLabel(String yesPreviewLabel) {
        this.yesPreviewLabel = yesPreviewLabel;
    }

    public String getNoPreviewLabel() {
        return noPreviewLabel;
    }

    public void setNoPreviewLabel(String noPreviewLabel) {
        this.noPreviewLabel = noPreviewLabel;
    }

    /**
     * The detection and prevent flags use an is prefix, unlike the earlier get-prefixed booleans.
     */
    public boolean isDisableBlurDetection() {
        return disableBlurDetection;
    }

    public void setDisableBlurDetection(boolean disableBlurDetection) {
        this.disableBlurDetection = disableBlurDetection;
    }

    public boolean isDisableDarkDetection() {
        return disableDarkDetection;
    }

    public void setDisableDarkDetection(boolean disableDarkDetection) {
        this.disableDarkDetection = disableDarkDetection;
    }

    public boolean isDisableGlareDetection() {
        return disableGlareDetection;
    }

    public void setDisableGlareDetection(boolean disableGlareDetection) {
        this.disableGlareDetection = disableGlareDetection;
    }

    public int getBlurThreshold() {
        return blurThreshold;
    }

    public void setBlurThreshold(int blurThreshold) {
        this.blurThreshold = blurThreshold;
    }

    public int getDarkThreshold() {
        return darkThreshold;
    }

    public void setDarkThreshold(int darkThreshold) {
        this.darkThreshold = darkThreshold;
    }

    public int getGlareThreshold() {
        return glareThreshold;
    }

    public void setGlareThreshold(int glareThreshold) {
        this.glareThreshold = glareThreshold;
    }

    public String getImageBlurredTitle() {
        return imageBlurredTitle;
    }

    public void setImageBlurredTitle(String imageBlurredTitle) {
        this.imageBlurredTitle = imageBlurredTitle;
    }

    public String getImageBlurredMessage() {
        return imageBlurredMessage;
    }

    public void setImageBlurredMessage(String imageBlurredMessage) {
        this.imageBlurredMessage = imageBlurredMessage;
    }

    public String getImageDarkenedTitle() {
        return imageDarkenedTitle;
    }

    public void setImageDarkenedTitle(String imageDarkenedTitle) {
        this.imageDarkenedTitle = imageDarkenedTitle;
    }

    public String getImageDarkenedMessage() {
        return imageDarkenedMessage;
    }

    public void setImageDarkenedMessage(String imageDarkenedMessage) {
        this.imageDarkenedMessage = imageDarkenedMessage;
    }

    public String getImageGlaredTitle() {
        return imageGlaredTitle;
    }

    public void setImageGlaredTitle(String imageGlaredTitle) {
        this.imageGlaredTitle = imageGlaredTitle;
    }

    public String getImageGlaredMessage() {
        return imageGlaredMessage;
    }

    public void setImageGlaredMessage(String imageGlaredMessage) {
        this.imageGlaredMessage = imageGlaredMessage;
    }

    /**
     * The prevent accessors are listed in the order dark, glare, blur; each reads and writes only
     * its own field.
     */
    public boolean isPreventCaptureWhenDarkDetected() {
        return preventCaptureWhenDarkDetected;
    }

    public void setPreventCaptureWhenDarkDetected(boolean preventCaptureWhenDarkDetected) {
        this.preventCaptureWhenDarkDetected = preventCaptureWhenDarkDetected;
    }

    public boolean isPreventCaptureWhenGlareDetected() {
        return preventCaptureWhenGlareDetected;
    }

    public void setPreventCaptureWhenGlareDetected(boolean preventCaptureWhenGlareDetected) {
        this.preventCaptureWhenGlareDetected = preventCaptureWhenGlareDetected;
    }

    public boolean isPreventCaptureWhenBlurDetected() {
        return preventCaptureWhenBlurDetected;
    }

    public void setPreventCaptureWhenBlurDetected(boolean preventCaptureWhenBlurDetected) {
        this.preventCaptureWhenBlurDetected = preventCaptureWhenBlurDetected;
    }

    public String getDeviceNotSuitableMessage() {
        return deviceNotSuitableMessage;
    }

    public void setDeviceNotSuitableMessage(String deviceNotSuitableMessage) {
        this.deviceNotSuitableMessage = deviceNotSuitableMessage;
    }

    public String getRecordingNotAvailableMessage() {
        return recordingNotAvailableMessage;
    }

    public void setRecordingNotAvailableMessage(String recordingNotAvailableMessage) {
        this.recordingNotAvailableMessage = recordingNotAvailableMessage;
    }

    public boolean isEnablePortraitMode() {
        return enablePortraitMode;
    }

    public void setEnablePortraitMode(boolean enablePortraitMode) {
        this.enablePortraitMode = enablePortraitMode;
    }
}
