/*
 * The two navigation actions a NavigationHandler can receive, plus a private Kotlin EnumEntries
 * list built once from values().
 */
package app.mivilix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationAction {
    ON_BACK_NATIVE,
    ON_HOME;

    private static final EnumEntries<NavigationAction> entries = EnumEntriesKt.enumEntries(values());
}
