package app.store

/**
 * Adds no state of its own; the type alone distinguishes it.
 */
class TextButtonItem(
    code: Int,
    lblBtn: String,
    description: String,
    enabled: Boolean
) : BaseButtonItem(code, lblBtn, description, enabled)
