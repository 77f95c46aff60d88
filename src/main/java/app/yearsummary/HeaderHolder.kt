/*
 * Binds the header section: the greeting gets userName, then enabled true swaps the kms data group
 * for skeletons. With enabled false, the skeletons are removed and the three kms summary lines are
 * filled.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.ItemYearsummaryHeaderBinding
import sections.KmsSection as HeaderSection
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible

class HeaderHolder(binding: ItemYearsummaryHeaderBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: HeaderSection): ItemYearsummaryHeaderBinding {
        val b = binding as ItemYearsummaryHeaderBinding
        // Set before the branch, so the greeting shows a name even while the rest of the card is a
        // skeleton.
        b.txtUserGreet.text = item.userName

        if (item.enabled) {
            b.kmsDataGroup.makeInvisible()
            b.skeletonsGroup.makeGroupVisible()

        } else {
            b.skeletonsGroup.makeGroupGone()
            b.kmsDataGroup.makeGroupVisible()
            b.txtUserGreet.text = item.userName
            b.txtYsKmsSummary1.text = item.kmsTxt1
            b.txtYsKmsSummary2.text = item.kmsTxt2
            b.txtYsKmsSummary3.text = item.kmsTxt3
        }
        return b
    }
}
