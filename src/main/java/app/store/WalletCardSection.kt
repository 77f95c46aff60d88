/*
 * Card section with fixed texts and a replaceable DecCardStatus. It starts enabled because
 * BaseSection gets no argument, and isEnabled2 is separate from the inherited isEnabled.
 */
package app.store

import app.gradient.SpecialDateConfig
import app.ui.adapter.SkeletonConfig
import app.model5.HomeButtonViewModel
import items.ListItem

class WalletCardSection(
    val titleCard: String,
    val incentiveCard: String,
    val walletMsgError: String,
    val skeletonConfig: SkeletonConfig,
    var cardStatus: DecCardStatus,
    var isEnabled2: Boolean = true,
    val filter: () -> MutableList<HomeButtonViewModel>
) : BaseSection() {
    var items: MutableList<HomeButtonViewModel> = mutableListOf()
    val maxItems: Int = 8
    var subtitle: String = ""
    var cardData: SpecialDateConfig? = null

    var position: Int = 0

    /**
     * Runs filter on every read, so each access can give a different list, and the items field
     * plays no part here.
     */
    val filteredItems: MutableList<HomeButtonViewModel> get() = filter()
}
