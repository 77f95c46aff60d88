package app.messages

import items.ListItem

/**
 * Sealed, so every subclass is in this package and module, and a when over them needs no else
 * branch.
 */
sealed class MessageBase : ListItem
