/*
 * Four retry states, from NO_ERROR to NO_RETRY, plus a private Kotlin EnumEntries list created
 * once from values() when the class loads.
 */
package app.retry.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RetryState {
    NO_ERROR,
    DIRECT,
    EDIT,
    NO_RETRY;

    private static final EnumEntries<RetryState> entries = EnumEntriesKt.enumEntries(values());
}
