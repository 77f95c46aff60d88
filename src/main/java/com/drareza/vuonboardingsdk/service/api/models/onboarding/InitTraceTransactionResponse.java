/*
 * Adds one value, traceId, to GenericResponse's code and message; the class offers only a getter
 * for it.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

public class InitTraceTransactionResponse extends GenericResponse {

    private String traceId;

    public String getTraceId() {
        return traceId;
    }
}
