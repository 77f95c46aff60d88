/*
 * Binds the savings section. With enabled true it hides the savings data group and shows
 * skeletons; with false it removes the skeletons, shows the data group and fills its two texts
 * from savingsTxt1 and savingsTxt2.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.YearSummarySavingsBinding
import sections.SavingsSection as UserSavingsInfo
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible

class SavingsHolder(binding: YearSummarySavingsBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: UserSavingsInfo): YearSummarySavingsBinding {
        val b = binding as YearSummarySavingsBinding

        // enabled works as a loading flag here; SectionAdapter.setAllExpanded sets it for all
        // sections at once.
        if (item.enabled) {
            b.savingsDataGroup.makeInvisible()
            b.skeletonsGroup.makeGroupVisible()

        } else {
            b.skeletonsGroup.makeGroupGone()
            b.savingsDataGroup.makeGroupVisible()
            b.savingsText.text = item.savingsTxt1
            b.savingsText2.text = item.savingsTxt2
        }

        return b
    }
}
