/*
 * Names an operation by guid, id and user name; userName is the one field with a getter, so it is
 * the only value readable back from the object.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

public class OperationBody {

    private String operationGuid;
    private Long operationId;
    private String userName;

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
