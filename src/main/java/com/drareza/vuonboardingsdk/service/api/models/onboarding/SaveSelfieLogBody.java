/*
 * Has the same timing, count and trace fields as SaveDocumentLogBody but no screenId, plus a
 * TestResult fixed at construction. The result is final and has no setter, so a body always
 * carries the result it was built with.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.selfie.results.TestResult;

import java.util.Date;

public class SaveSelfieLogBody {

    private final TestResult result;

    private Date beginAt;
    private int captureResponseNumber;
    private Date endAt;
    private String traceId;

    public SaveSelfieLogBody(TestResult result) {
        this.result = result;
    }

    public void setBeginAt(Date beginAt) {
        this.beginAt = beginAt;
    }

    public void setCaptureResponseNumber(int captureResponseNumber) {
        this.captureResponseNumber = captureResponseNumber;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
