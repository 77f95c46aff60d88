/*
 * Settings for capturing the back of a document. Whether its barcode is required follows from the
 * scan country id held in DocumentParameters. Five optional texts for the document-not-detected,
 * code-not-read and yes/no prompts are stored with plain getters and setters.
 */
package com.drareza.vuonboardingsdk.document.parameters;

/**
 * The back of a document: its code must be read once a scan country is set (id 0 is unknown).
 * Texts left null take the screen's own defaults.
 */
public class CaptureBackParameters extends DocumentParameters {

    /**
     * These fields have no defaults here, and each getter returns null until its setter runs.
     */
    private String documentNotDetectedTitle;
    private String documentNotDetectedMessage;
    private String codeNotReadMessage;
    private String yesLabel;
    private String noLabel;

    @Override
    public boolean isBarcodeMandatory() {
        // For example, a scan country id of 0 returns false and an id of 2 returns true.
        return getScanCountryId() != 0;
    }

    public String getDocumentNotDetectedTitle() {
        return documentNotDetectedTitle;
    }

    public void setDocumentNotDetectedTitle(String documentNotDetectedTitle) {
        this.documentNotDetectedTitle = documentNotDetectedTitle;
    }

    public String getDocumentNotDetectedMessage() {
        return documentNotDetectedMessage;
    }

    public void setDocumentNotDetectedMessage(String documentNotDetectedMessage) {
        this.documentNotDetectedMessage = documentNotDetectedMessage;
    }

    public String getCodeNotReadMessage() {
        return codeNotReadMessage;
    }

    public void setCodeNotReadMessage(String codeNotReadMessage) {
        this.codeNotReadMessage = codeNotReadMessage;
    }

    public String getYesLabel() {
        return yesLabel;
    }

    public void setYesLabel(String yesLabel) {
        this.yesLabel = yesLabel;
    }

    public String getNoLabel() {
        return noLabel;
    }

    public void setNoLabel(String noLabel) {
        this.noLabel = noLabel;
    }
}
