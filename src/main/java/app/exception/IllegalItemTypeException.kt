package app.exception

/**
 * Thrown by a list adapter or mapper given an item or view type that it has no branch for.
 */
class IllegalItemTypeException : IllegalArgumentException("Unknown item type")
