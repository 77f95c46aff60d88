/*
 * A log entry for one capture: begin and end times, a response count, a screen number and a trace
 * id. beginAt and endAt are set independently; the class enforces no order between them.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import java.util.Date;

public class SaveDocumentLogBody {

    private Date beginAt;
    private int captureResponseNumber;
    private Date endAt;
    private int screenId;
    private String traceId;

    public void setBeginAt(Date beginAt) {
        this.beginAt = beginAt;
    }

    public void setCaptureResponseNumber(int captureResponseNumber) {
        this.captureResponseNumber = captureResponseNumber;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
