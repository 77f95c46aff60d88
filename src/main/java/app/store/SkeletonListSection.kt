/*
 * Section pairing a fixed skeleton config with an ad list that starts empty.
 */
package app.store

import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.ads.AdsDM

class SkeletonListSection(
    val skeletonAdapterConfig: SkeletonConfig,
    enabled: Boolean
) : BaseSection(enabled) {
    var items: List<AdsDM> = mutableListOf()
}
