/*
 * Builds carousel sections of BenefitsScreenState from a BenefitType and a list of Benefit2, plus
 * title, placeholder and skeleton items. Each section carries its type as listener, a localized
 * subtitle, and per-type key strings. Four private lookups map BenefitType to those keys and that
 * text. createBenefitSection is the one step with side effects, because it writes keys onto the
 * Benefit2 objects it shows.
 */
package benefits

import app.android.resources.ResourceAccess
import app.environment.SessionManager
import app.ui.adapter.SkeletonConfig
import benefits3.BankCardItem
import benefits3.Benefit2
import benefits3.BenefitPlaceholder
import benefits3.BenefitType
import benefits3.BenefitsScreenState
import benefits3.TitleItem
import com.alretia.jpm.R
import javax.inject.Inject

class BenefitSectionFactory @Inject constructor(
    sessionManger: SessionManager,
    private val appResources: ResourceAccess
) : BenefitSectionFactoryContract {

    private val sessionManager = sessionManger
    private var state: BankCardItem = BankCardItem

    /**
     * Each lookup's when has no else branch. Adding a BenefitType value therefore fails
     * compilation until all four lookups handle it.
     */
    private fun getCardKey(type: BenefitType): String = when (type) {
        BenefitType.REDEEMS -> "catalog_benefit_card_redeemable"
        BenefitType.NEWS -> "catalog_benefit_card_news"
        BenefitType.RECOMMENDED -> "catalog_benefit_card_recommended"
        BenefitType.APP_REDEEMS -> "catalog_benefit_card_in_app_redeems"
    }

    /**
     * The value returned here is stored in the section's title field by createBenefitSection, not
     * shown as text.
     */
    private fun getMoreKey(type: BenefitType): String = when (type) {
        BenefitType.REDEEMS -> "catalog_benefit_more_redeemable"
        BenefitType.NEWS -> "catalog_benefit_more_news"
        BenefitType.RECOMMENDED -> "catalog_benefit_more_recommended"
        BenefitType.APP_REDEEMS -> "catalog_benefit_more_in_app_redeems"
    }

    /**
     * This key goes to each shown benefit's analyticsShowEvent; the card key above goes to
     * analyticsClickEvent.
     */
    private fun getCarouselKey(type: BenefitType): String = when (type) {
        BenefitType.REDEEMS -> "show_benefit_in_redeemable_carousel"
        BenefitType.NEWS -> "show_benefit_in_news_carousel"
        BenefitType.RECOMMENDED -> "show_benefit_in_recommended_carousel"
        BenefitType.APP_REDEEMS -> "show_benefit_in_app_redeems_carousel"
    }

    /**
     * Unlike the key lookups, this returns localized display text, read through ResourceAccess at
     * call time.
     */
    private fun getSectionTitle(type: BenefitType): String = when (type) {
        BenefitType.REDEEMS -> appResources.getString(R.string.lbl_benefit_pts)
        BenefitType.NEWS -> appResources.getString(R.string.lbl_benefit_news)
        BenefitType.RECOMMENDED -> appResources.getString(R.string.lbl_closer_benefit)
        BenefitType.APP_REDEEMS -> appResources.getString(R.string.lbl_in_app_redeems)
    }

    /**
     * A fresh config is built on every call. Its five skeletons match the five-item cap applied in
     * createBenefitSection.
     */
    private fun getSkeletonConfig() = SkeletonConfig.Builder()
        .skeletonNumber(5)
        .skeletonLayout(R.layout.skeleton_benefit_in_carousel)
        .orientation(2)
        .build()

    override fun createTitle(title: String) = TitleItem(
        title
    )

    /**
     * Sets only the skeleton config and listener, so subtitle, items and the other fields keep
     * whatever defaults BenefitsScreenState gives them.
     */
    override fun createSkeletonSection(type: BenefitType) = BenefitsScreenState(getSkeletonConfig())
        .apply {
            listener = type
        }

    override fun createPlaceholder(): BenefitPlaceholder = BenefitPlaceholder

    /**
     * The display text goes to subtitle and the more key to title, so the two must not be swapped.
     */
    override fun createBenefitSection(type: BenefitType, benefitsList: List<Benefit2>) =
        BenefitsScreenState(getSkeletonConfig()).apply {
            subtitle = getSectionTitle(type)
            listener = type
            visible = false
            secondaryItems = benefitsList
            // secondaryItems keeps the full list while items holds at most five. With 8 benefits,
            // items is the first 5 as a subList view backed by benefitsList, secondaryItems has 8,
            // and loading becomes true. With 5 or fewer, items is the same list and loading is not
            // assigned here.
            items = if (benefitsList.size > 5) {
                loading = true
                benefitsList.subList(0, 5)
            } else {
                benefitsList
            }
            // map is used only for its side effect, and its result is discarded. Only Benefit2
            // entries in items are tagged, so with 8 benefits the entries at indexes 5 to 7 sit in
            // secondaryItems without these keys being set here.
            items.filterIsInstance<Benefit2>().map {
                it.analyticsClickEvent = getCardKey(type)
                it.analyticsShowEvent = getCarouselKey(type)
            }
            // The per-type more key is stored as the title, while the localized label was assigned
            // to subtitle above.
            title = getMoreKey(type)
        }
}
