/*
 * Holds a message text and a changeable enabled flag as a list item.
 */
package app.messages

class FlaggedMessage(val message: String, var enabled: Boolean) : MessageBase()
