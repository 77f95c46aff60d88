/*
 * A request body for one document image: the main image in file, further images as strings, the
 * document's country, type and version, barcode details and two analysis switches, tied to an
 * operation by guid, id and user name.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import java.util.List;

public class DocumentBody {

    /**
     * Primitive booleans, so a switch never set stays false.
     */
    private boolean analyzeAnomalies;
    private boolean analyzeOcr;
    private String barcodeType;
    private String country;
    /**
     * A primitive long that stays 0 when unset, while operationId below is a boxed Long that stays
     * null.
     */
    private long documentType;
    private String documentVersion;
    private List<String> extraImages;
    private String file;
    /**
     * hasBarcode and barcodeType are set separately; nothing here ties one to the other.
     */
    private boolean hasBarcode;
    private String operationGuid;
    private Long operationId;
    private String userName;

    public void setAnalyzeAnomalies(boolean analyzeAnomalies) {
        this.analyzeAnomalies = analyzeAnomalies;
    }

    public void setAnalyzeOcr(boolean analyzeOcr) {
        this.analyzeOcr = analyzeOcr;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDocumentType(long documentType) {
        this.documentType = documentType;
    }

    public void setDocumentVersion(String documentVersion) {
        this.documentVersion = documentVersion;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setExtraImages(List<String> extraImages) {
        this.extraImages = extraImages;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setHasBarcode(boolean hasBarcode) {
        this.hasBarcode = hasBarcode;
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
