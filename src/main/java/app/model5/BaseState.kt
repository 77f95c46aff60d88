/*
 * Shared base for UI states, carrying only an enabled flag.
 */
package app.model5

abstract class BaseState(val isEnabled: Boolean)
