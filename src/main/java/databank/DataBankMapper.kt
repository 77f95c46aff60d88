/*
 * Converts a bank entity into its domain model by copying the id, name, code, start and end colors
 * and image field for field, with no defaults or transformation.
 */
package databank

import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.bankentity.entity.DataBankEntity
import mapping.NestedListMapper

class DataBankMapper : NestedListMapper<DataBankEntity, DataBankDM?>() {

    override fun map2(model: DataBankEntity): DataBankDM {
        return DataBankDM(
            id = model.id,
            name = model.name,
            code = model.code,
            startColor = model.startColor,
            endColor = model.endColor,
            image = model.image
        )
    }

    override fun map1(entity: DataBankDM?): Nothing {
        TODO("Not yet implemented")
    }
}
