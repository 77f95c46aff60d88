/*
 * Dialog content made of a single message string and nothing else.
 */
package dialogs

class MessageState(
    val msg:String
):DialogContent
