/*
 * Enumerates payment-flow states; entries caches a Kotlin EnumEntries view built from values()
 * when the class loads.
 */
package app.paymentstatus;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentState {
    DONE,
    PAYING,
    ON_GOING,
    IRR_ERROR,
    CARD_ERROR,
    ON_ERROR_CUSTOM_NAVIGATE_WALLET,
    FULL_REDEMPTION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PaymentState() {
    }
}
