/*
 * Three-valued enum; $ENTRIES holds the Kotlin EnumEntries list, built from values() once when the
 * class loads.
 */
package app.change;

public enum StoreCategory {
    MP_DEC_TOKEN,
    REDEMPTION,
    RESET_ALL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
