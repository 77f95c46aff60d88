/*
 * Seven payment states, with ordinals from 0 for DONE to 6 for FULL_REDEMPTION.
 */
package app.payment2;

public enum PaymentStatus {
    DONE(),
    PAYING(),
    ON_GOING(),
    IRR_ERROR(),
    VOUCHER(),
    ERROR_REDEMPTION(),
    FULL_REDEMPTION();
}
