/*
 * Sends a map of string pairs and a Document along with the operation's guid, id and user name.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.document.model.Document;
import java.util.HashMap;

public class DataBody {

    private HashMap<String,String> data;
    private Document document;
    private String operationGuid;
    private Long operationId;
    private String userName;

    /**
     * Keeps the caller's HashMap itself, so entries put into it after this call also appear in the
     * body.
     */
    public void setData(HashMap<String,String> data) {
        this.data = data;
    }

    public void setDocument(Document document) {
        this.document = document;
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
