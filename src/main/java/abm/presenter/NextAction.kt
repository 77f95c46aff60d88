/*
 * A sealed set of states that AbmVehiclePresenter.setState turns into navigation; the classes
 * carry that screen's data.
 */
package abm.presenter

import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM

sealed class NextAction

/**
 * setState has no branch for Idle, so it leads to the add-vehicle screen.
 */
object Idle:NextAction()

object Done:NextAction()

class ServicesListEvent(val certificates: List<AbmVehicleServicesDM>):NextAction()

class ServiceDetailEvent(val certificate: AbmVehicleServicesDM):NextAction()

class VehicleDetailEvent(val vehicle: AbmVehicleDM):NextAction()
