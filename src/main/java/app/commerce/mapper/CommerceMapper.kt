/*
 * Turns nullable commerce entities into domain models whose fields are never null: a missing
 * number becomes 0, a missing string becomes empty and a missing list becomes an empty list.
 * toCommercesDM maps the top entity and hands each service to toServiceDM. toServiceDM in turn
 * uses toServiceDetailDM, or emptyServiceDetail when the nested detail is null.
 */
package app.commerce.mapper

import com.alretia.data.model.commerces.domain.CommerceServiceDM
import com.alretia.data.model.commerces.domain.CommerceServiceDetailDM
import com.alretia.data.model.commerces.domain.CommercesDM
import com.alretia.data.model.commerces.entity.CommerceServiceDetailEntity
import com.alretia.data.model.commerces.entity.CommerceServiceEntity
import com.alretia.data.model.commerces.entity.CommercesEntity

class CommerceMapper {

    /**
     * Detail given to a service whose entity has no nested detail, with ids 0 and strings empty.
     */
    private fun emptyServiceDetail() = CommerceServiceDetailDM(
        id = 0,
        code = "",
        name = "",
        businessUnitId = 0
    )

    private fun toServiceDM(entity: CommerceServiceEntity): CommerceServiceDM {
        return CommerceServiceDM(
            commerceId = entity.commerceId ?: 0,
            commerceServiceId = entity.commerceServiceId ?: 0,
            commerceService = entity.commerceService?.let { toServiceDetailDM(it) }
                ?: emptyServiceDetail()
        )
    }
    private fun toServiceDetailDM(entity: CommerceServiceDetailEntity): CommerceServiceDetailDM {
        return CommerceServiceDetailDM(
            id = entity.id ?: 0,
            code = entity.code ?: "",
            name = entity.name ?: "",
            businessUnitId = entity.businessUnitId ?: 0
        )
    }

    fun createEmptyCommerce(): CommercesEntity {
        return CommercesEntity(
            id = 0,
            businessUnitId = 0,
            code = "",
            name = "",
            commerceServices = emptyList()
        )
    }

    /**
     * Declared as a member extension, so callers need a CommerceMapper in scope, e.g. with(mapper)
     * { entity.toCommercesDM() }. An entity whose commerceServices is null maps to an empty list.
     */
    fun CommercesEntity.toCommercesDM(): CommercesDM {
        return CommercesDM(
            id = id ?: 0,
            businessUnitId = businessUnitId ?: 0,
            code = code ?: "",
            name = name ?: "",
            commerceServices = commerceServices?.map { toServiceDM(it) } ?: emptyList()
        )
    }
}
