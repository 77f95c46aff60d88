/*
 * Turns an AppRatingEntity into an AppRatingDM: map2 casts its untyped argument to a non-null
 * entity and passes it to toDm.
 */
package app.mapper.misc

import com.alretia.data.model.apprating.AppRatingDM
import com.alretia.data.model.apprating.AppRatingEntity
import mapping.NestedListMapper

class AppRatingMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as AppRatingDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as AppRatingEntity)
    }

    fun toEntity(dm: AppRatingDM?): AppRatingEntity {
        TODO("Not yet implemented")
    }

    fun toDm(item: AppRatingEntity): AppRatingDM {
        // showRatingRequest is copied as is, with no default, so it reaches the DM unchanged.
        return AppRatingDM(
            showRatingRequest = item.showRatingRequest,
        )
    }
}
