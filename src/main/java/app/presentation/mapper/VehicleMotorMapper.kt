/*
 * Maps vehicle motor domain models to view models via map2. It copies motor and sapId, and every
 * result starts unselected.
 */
package app.presentation.mapper

import app.booking.model.VehicleMotorVM
import com.alretia.data.model.boxes.domain.vehicle.VehicleMotorDM
import mapping.NestedListMapper

class VehicleMotorMapper : NestedListMapper<Any, Any>() {

    override fun map1(first: Any): VehicleMotorDM {
        first as VehicleMotorVM
        TODO("Not yet implemented")
    }

    override fun map2(second: Any): VehicleMotorVM {
        second as VehicleMotorDM
        return VehicleMotorVM(second.motor, second.sapId, false)
    }

}
