package app.store

/**
 * Sealed base: buttons differ only by subclass type, never by fields.
 */
sealed class BaseButtonItem(
    val code: Int,
    val label: String,
    val description: String,
    enabled: Boolean
) : BaseSection(enabled)
