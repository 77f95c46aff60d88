/*
 * Carries only a client id and a platform string, each set through its setter.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

public class InitTraceTransactionBody {

    private String clientId;
    private String platform;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
