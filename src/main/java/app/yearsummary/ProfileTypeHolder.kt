/*
 * Binds the profile top section by toggling a single text view rather than a data group. While
 * enabled is true the skeletons show and the text is hidden; otherwise the skeletons are removed
 * and profileTopText is displayed.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.YearSummaryProfileItemBinding
import sections.ProfileTopSection as UserProfileTypeInfo
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible
import app.util.view.makeVisible

class ProfileTypeHolder(binding: YearSummaryProfileItemBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: UserProfileTypeInfo): YearSummaryProfileItemBinding {
        val b = binding as YearSummaryProfileItemBinding

        if(item.enabled) {
            b.skeletonsGroup.makeGroupVisible()
            b.profileText.makeInvisible()

        } else {
            b.skeletonsGroup.makeGroupGone()
            // Made visible again because an earlier bind of this recycled holder may have hidden
            // it.
            b.profileText.makeVisible()
            b.profileText.text = item.profileTopText
        }

        return b
    }
}
