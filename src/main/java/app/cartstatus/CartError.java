/*
 * Three cart error states; entries lists them in declaration order, with NONE first.
 */
package app.cartstatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CartError {
    NONE,
    ERROR_ADD_CART,
    ERROR_LOAD_CART,
    ;

    private static final EnumEntries<CartError> entries = EnumEntriesKt.enumEntries(values());
}
