/*
 * Converts locker-status entities into domain models, turning a null id into 0, null text into
 * empty strings and a null isUsingLocker into false.
 */
package app.mapper.locker

import com.alretia.data.model.alrarel.domain.FSLockerStatusDM
import com.alretia.data.model.alrarel.entity.FSLockerStatusEntity
import mapping.NestedListMapper

/**
 * hash is not read from the entity; every model this instance builds gets the same constructor
 * value.
 */
class FSLockerStatusMapper(private val hash: String) : NestedListMapper<FSLockerStatusEntity, FSLockerStatusDM>() {

    override fun map1(dm: FSLockerStatusDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(entity: FSLockerStatusEntity): FSLockerStatusDM {
        return FSLockerStatusDM(
            id = entity.id ?: 0,
            code = entity.code.orEmpty(),
            visibleId = entity.visibleId.orEmpty(),
            isUsingLocker = entity.isUsingLocker ?: false,
            lockTypeCode = entity.lockTypeCode.orEmpty(),
            lockTypeName = entity.lockTypeName.orEmpty(),
            hash = hash
        )
    }
}
