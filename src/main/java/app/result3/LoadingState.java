/*
 * PaymentException subtype with one SHARED instance that passes null to its superclass.
 */
package app.result3;

public final  class LoadingState extends  PaymentException {
    public static final LoadingState SHARED = new LoadingState();
    private LoadingState() {
        super(null);
    }

}
