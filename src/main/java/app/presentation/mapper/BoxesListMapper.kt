package app.presentation.mapper

import app.boxes.booking.PaymentType
import app.boxes.turn.BoxesTurnVM
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM
import com.alretia.jpm.R
import mapping.NestedListMapper
import servicetype.ServiceType

/**
 * The user's turns as the list shows them: the service's icon, title and colour, and the status
 * as a number. A requested or confirmed turn (E0001, E0002) is pending (302), a cancelled one
 * (E0008) is 308; any other status is 0.
 */
class BoxesListMapper : NestedListMapper<BoxesTurnInListDM, BoxesTurnVM>() {

    override fun map1(turn: BoxesTurnVM): BoxesTurnInListDM = TODO("Not yet implemented")

    override fun map2(turn: BoxesTurnInListDM): BoxesTurnVM {
        val service = PaymentType.values().firstOrNull { it.label.equals(turn.service, true) }?.let { ServiceType.create(it) }
        val status = when (turn.status) {
            "E0001", "E0002" -> 302
            "E0008" -> 308
            else -> 0
        }
        return BoxesTurnVM(
            turn.id, turn.certificateId, turn.apies,
            service?.iconRes ?: R.drawable.ic_servicio_completo,
            service?.titleRes ?: R.string.boxes_undefined_service,
            service?.descriptionRes ?: R.string.boxes_undefined_service,
            service?.colorRes ?: R.color.boxes_service_complete_color,
            turn.date, turn.time, turn.brand, turn.model, turn.licensePlate, status, R.string.lbl_see_details
        )
    }
}
