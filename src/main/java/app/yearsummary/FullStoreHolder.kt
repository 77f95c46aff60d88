/*
 * Binds the full-text section as a loading skeleton or as filled data. With enabled true it hides
 * fullDataGroup and shows the skeletons; otherwise it removes the skeletons and fills the two info
 * texts.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.ItemYearsummaryFullstoreBinding
import sections.FullTextSection as UserFullStoreInfo
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible

class FullStoreHolder(binding: ItemYearsummaryFullstoreBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: UserFullStoreInfo): ItemYearsummaryFullstoreBinding {
        val b = binding as ItemYearsummaryFullstoreBinding

        if (item.enabled) {
            b.fullDataGroup.makeInvisible()
            b.skeletonsGroup.makeGroupVisible()

        } else {
            // Both groups are set on every bind, so a recycled holder that last showed skeletons
            // switches fully to data.
            b.skeletonsGroup.makeGroupGone()
            b.fullDataGroup.makeGroupVisible()
            b.infoText.text = item.fullTxt1
            b.secondaryInfoText.text = item.fullTxt2
        }

        return b
    }
}
