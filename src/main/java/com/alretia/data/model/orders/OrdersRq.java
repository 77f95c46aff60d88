/*
 * Request body for a page of orders, carrying device info, session token, client code, an offset
 * and a limit. createRequest sets all five and checks none of them, so a negative offset or a zero
 * limit is sent as given.
 */
package com.alretia.data.model.orders;

import com.alretia.data.model.DeviceInfo;

public class OrdersRq {

    private String clientCode;
    private DeviceInfo deviceInfo;
    private int limit;
    private int offset;
    private String token;

    public static OrdersRq createRequest(DeviceInfo deviceInfo,
                                         String token,
                                         String clientCode,
                                         int offset,
                                         int limit) {
        var rq = new OrdersRq();
        rq.setDeviceInfo(deviceInfo);
        rq.setToken(token);
        // The arguments arrive in the order token, clientCode, offset, limit but are set in a
        // different order; this is harmless because each setter writes only its own field.
        rq.setOffset(offset);
        rq.setLimit(limit);
        rq.setClientCode(clientCode);
        return rq;
    }

    public String getClientCode() {
        return clientCode;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getToken() {
        return token;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
