/*
 * Request body that asks for one order's detail. createRequest takes the session token from a
 * UserLogin and pairs it with device info and an int order id.
 */
package com.alretia.data.model.orders.detail;

import com.alretia.data.model.DeviceInfo;
import com.alretia.data.model.login.UserLogin;

public class OrderDetailRq {

    private DeviceInfo deviceInfo;
    private int orderId;
    private String token;

    public static OrderDetailRq createRequest(UserLogin loginRs,
                                              DeviceInfo deviceInfo,
                                              int orderId) {
        var rq = new OrderDetailRq();
        // loginRs is dereferenced without a check, so a null UserLogin throws
        // NullPointerException, unlike MarkAsReadRq, which skips a null user.
        rq.setToken(loginRs.getSessionToken());
        rq.setDeviceInfo(deviceInfo);
        rq.setOrderId(orderId);
        return rq;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
