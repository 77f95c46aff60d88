// Stand-in for the Mercado Pago SDK's ApiException (no registry serves the SDK): an error answer,
// with its causes, each under a code.
package com.mercadopago.android.px.model.exceptions;

import java.util.List;

public class ApiException {

    private final String message;
    private final List<Cause> cause;

    public ApiException(String message, List<Cause> cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public List<Cause> getCause() {
        return cause;
    }

    public static class Cause {

        private final String code;

        public Cause(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
