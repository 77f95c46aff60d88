package app.mapper

import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import com.alretia.data.model.boxes.entity.vehicle.VehicleModelEntity
import mapping.NestedListMapper

class VehicleModelMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: VehicleModelDM?): VehicleModelEntity = TODO("Not yet implemented")

    fun toDomain(o1: VehicleModelEntity) =  VehicleModelDM(model = o1.model, modelId = o1.modelId)

    override fun map1(o: Any?): Any? = toEntity(o as VehicleModelDM?)

    /**
     * The non-nullable cast throws on null or a different type before model and modelId are
     * copied.
     */
    override fun map2(o: Any?): Any? = toDomain(o as VehicleModelEntity)
}
