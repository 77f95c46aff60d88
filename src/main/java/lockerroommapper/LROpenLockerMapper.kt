package lockerroommapper

import com.alretia.data.model.lockerroom.domain.LROpenLockerDM
import com.alretia.data.model.lockerroom.entity.LROpenLockerEntity

/** A locker opened or closed by the padlocks service, as the locker screens read it: missing ids are 0, missing times and number empty. */
class LROpenLockerMapper {
    fun toDomain(entity: LROpenLockerEntity): LROpenLockerDM = LROpenLockerDM(
        id = entity.id,
        idLock = entity.idLock ?: 0,
        idLatestStatus = entity.idLatestStatus ?: 0,
        fromTime = entity.fromTime.orEmpty(),
        toTime = entity.toTime.orEmpty(),
        visibleId = entity.visibleId.orEmpty()
    )
}
