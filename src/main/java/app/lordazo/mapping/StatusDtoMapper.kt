/*
 * Turns a StatusDtoEntity into a StatusDtoDm whose fields are never null. Missing numbers become 0
 * and missing strings become empty, so an entity with only a name maps to id 0 and blank
 * createdAt, description and code.
 */
package app.lordazo.mapping

import com.alretia.data.model.lordazo.domain.StatusDtoDm
import com.alretia.data.model.lordazo.entity.StatusDtoEntity
import mapping.NestedListMapper

class StatusDtoMapper: NestedListMapper<StatusDtoEntity, StatusDtoDm>() {

    override fun map1(dm: StatusDtoDm?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: StatusDtoEntity): StatusDtoDm {
        return with(o1) {
            StatusDtoDm(
                id = id ?: 0,
                createdAt = createdAt ?: "",
                name = name ?: "",
                description = description ?: "",
                code = code ?: "",
                idStatusType = idStatusType ?: 0,
            )
        }
    }
}
