/*
 * Converts PlaceDM search results into PlaceItem entries, copying the id and both text lines. map2
 * routes the list-mapping hook through toPlaceItem and casts without a null check.
 */
package app.presentation.mapper

import com.alretia.data.model.place.PlaceDM
import mapping.NestedListMapper
import places.PlaceItem

class PlaceMapper : NestedListMapper<Any, Any>() {

    fun reverseMap(item: PlaceItem?): PlaceDM {
        TODO("Not yet implemented")
    }

    fun toPlaceItem(place: PlaceDM): PlaceItem {
        return PlaceItem(
            id = place.placeId,
            primaryText = place.primaryText,
            secondaryText = place.secondaryText
        )
    }

    override fun map1(o: Any?): Any? = reverseMap(o as PlaceItem?)

    override fun map2(o: Any?): Any? = toPlaceItem(o as PlaceDM)
}
