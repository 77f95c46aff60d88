/*
 * Converts an alias response entity into its domain model by copying id, type, address and both
 * timestamps unchanged. It applies no null defaults, so the domain model receives exactly what the
 * entity holds.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecAliasRsDM
import com.alretia.data.model.dec.entity.DecAliasRsEntity
import mapping.NestedListMapper

internal class DecAliasRsMapper: NestedListMapper<DecAliasRsEntity, DecAliasRsDM>() {

    override fun map1(dm: DecAliasRsDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(entity: DecAliasRsEntity): DecAliasRsDM {
        return DecAliasRsDM(
            id = entity.id,
            type = entity.type,
            address = entity.address,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
        )
    }
}
