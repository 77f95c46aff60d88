/*
 * Latitude and longitude are strings, not numbers, so the caller picks their format and precision;
 * operationId and userName tie them to an operation.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

public class LocationBody {

    private String latitude;
    private String longitude;
    private Long operationId;
    private String userName;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
