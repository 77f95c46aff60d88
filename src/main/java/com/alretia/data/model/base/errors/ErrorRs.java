/*
 * One error entry as Gson maps it, with a code, a slug, a description, a nested Message and
 * payment metadata. The JSON keys are error_code, error_slag and error_description, while metadata
 * uses its field name as the key.
 */
package com.alretia.data.model.base.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorRs implements Serializable {

    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_slag")
    private String errorSlag;
    @SerializedName("error_description")
    private String errorDescription;
    /**
     * MetaData here resolves to the inner class below, not to a MetaData type in another package.
     */
    private MetaData metadata;
    private Message message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorSlag() {
        return errorSlag;
    }

    public Message getMessage() {
        return message;
    }

    public MetaData getMetaData() {
        return metadata;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ErrorRs, and constructing
     * one directly needs an ErrorRs instance.
     */
    public class MetaData implements Serializable {
        @SerializedName("payment_id")
        private int paymentId;

        private String email;

        public String getEmail() {
            return email;
        }

        public int getPaymentId() {
            return paymentId;
        }
    }
}
