package app.velnelor

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import movement.detail.ListType

/** The sections (dec.event items) a movement's detail screen lists, built from the loaded movement. */
interface VelneLorSections {
    fun getTransferSections(detailDM: DecMovementDM): List<Any>

    fun getMovementSections(
        paymentType: String,
        detailDM: VelneLorDM,
        parentFlow: ListType,
        showDetailsFlag: Boolean,
        cardBrands: List<CardBrandDM>
    ): List<Any>
}
