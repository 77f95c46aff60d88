/*
 * Maps a PointsToExpireEntity to a PointsToExpireDM: map2 casts the untyped input to a non-null
 * entity and delegates to toDm.
 */
package app.mapper.misc

import com.alretia.data.model.mypoints.entity.PointsToExpireEntity
import com.alretia.data.model.mypoints.model.PointsToExpireDM
import mapping.NestedListMapper

class PointsToExpireMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as PointsToExpireDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as PointsToExpireEntity)
    }

    fun toEntity(dm: PointsToExpireDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: PointsToExpireEntity): PointsToExpireDM {
        // Null points become 0 and a null expiration date becomes an empty string, so both DM
        // fields always receive a value.
        return PointsToExpireDM(
            points = item.points?:0,
            expirationDate = item.expirationDate?: "",
        )
    }
}
