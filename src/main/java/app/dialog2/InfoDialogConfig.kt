package app.dialog2

/**
 * Adds nothing to DialogConfig; it serves only as a grouping (abstract, as a Java class extends it too).
 */
abstract class InfoDialogConfig:DialogConfig() {
}
