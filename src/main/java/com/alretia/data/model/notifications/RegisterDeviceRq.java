/*
 * Mutable request body that registers a device, pairing the user and session token with a handle,
 * an aid and an onOff flag. Callers build it with the empty constructor and set each field, since
 * no factory method fills it.
 */
package com.alretia.data.model.notifications;

import com.alretia.data.model.DeviceInfo;

public class RegisterDeviceRq {

    private String aid;
    private DeviceInfo deviceInfo;
    private String handle;
    /**
     * onOff is false until setOnOff is called, so a request built without that call carries false.
     */
    private boolean onOff;
    private String token;
    private String user;

    public RegisterDeviceRq() {
    }

    public String getAid() {
        return aid;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getHandle() {
        return handle;
    }

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
