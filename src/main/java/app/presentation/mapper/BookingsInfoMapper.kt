/*
 * Copies each of the sixteen booking fields, in the same constructor order, between the domain
 * model and the view model in both directions. Neither direction converts or computes anything.
 */
package app.presentation.mapper

import app.boxes.turn.BoxesTurnVM
import com.alretia.data.model.abm.domain.BookingsInfoDM
import mapping.NestedListMapper

/**
 * The type parameters are ordered view model first, so map1 builds the view model and map2 builds
 * the domain model.
 */
class BookingsInfoMapper : NestedListMapper<BoxesTurnVM, BookingsInfoDM>() {
    override fun map1(o2: BookingsInfoDM): BoxesTurnVM = BoxesTurnVM(
            o2.turnId, o2.certificateId, o2.apies, o2.serviceIcon, o2.serviceTitle, o2.serviceSubtitle,
            o2.serviceColor, o2.date, o2.time,o2.cardBrand,o2.cardModel,o2.carPlateNumber, o2.status,
            o2.detailText, o2.isHeader, o2.headerText)

    override fun map2(o1: BoxesTurnVM): BookingsInfoDM = BookingsInfoDM(
        o1.turnId, o1.certificateId, o1.apies, o1.serviceIcon, o1.serviceTitle, o1.serviceSubtitle,
            o1.serviceColor, o1.date, o1.time,o1.cardBrand,o1.cardModel,o1.carPlateNumber, o1.status,
        o1.detailText, o1.isHeader, o1.headerText)
}
