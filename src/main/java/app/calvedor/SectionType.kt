package app.calvedor

/**
 * The hub's sections, one card each (CalvedorSectionsFactory adds the enabled ones; the hub's
 * presenter opens each one's screen).
 */
enum class SectionType { ALRAREL, CHARGE_STATION, LOCKER_ROOM, BIKE_POINT }
