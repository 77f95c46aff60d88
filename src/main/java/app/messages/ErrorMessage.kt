/*
 * Carries an error text as a list item through MessageBase.
 */
package app.messages

class ErrorMessage(val message: String) : MessageBase()
