package app.change

/**
 * The base class for all changes.
 */
abstract class Change
