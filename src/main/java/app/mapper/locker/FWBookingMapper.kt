/*
 * Turns booking response entities into booking domain models field by field, replacing each null
 * text field with an empty string so the model never carries those nulls.
 */
package app.mapper.locker

import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM
import com.alretia.data.model.brasavex.entity.alrarel.FWBookingRSEntity
import mapping.NestedListMapper

class FWBookingMapper : NestedListMapper<FWBookingRSEntity, FWBookingDM>() {

    override fun map1(dm: FWBookingDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * id is the one field copied without a default; dates and times stay as strings and are not
     * parsed or checked here, so an absent time reaches the model as an empty string.
     */
    override fun map2(entity: FWBookingRSEntity): FWBookingDM {
        return FWBookingDM(
            id = entity.id,
            type = entity.type.orEmpty(),
            startTime = entity.startTime.orEmpty(),
            endTime = entity.endTime.orEmpty(),
            status = entity.status.orEmpty(),
            startDate = entity.startDate.orEmpty(),
            endDate = entity.endDate.orEmpty(),
            roomId = entity.roomId.orEmpty(),
            roomName = entity.roomName.orEmpty(),
            email = entity.email.orEmpty(),
            dni = entity.dni.orEmpty(),
            attendees = entity.attendees.orEmpty(),
            createdDate = entity.createdDate.orEmpty()
        )
    }
}
