/*
 * Serializable set of payment failure causes, with an error and a PI-cancelled variant each for
 * fueling, boxes and store.
 */
package app.common.enums;

import java.io.Serializable;

public enum PaymentFailureReason implements Serializable {
    FUELING_ERROR,
    BOXES_ERROR,
    STORE_ERROR,
    FUELING_PI_CANCELLED,
    STORE_PI_CANCELLED,
    BOXES_PI_CANCELLED;

    // Kotlin enum entries list
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private PaymentFailureReason() {
    }
}
