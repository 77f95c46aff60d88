/*
 * Abstract DialogConfig subtype that adds no members, so subclasses still supply every abstract
 * value.
 */
package app.dialog2

abstract class ActionDialogConfig:DialogConfig() {
}
