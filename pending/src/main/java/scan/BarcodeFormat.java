package scan;

import app.util.enums.EnumEntries;
import app.util.enums.EnumEntriesKt;

public enum BarcodeFormat {
    QR,
    DNI;

    /**
     * Entries list built once from values() when the enum class loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
