/*
 * Request body for asking the server to resend an email to a user. It carries the application and
 * device fields inherited from BaseRq plus the user's unique key, and createRequest fills all
 * three in one call.
 */
package com.alretia.data.model.registeruser.resendemail;

import com.alretia.data.model.DeviceInfo;
import com.alretia.data.model.base.BaseRq;

public class ResendEmailRq extends BaseRq {

    private String userUniqueKey;

    public ResendEmailRq(){
        //Empty
    }

    /**
     * Fills the inherited fields through the BaseRq setters and stores every argument as given,
     * with no null checks.
     */
    public static ResendEmailRq createRequest(String application, DeviceInfo device, String userUniqueKey) {
        ResendEmailRq request = new ResendEmailRq();
        request.setApplication(application);
        request.setDeviceInfo(device);
        request.setUserUniqueKey(userUniqueKey);
        return request;
    }

    public String getUserUniqueKey() {
        return userUniqueKey;
    }

    public void setUserUniqueKey(String userUniqueKey) {
        this.userUniqueKey = userUniqueKey;
    }
}
