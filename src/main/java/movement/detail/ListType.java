/*
 * Seven list kinds; entries wraps values() once, when the enum class loads.
 */
package movement.detail;

public enum ListType {

    PAYMENTS_LIST,
    DEC_LIST,
    MY_PELDAVEL_LIST,
    FULL_STORE_LIST,
    HOME,
    PUSH_NOTIFICATION,
    TRANSFER;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
