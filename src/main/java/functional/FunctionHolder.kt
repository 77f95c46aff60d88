package functional

/**
 * Holds a function that its subclasses provide.
 */
sealed class FunctionHolder private constructor(val function: () -> Any?)
