/*
 * Converts a SpotEntity into a SpotDM, defaulting a missing id or spot type to 0 and stamping
 * every result with the hash passed to the constructor.
 */
package app.lordazo.mapping

import com.alretia.data.model.lordazo.domain.SpotDM
import com.alretia.data.model.lordazo.entity.SpotEntity
import mapping.NestedListMapper

class SpotMapper(private val hash: String) : NestedListMapper<SpotEntity, SpotDM>() {

    override fun map1(dm: SpotDM?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: SpotEntity): SpotDM {
        return with(o1) {
            SpotDM(
                active = active,
                id = id ?: 0,
                idSpotType = idSpotType ?: 0,
                hash = hash
            )
        }
    }
}
