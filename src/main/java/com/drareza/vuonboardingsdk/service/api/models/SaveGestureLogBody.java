/*
 * Wraps a list of GestureDetail entries with begin and end dates, an onboarding id and a
 * transaction id. getGestures is the only getter, and it returns the held list itself, so a caller
 * can add entries after setGestures.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import java.util.Date;
import java.util.List;

public class SaveGestureLogBody {

    private Date endDate;
    private Date beginDate;
    private List<GestureDetail> gestures;
    private long onboardingId;
    private String transactionId;

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    /**
     * Returns null until setGestures has been called.
     */
    public List<GestureDetail> getGestures() {
        return gestures;
    }

    public void setGestures(List<GestureDetail> gestures) {
        this.gestures = gestures;
    }

    public void setOnboardingId(long onboardingId) {
        this.onboardingId = onboardingId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
