/*
 * Maps a VehicleBrandEntity to a VehicleBrandDM by copying brandId and brandName. map2 is the
 * untyped entry point and casts its argument to VehicleBrandEntity, so a value of any other type
 * throws ClassCastException.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import com.alretia.data.model.boxes.entity.vehicle.VehicleBrandEntity
import mapping.NestedListMapper

class VehicleBrandMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: VehicleBrandDM?): VehicleBrandEntity = TODO("Not yet implemented")

    fun toDomain(o1: VehicleBrandEntity) = VehicleBrandDM(
        brandId = o1.brandId,
        brandName = o1.brandName
    )

    override fun map1(o: Any?): Any? = toEntity(o as VehicleBrandDM?)

    override fun map2(o: Any?): Any? = toDomain(o as VehicleBrandEntity)
}
