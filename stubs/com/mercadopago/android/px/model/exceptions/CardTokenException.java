// Stand-in for the Mercado Pago SDK's CardTokenException (no registry serves the SDK): card data
// that fails a check, under the check's code.
package com.mercadopago.android.px.model.exceptions;

public class CardTokenException extends Exception {

    private final int errorCode;
    private final String extraParams;

    public CardTokenException(int errorCode) {
        this(errorCode, null);
    }

    public CardTokenException(int errorCode, String extraParams) {
        super("card token error " + errorCode + (extraParams == null ? "" : " " + extraParams));
        this.errorCode = errorCode;
        this.extraParams = extraParams;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraParams() {
        return extraParams;
    }
}
