package app.store

/**
 * What happened to a section in the list, at its position: the tag kinds live in this package.
 */
abstract class ItemTag(val index: Int)
