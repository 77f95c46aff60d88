/*
 * Section pairing a fixed skeleton config with a title, a loading flag and a nullable promotion
 * list that starts empty rather than null.
 */
package app.store

import app.ui.adapter.SkeletonConfig
import app.promotions2.PromotionOnListViewModel

class SkeletonItemsSection(
    val skeletonAdapterConfig: SkeletonConfig,
    enabled: Boolean
) : BaseSection(enabled) {
    var title: String = ""
    var items: List<PromotionOnListViewModel>? = mutableListOf()
    var loading: Boolean = false
}
