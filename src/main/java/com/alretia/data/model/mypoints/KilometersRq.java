/*
 * Request holding the application name, user email, a token and device details, each with a plain
 * getter and setter. It does not extend BaseRq, so fields added there do not appear here.
 */
package com.alretia.data.model.mypoints;

import com.alretia.data.model.DeviceInfo;

public class KilometersRq {

    private String application;
    private String email;
    private String token;
    private DeviceInfo deviceInfo;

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
