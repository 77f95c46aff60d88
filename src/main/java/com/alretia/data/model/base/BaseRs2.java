package com.alretia.data.model.base;

import com.alretia.data.model.base.errors.ErrorRs;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseRs2 implements Serializable {

    protected ArrayList<ErrorRs> errors;

    /**
     * Each call replaces the list with a fresh one, so after two calls only the last error code
     * remains; before any call getErrors returns null.
     */
    public void addError(int errorCode) {
        errors = new ArrayList<>();
        ErrorRs e = new ErrorRs();
        e.setErrorCode(errorCode);
        errors.add(e);
    }

    public ArrayList<ErrorRs> getErrors() {
        return errors;
    }
}
