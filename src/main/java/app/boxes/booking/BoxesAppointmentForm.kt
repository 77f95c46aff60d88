/*
 * Collects a booking's station, service, date, time and vehicle choices in mutable fields and
 * turns them into two outputs: a BoxesAppointmentRq for the server and a BoxesTurnVM summary. Both
 * outputs branch on isVehicleComplete. When the manual brand, model, type and feature picks are
 * not all set, plate, brand and model come from catalogVehicle; otherwise they come from the
 * manual fields. The clear methods null trailing parts of the manual brand, model, type and
 * displacement chain, and none of them resets vehicleFeature.
 */
package app.boxes.booking

import app.boxservice.CarBoxViewModel
import app.booking.model.VehicleMotorVM
import app.boxes.turn.BoxesTurnVM
import com.alretia.data.model.boxes.domain.BrandDM
import com.alretia.data.model.boxes.domain.ModelDM
import com.alretia.data.model.boxes.domain.calendar.DateDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq
import com.alretia.data.model.boxes.entity.appoinment.Vehicle
import com.alretia.data.model.briberex.Stations
import servicetype.ServiceType
import javax.inject.Inject

class BoxesAppointmentForm @Inject constructor() {
    /**
     * Only station, not selectedStation, is read when building the request and the summary.
     */
    var station: Stations? = null
    var selectedStation: Stations? = null
    var userConfig: ServiceType? = null
    var slotCount = 0
    var termsAccepted = false
    var autoSelect = false
    var vehicleBrand: VehicleBrandDM? = null
    var vehicleModel: VehicleModelDM? = null
    var vehicleType: VehicleTypeDM? = null
    var vehicleFeature: VehicleMotorVM? = null
    var displacement: VehicleDisplacementDM? = null
    var hybrid = false
    var catalogVehicle: CarBoxViewModel? = null
    var manualEntry = false
    var rememberVehicle = false
    var appointmentDate: DateDM? = null
    var appointmentTime: String? = null
    var model: ModelDM? = null
    var brand: BrandDM? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var quantity = 0
    var licensePlate = ""
    var odometer = ""
    var slots: List<*> = ArrayList<Any>()

    /**
     * Day and month are not zero-padded, so month 3, day 5 and time "10:30" give a string ending
     * in "-3-5T10:30". A missing date or time yields an empty string.
     */
    private fun buildAppointmentDateTime(): String {
        val date = appointmentDate ?: return ""
        val time = appointmentTime ?: return ""
        return "${date.year}-${date.month}-${date.day}T$time"
    }

    private fun buildExpiryDate(): String {
        return "0$expiryMonth-15$expiryYear"
    }

    /**
     * Unlike buildAppointmentDateTime, this pads day and month to two digits and separates them
     * with slashes. Day 5, month 3 and time "10:30" give "05/03/", then the year, then "T10:30".
     * createSummary splits the result on that T.
     */
    private fun buildDisplayDateTime(): String {
        val date = appointmentDate ?: return ""
        val time = appointmentTime ?: return ""
        val day = if (date.day < 10) "0${date.day}" else "${date.day}"
        val month = if (date.month < 10) "0${date.month}" else "${date.month}"
        return "$day/$month/${date.year}T$time"
    }

    /**
     * Displacement is not required here, because the request falls back to 0.0f when it is
     * missing.
     */
    fun isVehicleComplete(): Boolean =
        vehicleBrand != null && vehicleModel != null && vehicleType != null && vehicleFeature != null

    fun buildAppointmentRequest(withExpiry: Boolean): BoxesAppointmentRq {
        val selectedDate = buildAppointmentDateTime()
        val expiry = if (withExpiry) buildExpiryDate() else ""
        // apies must parse as an integer or toInt throws. A missing station sends 0.
        val stationId = station?.apies?.toInt() ?: 0
        val serviceKind = userConfig?.serviceName?.label ?: ""

        // With incomplete manual data, the request carries only the catalog vehicle's plate and no
        // Vehicle. With complete data, that plate slot is null and a full Vehicle is sent instead.
        return if (!isVehicleComplete()) {
            BoxesAppointmentRq(
                stationId,
                serviceKind,
                selectedDate,
                catalogVehicle?.licensePlate,
                expiry
            )
        } else {
            // All whitespace is removed, so "AB 12 CD" becomes "AB12CD". The odometer below must
            // hold only digits or toInt throws.
            val cleanPlate = licensePlate.replace("\\s".toRegex(), "")
            BoxesAppointmentRq(
                stationId,
                serviceKind,
                selectedDate,
                null,
                expiry,
                Vehicle(
                    cleanPlate,
                    vehicleBrand?.brandId,
                    vehicleModel?.modelId,
                    vehicleType?.typeId,
                    odometer.toInt(),
                    displacement?.displacement ?: 0.0f,
                    hybrid,
                    vehicleFeature?.motorId
                )
            )
        }
    }

    fun createSummary(): BoxesTurnVM {
        // Indexing parts[1] needs the T separator, so appointmentDate and appointmentTime must
        // both be set before this call. Otherwise the display string is empty.
        val parts = buildDisplayDateTime().split('T')
        // The source follows the same rule as the request, but the plate here keeps its spaces,
        // unlike the plate in the request.
        val brand = if (!isVehicleComplete()) catalogVehicle?.brand else vehicleBrand?.brandName
        val model = if (!isVehicleComplete()) catalogVehicle?.model else vehicleModel?.model
        val plate = if (!isVehicleComplete()) catalogVehicle?.licensePlate else licensePlate
        return BoxesTurnVM(
            station?.apies ?: "",
            userConfig?.iconRes ?: 0,
            userConfig?.titleRes ?: 0,
            userConfig?.descriptionRes ?: 0,
            userConfig?.colorRes ?: 0,
            parts[0],
            parts[1],
            brand,
            model,
            plate,
            userConfig?.descriptionRes ?: 0
        )
    }

    fun clearDisplacement() {
        displacement = null
    }

    fun clearModelAndType() {
        vehicleModel = null
        vehicleType = null
        displacement = null
    }

    fun clearVehicleSelection() {
        vehicleBrand = null
        vehicleModel = null
        vehicleType = null
        displacement = null
    }

    fun clearTypeAndDisplacement() {
        vehicleType = null
        displacement = null
    }
}
