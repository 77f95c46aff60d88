package app.store

import app.gradient.SpecialDateConfig
import app.ui.adapter.SkeletonConfig
import items.ListItem

class WalletCardSection(
    val decTitleCard: String,
    val decIncentiveCard: String,
    val walletMsgError: String,
    val skeletonConfig: SkeletonConfig,
    var decCardStatus: DecCardStatus,
    var enabled2: Boolean = true,
    val filter: () -> MutableList<ListItem>
) : BaseSection() {
    var items: MutableList<ListItem> = mutableListOf()
    val maxItems: Int = 8
    var subtitle: String = ""
    var cardData: SpecialDateConfig? = null

    var position: Int = 0

    /**
     * Calls filter on every read; nothing is cached between reads.
     */
    val filteredItems: MutableList<ListItem> get() = filter()
}
