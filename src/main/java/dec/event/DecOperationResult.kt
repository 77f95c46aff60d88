/*
 * Event with an operation's address, number and type, where only the type may be null.
 */
package dec.event

class DecOperationResult(
  val operationAddress: String,
  val operationType: String?,
  val operationNumber: String,
) : DecEvent()
