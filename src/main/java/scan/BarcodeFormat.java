/*
 * Barcode kinds that a scan request can choose between.
 */
package scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeFormat {
    QR,
    DNI;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
