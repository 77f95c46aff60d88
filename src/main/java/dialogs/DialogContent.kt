package dialogs

/** What a failed payment leads to on the payments screen (a modal, a message, a status poll, ...). */
interface DialogContent
