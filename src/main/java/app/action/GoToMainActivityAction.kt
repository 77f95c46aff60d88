/*
 * Action value holding a Long id and payment type; equality compares both fields.
 */
package app.action

data class GoToMainActivityAction(
    val nId: Long,
    val paymentType: String
): Action()
