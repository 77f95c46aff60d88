package ui.contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.round

/**
 * Wraps [content] in a box and shows a context menu for it.
 *
 * @param state The context menu state that controls the context menu
 * @param onDismiss Called when the context menu is dismissed by the user
 * @param items the options for this context menu that will be used when the context menu
 *   is opened
 * @param modifier The modifier to apply to the context menu area
 * @param enabled Whether the context menu is enabled or not. If false, it will not respond
 *   to gestures
 * @param content The content to be displayed in the context menu area
 **/
@Composable
fun contextMenuArea(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    items: ContextMenuScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // When disabled, no gestures are attached, but the menu still shows if state is opened
    // elsewhere.
    val modifier = if (enabled) modifier.contextMenuGestures(state) else modifier
    // Min constraints reach content, so it is at least as large as the box is required to be.
    Box(modifier, propagateMinConstraints = true) {
        content()
        contextMenu(
            state = state,
            onDismiss = onDismiss,
            items = items,
        )
    }
}

/**
 * Displays the context menu popup while [state] is open.
 *
 * @param state the state of this context menu
 * @param onDismiss Called when the context menu is dismissed by the user
 * @param modifier The modifier to apply to the popup
 * @param items the options displayed in this context menu
 */
@Composable
fun contextMenu(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    items: ContextMenuScope.() -> Unit,
) {
    val status = state.status
    // Nothing is composed unless the state is open.
    if (status !is ContextMenuState.Status.Open) return

    // Keyed on status: a new open status brings a new offset and a new provider; round turns the
    // Offset into an IntOffset.
    val popupPositionProvider =
        remember(status) { ContextMenuPopupPositionProvider(status.offset.round()) }

    ContextMenuPopup(popupPositionProvider, onDismiss, modifier, items)
}
