package app.presentation.mapper

import app.boxservice.CarBoxViewModel
import com.alretia.data.model.boxes.domain.CarBoxDM
import mapping.NestedListMapper

/** The user's reserved cars (the booking's car step) as the car picker shows them. */
class SummaryListMapper : NestedListMapper<CarBoxDM, CarBoxViewModel>() {
    override fun map1(car: CarBoxViewModel): CarBoxDM = CarBoxDM(car.licensePlate, car.brand, car.model, car.year)

    override fun map2(car: CarBoxDM): CarBoxViewModel = CarBoxViewModel(car.licensePLate, car.brand, car.model, car.year)
}
