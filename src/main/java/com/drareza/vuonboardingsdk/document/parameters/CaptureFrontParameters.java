package com.drareza.vuonboardingsdk.document.parameters;

import com.drareza.vuonboardingsdk.document.utils.Constants;

/**
 * The front of a document: it carries the holder's face, and a barcode where the scan country's
 * front has one (the countries DocumentFrontActivity reads a code for). Texts left null take the
 * screen's own defaults.
 */
public class CaptureFrontParameters extends DocumentParameters {

    private String faceNotFoundTitle;
    private String faceNotFoundMessage;
    private String okLabel;
    private String exitLabel;

    public boolean hasFace() {
        return true;
    }

    public boolean hasBarcode() {
        Constants.Countries country = Constants.Countries.values()[getScanCountryId()];
        return country == Constants.Countries.ARGENTINA || country == Constants.Countries.ECUADOR;
    }

    @Override
    public boolean isBarcodeMandatory() {
        return hasBarcode();
    }

    public String getFaceNotFoundTitle() {
        return faceNotFoundTitle;
    }

    public void setFaceNotFoundTitle(String faceNotFoundTitle) {
        this.faceNotFoundTitle = faceNotFoundTitle;
    }

    public String getFaceNotFoundMessage() {
        return faceNotFoundMessage;
    }

    public void setFaceNotFoundMessage(String faceNotFoundMessage) {
        this.faceNotFoundMessage = faceNotFoundMessage;
    }

    public String getOkLabel() {
        return okLabel;
    }

    public void setOkLabel(String okLabel) {
        this.okLabel = okLabel;
    }

    public String getExitLabel() {
        return exitLabel;
    }

    public void setExitLabel(String exitLabel) {
        this.exitLabel = exitLabel;
    }
}
