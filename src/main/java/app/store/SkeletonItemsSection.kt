package app.store

import app.ui.adapter.SkeletonConfig
import items.ListItem

class SkeletonItemsSection(
    val skeletonAdapterConfig: SkeletonConfig,
    enabled: Boolean
) : BaseSection(enabled) {
    var title: String = ""
    /**
     * Unlike SkeletonListSection, items may be null; readers must handle it.
     */
    var items: List<ListItem>? = mutableListOf()
    var loading: Boolean = false
}
