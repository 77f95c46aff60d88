package com.drareza.vuonboardingsdk.service.api.models;

/** The log service's information: its version, in data. */
public class OnboardingLogInfoResponse extends GenericResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String version;

        public String getVersion() {
            return version;
        }
    }
}
