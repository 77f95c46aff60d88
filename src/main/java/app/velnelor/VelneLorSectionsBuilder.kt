/*
 * Concrete section builder that reads its strings through an injected ResourceAccess.
 * getMovementSections stores its arguments in the lateinit fields the base class reads and builds
 * a new VelneLorMapper from them. It then runs the tip flow, the standard movement flow, or
 * returns an empty list. These assignments must happen before any movement section is built, while
 * getTransferSections needs none of this state.
 */
package app.velnelor

import app.android.resources.ResourceAccess
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import javax.inject.Inject
import movement.detail.ListType

internal class VelneLorSectionsBuilder @Inject constructor(
    private val appResources: ResourceAccess
) : VelneLorSections, VelneLorSectionsBase() {
    override lateinit var detailDM: VelneLorDM
        private set
    override lateinit var paymentType: String
        private set
    lateinit var parentFlow: ListType
        private set
    override lateinit var topSectionCreator: VelneLorMapper
        private set
    private var showDetailsFlag: Boolean = false
    private lateinit var cardBrands: List<CardBrandDM>

    override fun getTransferSections(detailDM: DecMovementDM): List<Any> = createTransferSections(detailDM)

    override fun getMovementSections(
        paymentType: String,
        detailDM: VelneLorDM,
        parentFlow: ListType,
        showDetailsFlag: Boolean,
        cardBrands: List<CardBrandDM>
    ): List<Any> {
        this.detailDM = detailDM
        this.paymentType = paymentType
        this.parentFlow = parentFlow
        this.showDetailsFlag = showDetailsFlag
        this.cardBrands = cardBrands
        // The mapper is built from the just-assigned arguments, so createHeaderSection uses this
        // call's detail and card brands.
        this.topSectionCreator = VelneLorMapper(detailDM, cardBrands, appResources, parentFlow)
        val movementSections = mutableListOf<Any>()

        // An unlisted payment type returns the empty list, so it never reaches the link-header
        // fallback in createHeaderSection.
        return when (paymentType) {
            "DEC_TIP" -> createTipSections()
            "STORE",
            "FULL_STORE",
            "VENDING_MACHINES",
            "GAS_FLOW",
            "BOXES",
            "PAD",
            "DEC_PAYMENT_LINK",
            "PAYMENT_LINK" -> createMovementSections()
            else -> movementSections
        }
    }

    /**
     * Passes the varargs on with the spread operator, so placeholders in the formatted resource
     * are filled in order.
     */
    override fun getString(id: Int, vararg args: Any?): String =
        appResources.getFormattedString(id, *args)
}
