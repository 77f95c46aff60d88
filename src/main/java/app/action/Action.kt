/*
 * Sealed root type for actions, so `when` over its subclasses can be exhaustive.
 */
package app.action

sealed class Action
