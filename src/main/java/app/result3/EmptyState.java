/*
 * PaymentException subtype kept as one shared EMPTY instance and built with a null superclass
 * argument.
 */
package app.result3;

public final  class EmptyState extends PaymentException{
    public static final EmptyState EMPTY = new EmptyState();
    private EmptyState() {
        super(null);
    }

}
