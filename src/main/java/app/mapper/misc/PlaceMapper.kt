/*
 * Turns a Places SDK AutocompletePrediction into a PlaceDM that holds the place id and its
 * plain-text labels. map2 casts the untyped input and delegates to toDm.
 */
package app.mapper.misc

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alretia.data.model.place.PlaceDM
import mapping.NestedListMapper

class PlaceMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toPrediction(item as PlaceDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as AutocompletePrediction)
    }

    fun toPrediction(dm: PlaceDM?): AutocompletePrediction {
        TODO("Not yet implemented")
    }

    fun toDm(prediction: AutocompletePrediction): PlaceDM {
        // Passing null as the style returns the text without highlighting the matched query.
        // toString then removes the spannable wrapper, so only plain text is stored.
        return PlaceDM(
            placeId = prediction.placeId,
            fullText = prediction.getFullText(null).toString(),
            primaryText = prediction.getPrimaryText(null).toString(),
            secondaryText = prediction.getSecondaryText(null).toString()
        )
    }
}
