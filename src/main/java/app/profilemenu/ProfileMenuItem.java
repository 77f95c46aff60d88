/*
 * Fifteen profile menu entries, with ordinal 0 for PROFILE_DETAIL through 14 for VERSION; ITEMS
 * keeps them as a list in that order.
 */
package app.profilemenu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileMenuItem {

        PROFILE_DETAIL,
        MY_ACCOUNT,
        PELDAVEL,
        WALLET,
        PAYMENTS,
        BOXES,
        SECURITY,
        FULL_STORE,
        LEGAL,
        SHARE,
        CHAT_BOT,
        HELP,
        RATE_US,
        CLOSE,
        VERSION,
    ;

        private static final EnumEntries<ProfileMenuItem> ITEMS = EnumEntriesKt.enumEntries(values());
    }
