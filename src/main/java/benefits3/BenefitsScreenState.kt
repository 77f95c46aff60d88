/*
 * Mutable benefits screen state: the skeleton config is fixed at construction, and the other
 * fields are set afterwards, starting empty, visible and not loading.
 */
package benefits3

import app.ui.adapter.SkeletonConfig
import items.ListItem

class BenefitsScreenState(val skeletonConfig: SkeletonConfig): BenefitsItem() {
    var  listener: BenefitType? =null
    var items: List<ListItem> = ArrayList()
    var secondaryItems: List<ListItem> = ArrayList()
    var subtitle = ""
    var title = ""
    var loading: Boolean = false
    var visible: Boolean = true
}
