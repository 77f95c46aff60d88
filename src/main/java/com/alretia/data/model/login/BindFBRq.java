/*
 * Request body that bundles device information with a login name, a password and an opaque data
 * string. Callers fill it through the setters and read it back through the matching getters;
 * nothing is validated, so any field may stay null.
 */
package com.alretia.data.model.login;

import com.alretia.data.model.DeviceInfo;

public class BindFBRq {

    private DeviceInfo deviceInfo;
    private String data;
    private String userLogin;
    private String password;

    public String getData() {
        return data;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getPassword() {
        return password;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }
}
