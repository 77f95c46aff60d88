/*
 * Event holding an untyped list of movements, defaulting to a fresh empty list.
 */
package dec.event

class DecMovementList(val movements: List<*> = mutableListOf<Any>()) : DecEvent()
