package listeners

import app.screen.BaseNavigationView

/** Told when a list's action row is tapped (ActionViewHolder: add a discount code). */
interface OnActionClickListener : BaseNavigationView {
    fun onAddCodeClicked()
}
