/*
 * Checked exception that carries a message and an integer error code, read through getErrorCode.
 */
package com.alretia.jpm.utils.biometrics;

public class BiometricException extends Exception {
    int errorCode;

    public BiometricException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
