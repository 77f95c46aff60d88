package app.messages

import items.ListItem

/**
 * Open to EmptyState, a Java subclass, so a when over the subclasses needs an else branch.
 */
abstract class MessageBase : ListItem
