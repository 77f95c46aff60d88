/*
 * Builds a BoxesCancelTurnDM of code, type and message from a cancel-turn response, choosing the
 * outcome by its code; a missing entity or code yields "-1".
 */
package app.mapper

import com.alretia.data.model.boxes.domain.cancelturn.BoxesCancelTurnDM
import com.alretia.data.model.boxes.entity.cancelturn.BoxesCancelTurnRsEntity
import mapping.NestedListMapper

class BoxesCancelTurnMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: BoxesCancelTurnDM?): BoxesCancelTurnRsEntity = TODO("Not yet implemented")


    fun toDomain(entity: BoxesCancelTurnRsEntity?): BoxesCancelTurnDM {
        return if (entity?.code != null) {
            // A code of "0" or a blank code carries no error detail, so type and message are
            // empty.
            if (entity.code == "0" || entity.code?.isBlank() as Boolean) {
                BoxesCancelTurnDM(entity.code!!, "", "")
            } else {
                // Any other code reads only the first returns entry, and an empty list throws.
                BoxesCancelTurnDM(
                    entity.code!!,
                    entity.returns[0].type,
                    entity.returns[0].message
                )
            }
        } else {
            BoxesCancelTurnDM("-1", "unkown error", "unkown error")

        }

    }

    override fun map1(o: Any?): Any? = toEntity(o as BoxesCancelTurnDM?)

    override fun map2(o: Any?): Any? = toDomain(o as BoxesCancelTurnRsEntity?)

}
