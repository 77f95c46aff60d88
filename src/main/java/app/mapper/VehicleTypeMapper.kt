package app.mapper

import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import com.alretia.data.model.boxes.entity.vehicle.VehicleTypeEntity
import mapping.NestedListMapper

class VehicleTypeMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: VehicleTypeDM?): VehicleTypeEntity = TODO("Not yet implemented")

    fun toDomain(o1: VehicleTypeEntity) = VehicleTypeDM(type = o1.type, typeId = o1.typeId)

    override fun map1(o: Any?): Any? = toEntity(o as VehicleTypeDM?)

    /**
     * Requires a non-null VehicleTypeEntity; otherwise the cast throws before type and typeId are
     * copied.
     */
    override fun map2(o: Any?): Any? = toDomain(o as VehicleTypeEntity)
}
