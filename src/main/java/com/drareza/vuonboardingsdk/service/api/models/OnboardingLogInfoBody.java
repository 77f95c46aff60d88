/*
 * A request body for one log event: its name and description, an operation id, a start time and a
 * transaction id, written through setters and never read back here.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import java.util.Date;

public class OnboardingLogInfoBody {

    private String event;
    private String eventDescription;
    /**
     * A primitive long, so an unset id stays 0 rather than null, unlike the boxed Long ids of the
     * other bodies.
     */
    private long operationId;
    private Date startDateTime;
    private String transactionId;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setOperationId(long operationId) {
        this.operationId = operationId;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
