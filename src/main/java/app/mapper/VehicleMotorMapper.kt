package app.mapper

import com.alretia.data.model.boxes.domain.vehicle.VehicleMotorDM
import com.alretia.data.model.boxes.entity.vehicle.VehicleMotorEntity
import mapping.NestedListMapper

class VehicleMotorMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: VehicleMotorDM?): VehicleMotorEntity = TODO("Not yet implemented")

    /**
     * sapId is carried over along with motor and motorId, unchanged.
     */
    fun toDomain(o1: VehicleMotorEntity) = VehicleMotorDM(
        motor = o1.motor,
        motorId = o1.motorId,
        sapId = o1.sapId
    )

    override fun map1(o: Any?): Any? = toEntity(o as VehicleMotorDM?)

    /**
     * Requires a non-null VehicleMotorEntity; otherwise the cast throws.
     */
    override fun map2(o: Any?): Any? = toDomain(o as VehicleMotorEntity)

}
