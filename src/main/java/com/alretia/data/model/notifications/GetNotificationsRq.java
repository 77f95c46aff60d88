package com.alretia.data.model.notifications;

import com.alretia.data.model.login.UserLogin;

/**
 * A page of the signed-in user's notifications: the session token and user, the device asking,
 * and the page and its size.
 */
public class GetNotificationsRq {

    private String token;
    private String user;
    private String deviceId;
    private int page;
    private int size;

    /**
     * A null user leaves token and user null.
     */
    public static GetNotificationsRq createRequest(UserLogin user, String deviceId, int page, int size) {
        var rq = new GetNotificationsRq();
        if (user != null) {
            rq.token = user.getSessionToken();
            rq.user = user.getEmail();
        }
        rq.deviceId = deviceId;
        rq.page = page;
        rq.size = size;
        return rq;
    }
}
