/*
 * Provides the fixed row layout for a map store screen. getItems picks one of two four-item lists
 * by StoreType and builds each item with the section and dashboard flags it receives.
 */
package app.filter3

import app.items.CynoVoBannerItem
import app.items.CynoVoFirstButtonItem
import app.items.CynoVoHeaderItem
import app.items.CynoVoLastButtonItem
import app.items.CynoVoMiddleButtonItem
import app.items.CynoVoServiceItem
import app.items.StoreFullCardItem
import app.items.StoreType
import app.items.TotalRow
import items.ListItem
import javax.inject.Inject

class MapItemProvider @Inject constructor() : FilterProvider {
    private fun createBoxesList(isCardDashboard: Boolean) = listOf(
        CynoVoHeaderItem,
        CynoVoBannerItem,
        CynoVoServiceItem(isCardDashboard),
        CynoVoFirstButtonItem(isCardDashboard)
    )

    private fun createStoreList(isPlaceSection: Boolean, isCardDashboard: Boolean) =
        listOf(
            TotalRow(isPlaceSection),
            StoreFullCardItem(isPlaceSection, isCardDashboard),
            CynoVoMiddleButtonItem(isPlaceSection, isCardDashboard),
            CynoVoLastButtonItem(isPlaceSection, isCardDashboard)
        )


    /**
     * The when has no else branch, so it must cover every StoreType value; adding a new value
     * stops compilation until it gets a branch.
     */
    override fun getItems(
        viewType: StoreType,
        isPlaceSection: Boolean,
        isCardDashboard: Boolean
    ): List<ListItem> = when (viewType) {
        StoreType.BOXES -> createBoxesList(isPlaceSection)
        StoreType.STORE -> createStoreList(isPlaceSection, isCardDashboard)
    }

}
