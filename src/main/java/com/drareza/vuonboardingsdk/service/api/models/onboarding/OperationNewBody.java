/*
 * A request body of device, OS, app, network and user details that, unlike the other operation
 * bodies, has no operation id or guid field. All eleven fields are set only; none is read inside
 * the class.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

public class OperationNewBody {

    private String applicationVersion;
    private String captureLogTraceId;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set; rooted below
     * works the same way.
     */
    private Boolean dataAgreement;
    private String deviceHash;
    private String deviceManufacture;
    private String deviceName;
    private String ipAddress;
    private String operativeSystem;
    private String operativeSystemVersion;
    private Boolean rooted;
    private String userName;

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    /**
     * Takes a trace id for the capture log as a plain string; nothing here checks or formats it.
     */
    public void setCaptureLogTraceId(String captureLogTraceId) {
        this.captureLogTraceId = captureLogTraceId;
    }

    public void setDataAgreement(Boolean dataAgreement) {
        this.dataAgreement = dataAgreement;
    }

    public void setDeviceHash(String deviceHash) {
        this.deviceHash = deviceHash;
    }

    public void setDeviceManufacture(String deviceManufacture) {
        this.deviceManufacture = deviceManufacture;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setOperativeSystem(String operativeSystem) {
        this.operativeSystem = operativeSystem;
    }

    public void setOperativeSystemVersion(String operativeSystemVersion) {
        this.operativeSystemVersion = operativeSystemVersion;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
