/*
 * The two ways a view can be left: a back press or an explicit close.
 */
package app.common.enums;

import java.io.Serializable;

public enum ViewExitAction implements Serializable {
    BACK_PRESS,
    CLOSE_VIEW;

    // Kotlin enum entries list
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private ViewExitAction() {
    }
}
