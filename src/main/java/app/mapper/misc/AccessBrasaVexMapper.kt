/*
 * Converts an AccessBrasaVexEntity into an AccessBrasaVexDM: map2 casts its untyped argument to
 * the entity type and hands it to the typed toDm.
 */
package app.mapper.misc

import com.alretia.data.model.qr.AccessBrasaVexDM
import com.alretia.data.model.qr.AccessBrasaVexEntity
import mapping.NestedListMapper

class AccessBrasaVexMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as AccessBrasaVexDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as AccessBrasaVexEntity)
    }

    fun toEntity(dm: AccessBrasaVexDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: AccessBrasaVexEntity): AccessBrasaVexDM {
        // A missing status message or code becomes an empty string, so the DM gets text rather
        // than null.
        return AccessBrasaVexDM(
            statusMessage = item.statusMessage?: "",
            statusCode = item .statusCode?: "",
        )
    }
}
