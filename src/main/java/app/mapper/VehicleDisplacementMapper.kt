/*
 * Maps a VehicleDisplacementEntity to a VehicleDisplacementDM by copying displacement and
 * displacementId unchanged.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import com.alretia.data.model.boxes.entity.vehicle.VehicleDisplacementEntity
import mapping.NestedListMapper

class VehicleDisplacementMapper : NestedListMapper<Any, Any>() {

    fun toEntity(o2: VehicleDisplacementDM): VehicleDisplacementEntity = TODO("Not yet implemented")

    fun toDomain(o1: VehicleDisplacementEntity) = VehicleDisplacementDM(
        displacement = o1.displacement,
        displacementId = o1.displacementId
    )

    override fun map1(o: Any?): Any? = toEntity(o as VehicleDisplacementDM)

    /**
     * Casts the untyped input to VehicleDisplacementEntity before delegating, so a value of any
     * other type throws ClassCastException.
     */
    override fun map2(o: Any?): Any? = toDomain(o as VehicleDisplacementEntity)
}
