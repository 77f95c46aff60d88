/*
 * Ties a list of AttachmentBody entries to one operation, named by guid, id and user name; the
 * fields are only set, never read inside the class.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import java.util.List;

public class OperationAttachmentsBody {

    private List<AttachmentBody> attachmentBodyList;
    private String operationGuid;
    /**
     * A boxed Long, so it stays null until set.
     */
    private Long operationId;
    private String userName;

    public void setAttachmentBodyList(List<AttachmentBody> attachmentBodyList) {
        this.attachmentBodyList = attachmentBodyList;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
