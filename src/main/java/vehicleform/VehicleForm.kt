package vehicleform

import app.booking.model.VehicleMotorVM

/** What the booking's vehicle form hands its presenter: the plate as typed and when left, the year and the motor picked. */
interface VehicleForm {
    fun setPatent(patent: String?)
    fun submitPatent(patent: String?)
    fun setYear(year: String)
    fun setVehicleMotor(vehicleMotorVM: VehicleMotorVM)
}
