/*
 * Sealed root of the contexts given to shortcut handlers, which check the subtype.
 */
package shortcuts

sealed class ShortcutContext
