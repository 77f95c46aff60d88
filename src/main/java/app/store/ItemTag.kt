package app.store

/**
 * Sealed, so every tag kind must share this package and module.
 */
sealed class ItemTag(val value: Int)
