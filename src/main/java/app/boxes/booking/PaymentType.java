/*
 * Three payment tiers, each holding a fixed display label that getLabel() returns unchanged.
 */
package app.boxes.booking;

public enum PaymentType {
    EXPRESS("Express"),
    COMPLETE("Complete"),
    PREMIUM("Premium");

    private final String label;

    PaymentType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
