/*
 * Gathers every setting for one selfie capture into one mutable object: a caller creates it,
 * changes only the values it cares about through setters, and captureSelfie passes it on to the
 * selfie screen. Each field has a plain getter and a plain setter that store and return the value
 * as given, with no range, null or consistency checks. Any rule that links two fields is therefore
 * left to the code that sets or reads them. The fields are on/off flags, display texts, colour
 * strings, and numeric limits for gesture timing, scores, angles, counts and inactivity.
 */
package com.drareza.vuonboardingsdk.selfie.parameters;

/**
 * What captureSelfie hands the selfie screen. Texts left null and the minimum of valid gestures
 * left null take the screen's own defaults; the other values start at those defaults.
 */
public class CaptureSelfieParameters {

    /**
     * Boolean fields with no initialiser start false, so any such flag reads false until its
     * setter is called. The getters return the field as stored and derive nothing from it.
     */
    private boolean disableTutorial;
    /**
     * Text fields like this one start null, which the class rule maps to the screen's own wording.
     * Nothing here trims, checks or rewrites the string passed in.
     */
    private String tutorialNextButtonLabel;
    /**
     * Colour fields hold whatever string the setter received, without parsing it, so a malformed
     * value is kept as is and goes unnoticed in this class.
     */
    private String colorHex;
    /**
     * Starts true rather than false. Leaving the setter uncalled keeps this flag on, so a caller
     * wanting the opposite must pass false explicitly.
     */
    private boolean disableScreenRecording = true;
    /**
     * Starts at 3. The setter accepts any int, including zero or negatives, because this class
     * keeps no bounds.
     */
    private int videoQualityLevel = 3;
    private String storageNeededMessage;
    private String deviceNotSuitableMessage;
    private String recordingNotAvailableMessage;
    /**
     * Starts at 3 and is stored apart from minimumValidGestures and the gesture-disable flags,
     * with nothing keeping them consistent. For example, 2 here with minimumValidGestures set to 4
     * is stored exactly as given.
     */
    private int gesturesAmount = 3;
    /**
     * One of four gesture-disable flags, with disableWinkGesture, disableEyesClosedGesture and
     * disableSmileGesture. Each is independent, so all four can be true while gesturesAmount still
     * reads 3.
     */
    private boolean disableFaceMoveGesture;
    /**
     * Starts at 60. It is stored as any int with no lower bound, so 0 or a negative number is kept
     * as set.
     */
    private int maxInactivitySeconds = 60;
    /**
     * Starts at 5. Like the other counters here it is not checked against any range.
     */
    private int maxFailsUntilExit = 5;
    private String smileMessage;
    private String closeEyesMessage;
    private String closeEyesHelpMessage;
    private String winkEyeMessage;
    private String moveFaceToLeftMessage;
    private String moveFaceToRightMessage;
    /**
     * Smile timing starts as the pair 3 and 4, a window one unit wide. Min and max are separate
     * fields with separate setters, so setSmileMinSeconds(5) leaves the pair at 5 and 4 with no
     * error raised.
     */
    private int smileMinSeconds = 3;
    private int smileMaxSeconds = 4;
    /**
     * Wink timing uses the same 3 and 4 defaults and the same lack of a check that min stays at or
     * below max.
     */
    private int winkMinSeconds = 3;
    private int winkMaxSeconds = 4;
    /**
     * Eyes-closed timing repeats the 3 and 4 pair, and changing one end never adjusts the other.
     */
    private int eyesClosedMinSeconds = 3;
    private int eyesClosedMaxSeconds = 4;
    /**
     * Starts at 22, while maxAngleJumpAllowed starts at 30, which is 8 higher. The two are stored
     * independently and neither setter compares them.
     */
    private int minimumAngle = 22;
    private int maxAngleJumpAllowed = 30;
    private String closeLabel;
    private boolean hideCloseButton;
    private String faceCenterMessage;
    /**
     * Smile, wink and eyes-closed minimum scores all start at 60. Each has its own setter, so
     * raising one leaves the other two at 60.
     */
    private int smileMinimumScore = 60;
    private int winkMinimumScore = 60;
    private int eyesClosedMinimumScore = 60;
    /**
     * A boxed Integer, unlike the other numbers, so that null can mean unset apart from any real
     * count. A value of 0 is therefore stored as an explicit setting, not as unset.
     */
    private Integer minimumValidGestures;
    private boolean hideCircleProgressBar;
    private boolean hideGestureInstructionAnimation;
    private String backgroundColorHex;
    private String textColorHex;
    private boolean returnAnalysisSelfies;
    private boolean showInstructionsAtBottom;
    private String progressBarColorHex;
    private String progressCirclesColorHex;
    private boolean disableFramesValidation;
    private String clearBackgroundInstructionMessage;
    private String lightEnvironmentInstructionMessage;
    private String clearFaceInstructionMessage;
    private String centerMobileInstructionMessage;
    private String resultsTitle;
    private String resultsSubtitle;
    private String resultsContinueButtonLabel;
    private String watchRecommendationsAgainLabel;
    private String watchRecommendationsAgainColorHex;
    private String smileHelpMessage;
    private String winkHelpMessage;
    private String moveFaceHelpMessage;
    private String placeFaceInSilhouetteMessage;
    private String keepMobileFirmMessage;
    private String avoidMobileMovementsMessage;
    private String clearBackgroundRecommendationMessage;
    private String cameraNotAvailableTitle;
    private String cameraNotAvailableMessage;
    private String understoodLabel;
    private String processingLabel;
    /**
     * Another flag that starts true, like disableScreenRecording, so isHideRoundedTopBar returns
     * true until the setter is called with false.
     */
    private boolean hideRoundedTopBar = true;
    private String topBarTitle;
    private boolean hideInstructionsText;
    private boolean hideSoundButton;
    private boolean showCloseButtonBorders;
    /**
     * Also starts true. topBarTitle and stageIndicatorColorHex can be set regardless, since
     * nothing here ties a text or colour to its visibility flag.
     */
    private boolean hideStageIndicator = true;
    private String stageIndicatorColorHex;
    private boolean disablePreviewAtStartup;
    /**
     * First of three instruction-image placement flags, with placeInstructionImagesAtMiddle and
     * placeInstructionImagesAtLeftCorner. All start false, and nothing here stops more than one
     * from being true at once.
     */
    private boolean placeInstructionImagesAtCenter;
    private boolean displayLargeSoundIndicator;
    private String soundIndicatorMessage;
    private boolean disableWinkGesture;
    private boolean disableEyesClosedGesture;
    private boolean disableSmileGesture;
    private boolean disableFailureResults;
    /**
     * Starts true. validatingLabel and processingLabel are kept whatever this flag holds.
     */
    private boolean disableFullScreenLoader = true;
    private String validatingLabel;
    private boolean placeInstructionImagesAtMiddle;
    private String welcomeMessage;
    /**
     * Starts true. The success and fail messages below are stored even while this flag stays true.
     */
    private boolean disableFinalMessage = true;
    private String finalSuccessMessage;
    private String finalFailMessage;
    /**
     * Starts true, as do disableCenterProgressCircle, disableHorizontalProgressBar,
     * disableBottomTip and disableStartupDarkEffect further down. Each must be set false on its
     * own.
     */
    private boolean disableResultsCompactVersion = true;
    private boolean disableCenterProgressCircle = true;
    /**
     * Kept even while disableCenterProgressCircle holds its default true, because a colour and its
     * flag are separate fields.
     */
    private String centerProgressCircleColorHex;
    private boolean disableWelcomeAudio;
    private boolean disableInstructionsAudios;
    private boolean placeInstructionImagesAtLeftCorner;
    private boolean disableHorizontalProgressBar = true;
    /**
     * Starts true while bottomTipMessage starts null, so setting only the message leaves this flag
     * at true.
     */
    private boolean disableBottomTip = true;
    private String bottomTipMessage;
    private boolean hideBottomCloseText;
    private String bottomCloseTextColorHex;
    private String bottomCloseLabel;
    private boolean disableStartupDarkEffect = true;
    /**
     * Last field, false by default. Like every field here it is read only through its own getter
     * within this class.
     */
    private boolean usedBackCamera;

