/*
 * A request body pairing a user with two SelfieBody lists, selfieList and analysisSelfieList, plus
 * device, OS, app, country, gender and operation details. Every one of its fourteen fields is
 * written through a setter and none is read back inside the class. The setters keep the caller's
 * objects as given; nothing is copied or checked.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import java.util.List;

public class UserBody {

    private List<SelfieBody> analysisSelfieList;
    private String applicationVersion;
    private String countryCode;
    private String deviceManufacture;
    private String deviceName;
    private String gender;
    private String number;
    private String operationGuid;
    /**
     * A boxed Long, so it stays null until set.
     */
    private Long operationId;
    private String operativeSystem;
    private String operativeSystemVersion;
    private List<SelfieBody> selfieList;
    private String traceId;
    private String userName;

    /**
     * If a caller passes Storage's analysis list itself, Storage.clearSelfies empties it here too,
     * because that list is cleared in place; Storage's selfies list is replaced rather than
     * cleared, so a list passed to setSelfieList earlier keeps its entries.
     */
    public void setAnalysisSelfieList(List<SelfieBody> analysisSelfieList) {
        this.analysisSelfieList = analysisSelfieList;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceManufacture(String deviceManufacture) {
        this.deviceManufacture = deviceManufacture;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setOperativeSystem(String operativeSystem) {
        this.operativeSystem = operativeSystem;
    }

    public void setOperativeSystemVersion(String operativeSystemVersion) {
        this.operativeSystemVersion = operativeSystemVersion;
    }

    public void setSelfieList(List<SelfieBody> selfieList) {
        this.selfieList = selfieList;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
