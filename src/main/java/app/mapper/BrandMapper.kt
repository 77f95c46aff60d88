/*
 * Copies brandId and brandName field for field between BrandEntity and BrandDM in both directions.
 * map1 goes from domain to entity and map2 from entity to domain, and each casts its untyped
 * argument first.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.BrandDM
import com.alretia.data.model.boxes.entity.BrandEntity
import mapping.NestedListMapper

class BrandMapper : NestedListMapper<Any, Any>() {
    fun toEntity(o2: BrandDM): BrandEntity {
        return BrandEntity(
            brandId = o2.brandId,
            brandName = o2.brandName
        )
    }
    fun toDomain(o1: BrandEntity): BrandDM {
        return BrandDM(
            brandId = o1.brandId,
            brandName = o1.brandName
        )
    }

    override fun map1(o: Any?): Any? = toEntity(o as BrandDM)

    override fun map2(o: Any?): Any? = toDomain(o as BrandEntity)

}
