package app.model5

/**
 * Sealed: its subclasses must be declared in this package and module.
 */
sealed class BaseState(val isEnabled: Boolean)
