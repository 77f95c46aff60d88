package shortcuts

/**
 * What one launcher shortcut does once the app is open.
 */
abstract class ShortcutHandler {
    abstract fun handle(shortCutContext: ShortcutContext)
}
