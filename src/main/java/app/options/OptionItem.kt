package app.options

/** A row of an options sheet: a title or an option the user can pick. */
enum class ItemType { OPTION, TITLE }

class OptionItem(val text: String, val type: ItemType)
