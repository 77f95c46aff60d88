/*
 * Converts between pending box turns and their view models in both directions. Each
 * NestedListMapper hook casts its untyped argument to the expected type and copies fields in
 * constructor order. map1 goes from turn to view model, and map2 goes back while deriving an order
 * icon from the service icon.
 */
package app.presentation.mapper

import app.boxes.turn.BoxesTurnVM
import com.alretia.data.model.boxes.BoxesPendingTurn
import com.alretia.jpm.R
import mapping.NestedListMapper

class BoxesTurnMapper : NestedListMapper<Any, Any>() {

    override fun map1(first: Any): BoxesTurnVM {
        // The cast throws ClassCastException for any other type. The view model's second argument
        // is always an empty string.
        first as BoxesPendingTurn
        return BoxesTurnVM(
            first.turnId,
            "",
            first.apies,
            first.serviceIcon,
            first.serviceTitle,
            first.serviceSubtitle,
            first.serviceColor,
            first.serviceDate,
            first.serviceTime,
            first.cardBrand,
            first.cardModel,
            first.carPlateNumber,
            first.status,
            first.detailText
        )

    }


    override fun map2(second: Any): BoxesPendingTurn {
        second as BoxesTurnVM
        return BoxesPendingTurn(
            second.turnId,
            second.apies,
            second.serviceIcon,
            when (second.serviceIcon) {
                // Only the express and premium service icons have their own order icon; every
                // other value maps to the simple order icon.
                R.drawable.ic_servicio_express -> R.drawable.ic_orden_express
                R.drawable.ic_servicio_premium -> R.drawable.ic_orden_premium
                else -> R.drawable.ic_orden_simple
            },
            second.serviceTitle,
            second.serviceSubtitle,
            second.serviceColor,
            second.date ?: "",
            second.time ?: "",
            second.cardBrand,
            second.cardModel,
            second.carPlateNumber,
            second.status,
            second.detailText
        )
    }


}
