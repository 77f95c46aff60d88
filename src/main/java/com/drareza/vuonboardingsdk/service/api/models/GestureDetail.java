/*
 * A setter-only record of one gesture's frame counts, angle figures, name, reason, time and
 * outcome, which SaveGestureLogBody carries as a list. Nothing in the class reads a field back, so
 * values enter only through the setters.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import java.util.Date;

public class GestureDetail {

    /**
     * Correct and incorrect frames are kept as two separate counts; the class derives no total or
     * ratio from them.
     */
    private int correctFrames;
    private int incorrectFrames;
    private int maxAngleJump;
    private int maxAngleReached;
    private String name;
    private String reason;
    /**
     * Date is mutable and the setter keeps the caller's object, so a later change to that Date
     * shows here too.
     */
    private Date timeStamp;
    private int uniqueAngles;
    /**
     * A primitive boolean, so a gesture whose outcome is never set stays false.
     */
    private boolean validationSucceeded;

    public void setCorrectFrames(int correctFrames) {
        this.correctFrames = correctFrames;
    }

    public void setIncorrectFrames(int incorrectFrames) {
        this.incorrectFrames = incorrectFrames;
    }

    public void setMaxAngleJump(int maxAngleJump) {
        this.maxAngleJump = maxAngleJump;
    }

    public void setMaxAngleReached(int maxAngleReached) {
        this.maxAngleReached = maxAngleReached;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUniqueAngles(int uniqueAngles) {
        this.uniqueAngles = uniqueAngles;
    }

    public void setValidationSucceeded(boolean validationSucceeded) {
        this.validationSucceeded = validationSucceeded;
    }
}
