package listeners

import app.screen.BaseNavigationView

/** Told which row of a list was tapped (GoalViewHolder, by its adapter position). */
interface OnItemClickListener : BaseNavigationView {
    fun onDiscountClick(position: Int)
}
