/*
 * Event holding a titled text message that is not dismissable unless the caller passes true.
 */
package dec.event

class DecMessage(val title: String, val description: String, val dismissable: Boolean = false) :
  DecEvent()
