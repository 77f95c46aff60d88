package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/** The new operation's reply: the id every later call of the operation takes. */
public class OperationNewReponse extends GenericResponse {

    private Long operationId;

    public Long getOperationId() {
        return operationId;
    }
}
