/*
 * Holds the application name and device details that a request carries. Both fields stay null
 * until their setters are called, and no other class logic touches them.
 */
package com.alretia.data.model.base;

import com.alretia.data.model.DeviceInfo;

/**
 * Base request class with application and device info fields
 */
public class BaseRq {

    private String application;
    private DeviceInfo deviceInfo;

    public String getApplication() {
        return application;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
