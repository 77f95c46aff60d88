/*
 * An error code plus a retryable flag. With no setters, both fields can only be filled
 * reflectively, as Gson does.
 */
package com.alretia.data.model.payment.process;

import java.io.Serializable;

public class RetryableErrorRs implements Serializable {
    private String code;
    private boolean retryable;

    public String getCode() {
        return code;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
