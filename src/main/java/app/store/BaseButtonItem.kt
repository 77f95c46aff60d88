package app.store

/**
 * Base of the home banners: they differ only by subclass type, never by fields.
 */
abstract class BaseButtonItem(
    val code: Int,
    val label: String,
    val description: String,
    enabled: Boolean
) : BaseSection(enabled)
