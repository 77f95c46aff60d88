package toggle

import app.screen.BaseNavigationView

/**
 * Gets each change of a checkbox row: whether the user pressed it (rather than a bind setting it),
 * its new state and its text.
 */
interface ItemToggleListener : BaseNavigationView {
    fun setFlagEnabled(shouldApply: Boolean, enabled: Boolean, flagText: String)
}