    /**
     * Getters return the field unchanged and never default or derive a value, so a fresh instance
     * reports exactly the field initialisers.
     */
    public boolean isDisableTutorial() {
        return disableTutorial;
    }

    public void setDisableTutorial(boolean disableTutorial) {
        this.disableTutorial = disableTutorial;
    }

    public String getTutorialNextButtonLabel() {
        return tutorialNextButtonLabel;
    }

    public void setTutorialNextButtonLabel(String tutorialNextButtonLabel) {
        this.tutorialNextButtonLabel = tutorialNextButtonLabel;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        // Stores the string without parsing it. Passing null is accepted and puts the field back
        // to its null start state.
        this.colorHex = colorHex;
    }

    public boolean isDisableScreenRecording() {
        return disableScreenRecording;
    }

    public void setDisableScreenRecording(boolean disableScreenRecording) {
        // Passing false is the only way to make isDisableScreenRecording return false, since the
        // field starts true.
        this.disableScreenRecording = disableScreenRecording;
    }

    public int getVideoQualityLevel() {
        return videoQualityLevel;
    }

    public void setVideoQualityLevel(int videoQualityLevel) {
        // No clamping is done: setVideoQualityLevel(-1) stores -1, and getVideoQualityLevel then
        // returns -1.
        this.videoQualityLevel = videoQualityLevel;
    }

