/*
 * Maps a ParameterEntity to a ParameterDM: map2 casts the untyped input to a non-null
 * ParameterEntity and passes it to toDm.
 */
package app.mapper.misc

import com.alretia.data.model.parameter.ParameterDM
import com.alretia.data.model.parameter.ParameterEntity
import mapping.NestedListMapper

class ParameterMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as ParameterDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as ParameterEntity)
    }

    fun toEntity(dm: ParameterDM?): ParameterEntity {
        TODO("Not yet implemented")
    }

    fun toDm(item: ParameterEntity): ParameterDM {
        // All four fields are copied unchanged with no empty-string defaults, so any value the
        // entity types allow reaches the DM as is.
        return ParameterDM(
            id = item.id,
            code = item.code,
            description = item.description,
            value = item.value
        )
    }
}
