/*
 * Converts a paged CynoVoBenefitEntity into a CynoVoBenefitResponseDM. The outer mapper copies
 * page and total and hands the benefit list to the nested CynoVoBenefitItemMapper, whose toDm
 * builds each CynoVoBenefitDM. Both classes use the untyped map2 hook of NestedListMapper, which
 * casts the argument before calling their typed toDm. Every nullable text field of a benefit
 * becomes an empty string, except position, which gets a fixed default.
 */
package app.mapper.misc

import com.alretia.data.model.cynovo.CynoVoBenefitEntity
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import mapping.NestedListMapper

class CynoVoBenefitMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as CynoVoBenefitResponseDM?)
    }

    /**
     * The item must be a non-null CynoVoBenefitEntity or the cast throws.
     */
    override fun map2(item: Any?): Any? {
        return toDm(item as CynoVoBenefitEntity)
    }

    fun toEntity(dm: CynoVoBenefitResponseDM?): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * data is handed to CynoVoBenefitItemMapper.map2 for the entries; page and total are
     * copied unchanged.
     */
    fun toDm(item: CynoVoBenefitEntity): CynoVoBenefitResponseDM {
        // The result of map2 is cast to List<CynoVoBenefitDM> without a check. Because of type
        // erasure, the element types are not verified at this point.
        return CynoVoBenefitResponseDM(
            data = CynoVoBenefitItemMapper().map2(item.data) as List<CynoVoBenefitResponseDM.CynoVoBenefitDM>,
            page = item.page,
            total = item.total
        )
    }

    /**
     * This is a nested class, not an inner one: it holds no reference to the outer mapper and can
     * be created on its own, as toDm does.
     */
    class CynoVoBenefitItemMapper : NestedListMapper<Any, Any>() {

        override fun map1(item: Any?): Any? {
            return toEntity(item as CynoVoBenefitResponseDM.CynoVoBenefitDM?)
        }

        /**
         * The cast requires a non-null CynoVoBenefitEntity.CynoVoBenefit.
         */
        override fun map2(item: Any?): Any? {
            return toDm(item as CynoVoBenefitEntity.CynoVoBenefit)
        }

        fun toEntity(dm: CynoVoBenefitResponseDM.CynoVoBenefitDM?): Nothing {
            TODO("Not yet implemented")
        }

        fun toDm(item: CynoVoBenefitEntity.CynoVoBenefit): CynoVoBenefitResponseDM.CynoVoBenefitDM {
            return CynoVoBenefitResponseDM.CynoVoBenefitDM(
                description = item.description.orEmpty(),
                id = item.id.orEmpty(),
                image = item.image.orEmpty(),
                subtitle = item.subtitle.orEmpty(),
                title = item.title.orEmpty(),
                type = item.type.orEmpty(),
                // a missing position falls back to the primary slot
                position = item.position ?: "Primary",
                detailImage = item.detailImage.orEmpty()
            )
        }
    }
}
