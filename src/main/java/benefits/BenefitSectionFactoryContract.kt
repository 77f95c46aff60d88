package benefits

import benefits3.Benefit2
import benefits3.BenefitPlaceholder
import benefits3.BenefitType
import benefits3.BenefitsScreenState
import benefits3.TitleItem

/** Builds the rows of the benefits catalogue (BenefitsCatalogPresenter); BenefitSectionFactory is the app's one. */
interface BenefitSectionFactoryContract {
    fun createTitle(title: String): TitleItem
    fun createSkeletonSection(type: BenefitType): BenefitsScreenState
    fun createPlaceholder(): BenefitPlaceholder
    fun createBenefitSection(type: BenefitType, benefitsList: List<Benefit2>): BenefitsScreenState
}
