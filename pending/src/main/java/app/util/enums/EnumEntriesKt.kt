/*
 * Wraps an enum's entries array in a list view without copying it.
 */
@file:JvmName("EnumEntriesKt")

package app.util.enums

internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> =
    EnumEntryList(entries)
