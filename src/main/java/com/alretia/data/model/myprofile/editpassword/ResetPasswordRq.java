/*
 * Request body for a password reset, holding the login, device info and an application value.
 * createRequest fills all three fields in one call, and the setters can change them afterwards.
 */
package com.alretia.data.model.myprofile.editpassword;

import com.alretia.data.model.DeviceInfo;

public class ResetPasswordRq {

    private String application;
    private DeviceInfo deviceInfo;
    private String userLogin;

    public static ResetPasswordRq createRequest(String userLogin,
                                                DeviceInfo deviceInfo, String appIcon) {
        var rp = new ResetPasswordRq();
        rp.setUserLogin(userLogin);
        rp.setDeviceInfo(deviceInfo);
        // The appIcon argument is stored as the application field, so whatever string the caller
        // passes there is what the request carries.
        rp.setApplication(appIcon);
        return rp;
    }

    public String getApplication() {
        return application;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }
}
