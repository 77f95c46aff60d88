package app.change

/**
 * The base class for all changes.
 */
sealed class Change
