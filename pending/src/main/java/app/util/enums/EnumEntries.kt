package app.util.enums

/**
 * The constants of an enum class as a read-only list in declaration order; the type that
 * enumEntries returns and EnumEntryList implements.
 */
interface EnumEntries<E : Enum<E>> : List<E>
