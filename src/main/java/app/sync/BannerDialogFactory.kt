package app.sync

import androidx.fragment.app.FragmentManager
import app.fragment.FragmentListener
import app.wallet2.BancarizationDueDateManager

/**
 * Shows the add-first-card prompt of the bancarization banner. Each launch moves the prompt's due
 * date on by the configured days, so it is offered again only after that.
 */
class BannerDialogFactory(private val dueDateManager: BancarizationDueDateManager) {

    fun create(dialog: FragmentListener) = Launcher(dialog)

    inner class Launcher(private val dialog: FragmentListener) {
        fun launch(fragmentManager: FragmentManager) {
            dueDateManager.resetDueDate()
            dialog.attachFragment(fragmentManager)
        }
    }
}
