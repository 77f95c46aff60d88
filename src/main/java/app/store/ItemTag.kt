package app.store

/**
 * Base of the tag kinds, the Java Store*State classes of this package among them.
 */
abstract class ItemTag(val value: Int)
