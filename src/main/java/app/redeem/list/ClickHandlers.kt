/*
 * Groups an optional position-select callback and an optional action callback.
 */
package app.redeem.list

class ClickHandlers(
    val onSelect: ((Int) -> Unit)? = null,
    val onAction: (() -> Unit)? = null
)
