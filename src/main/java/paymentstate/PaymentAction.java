/*
 * Five actions of the payment flow; lookup holds the constants as Kotlin EnumEntries in
 * declaration order.
 */
package paymentstate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentAction {
    GO_TO_PAY,
    ADD_PRODUCT,
    SHOW_ORDER_DETAIL,
    PROCESS_PAYMENT,
    NOTIFY_ORDER_CHANGED;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
