/*
 * Build environments, each with a label returned by getLabel. DEV's label is "debug", not its
 * constant name. entries holds values() in declaration order.
 */
package app.build;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment2 {
    RELEASE("release"),
    QA("qa"),
    UAT("uat"),
    DEV("debug"),
    STAGING("staging"),
    PROD_SUPP("prod_Supp");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String label;

    Environment2(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
