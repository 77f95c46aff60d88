package app.dialog2

/**
 * Adds nothing to DialogConfig; it serves only as a sealed grouping.
 */
sealed class InfoDialogConfig:DialogConfig() {
}
