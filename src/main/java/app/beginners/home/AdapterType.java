/*
 * Lists the two adapter kinds that HomeView.showItems receives together with the items it
 * displays.
 */
package app.beginners.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdapterType {
    BEGINNERS_ADAPTER,
    AIR_WATER_ADAPTER
    ;

    private static final EnumEntries<AdapterType> entries
            = EnumEntriesKt.enumEntries(values());
}
