/*
 * Request body that marks notifications as read. createRequest takes the session token and email
 * from a UserLogin, plus the device info and a list of ids, and the class comment shows the JSON
 * shape it matches.
 */
package com.alretia.data.model.notifications;

import com.alretia.data.model.DeviceInfo;
import com.alretia.data.model.login.UserLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * {
 * "deviceInfo": {},
 * "ids": [
 * 1414052
 * ],
 * "token": "string",
 * "user": "string"
 * }
 */
public class MarkAsReadRq {

    private DeviceInfo deviceInfo;
    private ArrayList<Long> ids;
    private String token;
    private String user;

    public static MarkAsReadRq createRequest(UserLogin user,
                                             DeviceInfo deviceInfo,
                                             List<Long> ids) {
        // The ids are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the request; a null list throws NullPointerException here.
        var idsArr = new ArrayList<>(ids);
        var rq = new MarkAsReadRq();
        // With a null user, the token and user fields stay null and the request carries only
        // device info and ids.
        if (user != null) {
            rq.setToken(user.getSessionToken());
            rq.setUser(user.getEmail());
        }
        rq.setDeviceInfo(deviceInfo);
        rq.setIds(idsArr);
        return rq;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ArrayList<Long> getIds() {
        return ids;
    }

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
