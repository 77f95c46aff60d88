/*
 * Holds the inputs of a user-data request: application name, device info, email and token. No
 * constructor takes values, so a caller fills each field through its setter before use, and any
 * field left unset stays null.
 */
package com.alretia.data.model.myprofile;

import com.alretia.data.model.DeviceInfo;

public class GetUserDataRq {

    private String application;
    private DeviceInfo deviceInfo;
    private String email;
    private String token;

    public String getApplication() {
        return application;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
