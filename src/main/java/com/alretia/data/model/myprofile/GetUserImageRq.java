/*
 * Holds a user-image request made of an application name, device info and an email, plus a nested
 * ServiceResponse with a success string, a message and a numeric error type. The outer object
 * never creates its ServiceResponse, so that field stays null until setServiceResponse is called.
 */
package com.alretia.data.model.myprofile;

import com.alretia.data.model.DeviceInfo;

public class GetUserImageRq {
    private String application;
    private DeviceInfo deviceInfo;
    private String email;
    private ServiceResponse serviceResponse;

    /**
     * A new instance starts with empty strings and error type 0, so its getters return non-null
     * values even when nothing was set, though a setter can still store null.
     */
    public static class ServiceResponse {
        private String success = "";
        private String message = "";
        private int errType = 0;

        public int getErrType() {
            return errType;
        }

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public void setErrType(int errType) {
            this.errType = errType;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }

    public String getApplication() {
        return application;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public ServiceResponse getServiceResponse() {
        return serviceResponse;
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

    public void setServiceResponse(ServiceResponse serviceResponse) {
        this.serviceResponse = serviceResponse;
    }
}
