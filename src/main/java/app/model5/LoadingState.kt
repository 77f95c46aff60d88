/*
 * Loading UI state wrapping a dialogs loading descriptor, defaulting to NachLoadingState.
 */
package app.model5

class LoadingState(
    enabled: Boolean,
    val loadingData: dialogs.LoadingState = dialogs.NachLoadingState
) : app.model5.BaseState(enabled) {
}
