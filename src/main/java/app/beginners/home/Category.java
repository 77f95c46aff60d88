/*
 * Names the three item categories that CategoryRepository looks items up by.
 */
package app.beginners.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Category {
    BEGINNERS, AIR, WATER
    ;
    private static final EnumEntries<Category> entries
            = EnumEntriesKt.enumEntries(values());
}
