package app.parking;

import app.util.enums.b_2;

public enum ServiceType {
    ALRAREL,
    CHARGING_STATION,
    BIKE_POINT,
    LOCKER_ROOM;

    /**
     * Built once when the enum loads, from values(), which lists constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries ALL_TYPES = b_2.a(values());
}