    public String getStorageNeededMessage() {
        return storageNeededMessage;
    }

    public void setStorageNeededMessage(String storageNeededMessage) {
        this.storageNeededMessage = storageNeededMessage;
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

    public int getGesturesAmount() {
        return gesturesAmount;
    }

    public void setGesturesAmount(int gesturesAmount) {
        // Stores the value without comparing it to minimumValidGestures or to how many gestures
        // are left enabled.
        this.gesturesAmount = gesturesAmount;
    }

    public boolean isDisableFaceMoveGesture() {
        return disableFaceMoveGesture;
    }

    public void setDisableFaceMoveGesture(boolean disableFaceMoveGesture) {
        this.disableFaceMoveGesture = disableFaceMoveGesture;
    }

    public int getMaxInactivitySeconds() {
        return maxInactivitySeconds;
    }

    public void setMaxInactivitySeconds(int maxInactivitySeconds) {
        // Accepts any int, so setMaxInactivitySeconds(0) stores 0 as is.
        this.maxInactivitySeconds = maxInactivitySeconds;
    }

    public int getMaxFailsUntilExit() {
        return maxFailsUntilExit;
    }

    public void setMaxFailsUntilExit(int maxFailsUntilExit) {
        this.maxFailsUntilExit = maxFailsUntilExit;
    }

    public String getSmileMessage() {
        return smileMessage;
    }

    public void setSmileMessage(String smileMessage) {
        this.smileMessage = smileMessage;
    }

    public String getCloseEyesMessage() {
        return closeEyesMessage;
    }

    public void setCloseEyesMessage(String closeEyesMessage) {
        this.closeEyesMessage = closeEyesMessage;
    }

    public String getCloseEyesHelpMessage() {
        return closeEyesHelpMessage;
    }

    public void setCloseEyesHelpMessage(String closeEyesHelpMessage) {
        this.closeEyesHelpMessage = closeEyesHelpMessage;
    }

    public String getWinkEyeMessage() {
        return winkEyeMessage;
    }

    public void setWinkEyeMessage(String winkEyeMessage) {
        this.winkEyeMessage = winkEyeMessage;
    }

    public String getMoveFaceToLeftMessage() {
        return moveFaceToLeftMessage;
    }

    public void setMoveFaceToLeftMessage(String moveFaceToLeftMessage) {
        this.moveFaceToLeftMessage = moveFaceToLeftMessage;
    }

    public String getMoveFaceToRightMessage() {
        return moveFaceToRightMessage;
    }

    public void setMoveFaceToRightMessage(String moveFaceToRightMessage) {
        this.moveFaceToRightMessage = moveFaceToRightMessage;
    }

    public int getSmileMinSeconds() {
        return smileMinSeconds;
    }

    public void setSmileMinSeconds(int smileMinSeconds) {
        // Sets only the lower end. With the default max of 4, setting 5 leaves min above max, and
        // nothing here reorders or rejects it.
        this.smileMinSeconds = smileMinSeconds;
    }

    public int getSmileMaxSeconds() {
        return smileMaxSeconds;
    }

    public void setSmileMaxSeconds(int smileMaxSeconds) {
        this.smileMaxSeconds = smileMaxSeconds;
    }

    public int getWinkMinSeconds() {
        return winkMinSeconds;
    }

    public void setWinkMinSeconds(int winkMinSeconds) {
        // Same rule as the smile pair: only the wink minimum changes and the maximum keeps its own
        // value.
        this.winkMinSeconds = winkMinSeconds;
    }

    public int getWinkMaxSeconds() {
        return winkMaxSeconds;
    }

    public void setWinkMaxSeconds(int winkMaxSeconds) {
        this.winkMaxSeconds = winkMaxSeconds;
    }

    public int getEyesClosedMinSeconds() {
        return eyesClosedMinSeconds;
    }

    public void setEyesClosedMinSeconds(int eyesClosedMinSeconds) {
        // Changes only the eyes-closed minimum. A caller widening the window must call both
        // setters.
        this.eyesClosedMinSeconds = eyesClosedMinSeconds;
    }

    public int getEyesClosedMaxSeconds() {
        return eyesClosedMaxSeconds;
    }

    public void setEyesClosedMaxSeconds(int eyesClosedMaxSeconds) {
        this.eyesClosedMaxSeconds = eyesClosedMaxSeconds;
    }

    public int getMinimumAngle() {
        return minimumAngle;
    }

    public void setMinimumAngle(int minimumAngle) {
        // Stores the angle as given. A value above maxAngleJumpAllowed is not rejected.
        this.minimumAngle = minimumAngle;
    }

    public int getMaxAngleJumpAllowed() {
        return maxAngleJumpAllowed;
    }

    public void setMaxAngleJumpAllowed(int maxAngleJumpAllowed) {
        this.maxAngleJumpAllowed = maxAngleJumpAllowed;
    }

    public String getCloseLabel() {
        return closeLabel;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public boolean isHideCloseButton() {
        return hideCloseButton;
    }

    public void setHideCloseButton(boolean hideCloseButton) {
        this.hideCloseButton = hideCloseButton;
    }

    public String getFaceCenterMessage() {
        return faceCenterMessage;
    }

    public void setFaceCenterMessage(String faceCenterMessage) {
        this.faceCenterMessage = faceCenterMessage;
    }

    public int getSmileMinimumScore() {
        return smileMinimumScore;
    }

    public void setSmileMinimumScore(int smileMinimumScore) {
        // Each score setter changes only its own gesture. For instance, setSmileMinimumScore(80)
        // leaves wink and eyes-closed at 60.
        this.smileMinimumScore = smileMinimumScore;
    }

    public int getWinkMinimumScore() {
        return winkMinimumScore;
    }

    public void setWinkMinimumScore(int winkMinimumScore) {
        this.winkMinimumScore = winkMinimumScore;
    }

    public int getEyesClosedMinimumScore() {
        return eyesClosedMinimumScore;
    }

    public void setEyesClosedMinimumScore(int eyesClosedMinimumScore) {
        this.eyesClosedMinimumScore = eyesClosedMinimumScore;
    }

    public Integer getMinimumValidGestures() {
        // May return null, the start state. Unboxing it to int without a null check throws
        // NullPointerException.
        return minimumValidGestures;
    }

    public void setMinimumValidGestures(Integer minimumValidGestures) {
        // Passing null puts the field back to unset. Any Integer, including 0 or a negative one,
        // is stored as given.
        this.minimumValidGestures = minimumValidGestures;
    }

    public boolean isHideCircleProgressBar() {
        return hideCircleProgressBar;
    }

    public void setHideCircleProgressBar(boolean hideCircleProgressBar) {
        this.hideCircleProgressBar = hideCircleProgressBar;
    }

    public boolean isHideGestureInstructionAnimation() {
        return hideGestureInstructionAnimation;
    }

    public void setHideGestureInstructionAnimation(boolean hideGestureInstructionAnimation) {
        this.hideGestureInstructionAnimation = hideGestureInstructionAnimation;
    }

    public String getBackgroundColorHex() {
        return backgroundColorHex;
    }

    public void setBackgroundColorHex(String backgroundColorHex) {
        this.backgroundColorHex = backgroundColorHex;
    }

    public String getTextColorHex() {
        return textColorHex;
    }

    public void setTextColorHex(String textColorHex) {
        this.textColorHex = textColorHex;
    }

    public boolean isReturnAnalysisSelfies() {
        return returnAnalysisSelfies;
    }

    public void setReturnAnalysisSelfies(boolean returnAnalysisSelfies) {
        this.returnAnalysisSelfies = returnAnalysisSelfies;
    }

    public boolean isShowInstructionsAtBottom() {
        return showInstructionsAtBottom;
    }

    public void setShowInstructionsAtBottom(boolean showInstructionsAtBottom) {
        this.showInstructionsAtBottom = showInstructionsAtBottom;
    }

    public String getProgressBarColorHex() {
        return progressBarColorHex;
    }

    public void setProgressBarColorHex(String progressBarColorHex) {
        this.progressBarColorHex = progressBarColorHex;
    }

    public String getProgressCirclesColorHex() {
        return progressCirclesColorHex;
    }

    public void setProgressCirclesColorHex(String progressCirclesColorHex) {
        this.progressCirclesColorHex = progressCirclesColorHex;
    }

    public boolean isDisableFramesValidation() {
        return disableFramesValidation;
    }

    public void setDisableFramesValidation(boolean disableFramesValidation) {
        this.disableFramesValidation = disableFramesValidation;
    }

    public String getClearBackgroundInstructionMessage() {
        return clearBackgroundInstructionMessage;
    }

    public void setClearBackgroundInstructionMessage(String clearBackgroundInstructionMessage) {
        this.clearBackgroundInstructionMessage = clearBackgroundInstructionMessage;
    }

    public String getLightEnvironmentInstructionMessage() {
        return lightEnvironmentInstructionMessage;
    }

    public void setLightEnvironmentInstructionMessage(String lightEnvironmentInstructionMessage) {
        this.lightEnvironmentInstructionMessage = lightEnvironmentInstructionMessage;
    }

    public String getClearFaceInstructionMessage() {
        return clearFaceInstructionMessage;
    }

    public void setClearFaceInstructionMessage(String clearFaceInstructionMessage) {
        this.clearFaceInstructionMessage = clearFaceInstructionMessage;
    }

    public String getCenterMobileInstructionMessage() {
        return centerMobileInstructionMessage;
    }

    public void setCenterMobileInstructionMessage(String centerMobileInstructionMessage) {
        this.centerMobileInstructionMessage = centerMobileInstructionMessage;
    }

    public String getResultsTitle() {
        return resultsTitle;
    }

    public void setResultsTitle(String resultsTitle) {
        this.resultsTitle = resultsTitle;
    }

    public String getResultsSubtitle() {
        return resultsSubtitle;
    }

    public void setResultsSubtitle(String resultsSubtitle) {
        this.resultsSubtitle = resultsSubtitle;
    }

    public String getResultsContinueButtonLabel() {
        return resultsContinueButtonLabel;
    }

    public void setResultsContinueButtonLabel(String resultsContinueButtonLabel) {
        this.resultsContinueButtonLabel = resultsContinueButtonLabel;
    }

    public String getWatchRecommendationsAgainLabel() {
        return watchRecommendationsAgainLabel;
    }

    public void setWatchRecommendationsAgainLabel(String watchRecommendationsAgainLabel) {
        this.watchRecommendationsAgainLabel = watchRecommendationsAgainLabel;
    }

    public String getWatchRecommendationsAgainColorHex() {
        return watchRecommendationsAgainColorHex;
    }

    public void setWatchRecommendationsAgainColorHex(String watchRecommendationsAgainColorHex) {
        this.watchRecommendationsAgainColorHex = watchRecommendationsAgainColorHex;
    }

    public String getSmileHelpMessage() {
        return smileHelpMessage;
    }

    public void setSmileHelpMessage(String smileHelpMessage) {
        this.smileHelpMessage = smileHelpMessage;
    }

    public String getWinkHelpMessage() {
        return winkHelpMessage;
    }

    public void setWinkHelpMessage(String winkHelpMessage) {
        this.winkHelpMessage = winkHelpMessage;
    }

    public String getMoveFaceHelpMessage() {
        return moveFaceHelpMessage;
    }

    public void setMoveFaceHelpMessage(String moveFaceHelpMessage) {
        this.moveFaceHelpMessage = moveFaceHelpMessage;
    }

    public String getPlaceFaceInSilhouetteMessage() {
        return placeFaceInSilhouetteMessage;
    }

    public void setPlaceFaceInSilhouetteMessage(String placeFaceInSilhouetteMessage) {
        this.placeFaceInSilhouetteMessage = placeFaceInSilhouetteMessage;
    }

    public String getKeepMobileFirmMessage() {
        return keepMobileFirmMessage;
    }

    public void setKeepMobileFirmMessage(String keepMobileFirmMessage) {
        this.keepMobileFirmMessage = keepMobileFirmMessage;
    }

    public String getAvoidMobileMovementsMessage() {
        return avoidMobileMovementsMessage;
    }

    public void setAvoidMobileMovementsMessage(String avoidMobileMovementsMessage) {
        this.avoidMobileMovementsMessage = avoidMobileMovementsMessage;
    }

    public String getClearBackgroundRecommendationMessage() {
        return clearBackgroundRecommendationMessage;
    }

    public void setClearBackgroundRecommendationMessage(String clearBackgroundRecommendationMessage) {
        this.clearBackgroundRecommendationMessage = clearBackgroundRecommendationMessage;
    }

    public String getCameraNotAvailableTitle() {
        return cameraNotAvailableTitle;
    }

    public void setCameraNotAvailableTitle(String cameraNotAvailableTitle) {
        this.cameraNotAvailableTitle = cameraNotAvailableTitle;
    }

    public String getCameraNotAvailableMessage() {
        return cameraNotAvailableMessage;
    }

    public void setCameraNotAvailableMessage(String cameraNotAvailableMessage) {
        this.cameraNotAvailableMessage = cameraNotAvailableMessage;
    }

    public String getUnderstoodLabel() {
        return understoodLabel;
    }

    public void setUnderstoodLabel(String understoodLabel) {
        this.understoodLabel = understoodLabel;
    }

    public String getProcessingLabel() {
        return processingLabel;
    }

    public void setProcessingLabel(String processingLabel) {
        this.processingLabel = processingLabel;
    }

    public boolean isHideRoundedTopBar() {
        return hideRoundedTopBar;
    }

    public void setHideRoundedTopBar(boolean hideRoundedTopBar) {
        // Calling this with false is the only way to make isHideRoundedTopBar return false.
        this.hideRoundedTopBar = hideRoundedTopBar;
    }

    public String getTopBarTitle() {
        return topBarTitle;
    }

    public void setTopBarTitle(String topBarTitle) {
        this.topBarTitle = topBarTitle;
    }

    public boolean isHideInstructionsText() {
        return hideInstructionsText;
    }

    public void setHideInstructionsText(boolean hideInstructionsText) {
        this.hideInstructionsText = hideInstructionsText;
    }

    public boolean isHideSoundButton() {
        return hideSoundButton;
    }

    public void setHideSoundButton(boolean hideSoundButton) {
        this.hideSoundButton = hideSoundButton;
    }

    public boolean isShowCloseButtonBorders() {
        return showCloseButtonBorders;
    }

    public void setShowCloseButtonBorders(boolean showCloseButtonBorders) {
        this.showCloseButtonBorders = showCloseButtonBorders;
    }

    public boolean isHideStageIndicator() {
        return hideStageIndicator;
    }

    public void setHideStageIndicator(boolean hideStageIndicator) {
        this.hideStageIndicator = hideStageIndicator;
    }

    public String getStageIndicatorColorHex() {
        return stageIndicatorColorHex;
    }

    public void setStageIndicatorColorHex(String stageIndicatorColorHex) {
        this.stageIndicatorColorHex = stageIndicatorColorHex;
    }

    public boolean isDisablePreviewAtStartup() {
        return disablePreviewAtStartup;
    }

    public void setDisablePreviewAtStartup(boolean disablePreviewAtStartup) {
        this.disablePreviewAtStartup = disablePreviewAtStartup;
    }

    public boolean isPlaceInstructionImagesAtCenter() {
        return placeInstructionImagesAtCenter;
    }

    public void setPlaceInstructionImagesAtCenter(boolean placeInstructionImagesAtCenter) {
        // Setting this true does not clear the middle or left-corner placement flags, so all three
        // can read true together.
        this.placeInstructionImagesAtCenter = placeInstructionImagesAtCenter;
    }

    public boolean isDisplayLargeSoundIndicator() {
        return displayLargeSoundIndicator;
    }

    public void setDisplayLargeSoundIndicator(boolean displayLargeSoundIndicator) {
        this.displayLargeSoundIndicator = displayLargeSoundIndicator;
    }

    public String getSoundIndicatorMessage() {
        return soundIndicatorMessage;
    }

    public void setSoundIndicatorMessage(String soundIndicatorMessage) {
        this.soundIndicatorMessage = soundIndicatorMessage;
    }

    public boolean isDisableWinkGesture() {
        return disableWinkGesture;
    }

    public void setDisableWinkGesture(boolean disableWinkGesture) {
        // Only this flag changes. gesturesAmount is not lowered to match the gestures still
        // enabled.
        this.disableWinkGesture = disableWinkGesture;
    }

    public boolean isDisableEyesClosedGesture() {
        return disableEyesClosedGesture;
    }

    public void setDisableEyesClosedGesture(boolean disableEyesClosedGesture) {
        this.disableEyesClosedGesture = disableEyesClosedGesture;
    }

    public boolean isDisableSmileGesture() {
        return disableSmileGesture;
    }

    public void setDisableSmileGesture(boolean disableSmileGesture) {
        this.disableSmileGesture = disableSmileGesture;
    }

    public boolean isDisableFailureResults() {
        return disableFailureResults;
    }

    public void setDisableFailureResults(boolean disableFailureResults) {
        this.disableFailureResults = disableFailureResults;
    }

    public boolean isDisableFullScreenLoader() {
        return disableFullScreenLoader;
    }

    public void setDisableFullScreenLoader(boolean disableFullScreenLoader) {
        // Starts true, so a caller that wants this flag off must pass false here.
        this.disableFullScreenLoader = disableFullScreenLoader;
    }

    public String getValidatingLabel() {
        return validatingLabel;
    }

    public void setValidatingLabel(String validatingLabel) {
        this.validatingLabel = validatingLabel;
    }

    public boolean isPlaceInstructionImagesAtMiddle() {
        return placeInstructionImagesAtMiddle;
    }

    public void setPlaceInstructionImagesAtMiddle(boolean placeInstructionImagesAtMiddle) {
        this.placeInstructionImagesAtMiddle = placeInstructionImagesAtMiddle;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public boolean isDisableFinalMessage() {
        return disableFinalMessage;
    }

    public void setDisableFinalMessage(boolean disableFinalMessage) {
        this.disableFinalMessage = disableFinalMessage;
    }

    public String getFinalSuccessMessage() {
        return finalSuccessMessage;
    }

    public void setFinalSuccessMessage(String finalSuccessMessage) {
        // Stored even while disableFinalMessage is true, because the flag and the text are
        // independent fields.
        this.finalSuccessMessage = finalSuccessMessage;
    }

    public String getFinalFailMessage() {
        return finalFailMessage;
    }

    public void setFinalFailMessage(String finalFailMessage) {
        this.finalFailMessage = finalFailMessage;
    }

    public boolean isDisableResultsCompactVersion() {
        return disableResultsCompactVersion;
    }

    public void setDisableResultsCompactVersion(boolean disableResultsCompactVersion) {
        this.disableResultsCompactVersion = disableResultsCompactVersion;
    }

    public boolean isDisableCenterProgressCircle() {
        return disableCenterProgressCircle;
    }

    public void setDisableCenterProgressCircle(boolean disableCenterProgressCircle) {
        this.disableCenterProgressCircle = disableCenterProgressCircle;
    }

    public String getCenterProgressCircleColorHex() {
        return centerProgressCircleColorHex;
    }

    public void setCenterProgressCircleColorHex(String centerProgressCircleColorHex) {
        this.centerProgressCircleColorHex = centerProgressCircleColorHex;
    }

    public boolean isDisableWelcomeAudio() {
        return disableWelcomeAudio;
    }

    public void setDisableWelcomeAudio(boolean disableWelcomeAudio) {
        this.disableWelcomeAudio = disableWelcomeAudio;
    }

    public boolean isDisableInstructionsAudios() {
        return disableInstructionsAudios;
    }

    public void setDisableInstructionsAudios(boolean disableInstructionsAudios) {
        this.disableInstructionsAudios = disableInstructionsAudios;
    }

    public boolean isPlaceInstructionImagesAtLeftCorner() {
        return placeInstructionImagesAtLeftCorner;
    }

    public void setPlaceInstructionImagesAtLeftCorner(boolean placeInstructionImagesAtLeftCorner) {
        this.placeInstructionImagesAtLeftCorner = placeInstructionImagesAtLeftCorner;
    }

    public boolean isDisableHorizontalProgressBar() {
        return disableHorizontalProgressBar;
    }

    public void setDisableHorizontalProgressBar(boolean disableHorizontalProgressBar) {
        this.disableHorizontalProgressBar = disableHorizontalProgressBar;
    }

    public boolean isDisableBottomTip() {
        return disableBottomTip;
    }

    public void setDisableBottomTip(boolean disableBottomTip) {
        this.disableBottomTip = disableBottomTip;
    }

    public String getBottomTipMessage() {
        return bottomTipMessage;
    }

    public void setBottomTipMessage(String bottomTipMessage) {
        this.bottomTipMessage = bottomTipMessage;
    }

    public boolean isHideBottomCloseText() {
        return hideBottomCloseText;
    }

    public void setHideBottomCloseText(boolean hideBottomCloseText) {
        this.hideBottomCloseText = hideBottomCloseText;
    }

    public String getBottomCloseTextColorHex() {
        return bottomCloseTextColorHex;
    }

    public void setBottomCloseTextColorHex(String bottomCloseTextColorHex) {
        this.bottomCloseTextColorHex = bottomCloseTextColorHex;
    }

    public String getBottomCloseLabel() {
        return bottomCloseLabel;
    }

    public void setBottomCloseLabel(String bottomCloseLabel) {
        this.bottomCloseLabel = bottomCloseLabel;
    }

    public boolean isDisableStartupDarkEffect() {
        return disableStartupDarkEffect;
    }

    public void setDisableStartupDarkEffect(boolean disableStartupDarkEffect) {
        this.disableStartupDarkEffect = disableStartupDarkEffect;
    }

    public boolean isUsedBackCamera() {
        return usedBackCamera;
    }

    public void setUsedBackCamera(boolean usedBackCamera) {
        // A plain store like every setter here, with no notice sent to anyone. A change made after
        // the object is passed on is seen only by code that later reads it through the same
        // reference.
        this.usedBackCamera = usedBackCamera;
    }
}
