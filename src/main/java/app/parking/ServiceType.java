package app.parking;

import kotlin.enums.EnumEntriesKt;

public enum ServiceType {
    ALRAREL,
    CHARGING_STATION,
    BIKE_POINT,
    LOCKER_ROOM;

    /**
     * Built once when the enum loads, from values(), which lists constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries ALL_TYPES = EnumEntriesKt.enumEntries(values());
}
