/*
 * Drives the benefits catalog screen. onStart shows skeleton sections and requests the carousel
 * data. onBenefitsLoaded then resets the per-section lists, fills categories and points, sorts the
 * promotions by the user's points and renders the initial list. The six benefit lists,
 * benefitsSummary and initialList are shared state: they are written on load and read when
 * building sections or opening search. onPause arms a one-off points reload that onResume
 * performs, and onCategoryClick records the selected category so that a search tap opens the list
 * filtered by it.
 */
package app.benefits4

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.mapping.BenefitMapper
import app.player.getCurrentIndex
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import benefits.BenefitSectionFactoryContract
import benefits3.BankCardItem
import benefits3.Benefit2 as BenefitSingleItem
import benefits3.BenefitsItem
import app.player.getStringResource
import com.alretia.data.model.benefits.BenefitCategory
import benefits3.BenefitType
import benefits3.TitleItem
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.BenefitsCatalogDataWrapper
import com.alretia.jpm.domain.benefits.BenefitsDataWrapper
import com.alretia.jpm.domain.benefits.BenefitsInteractor
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class BenefitsCatalogPresenter @Inject constructor(
    private val benefitsUseCase: BenefitsInteractor,
    private val deviceUtils: DeviceUtils,
    private val catalogMapper: BenefitSectionFactoryContract
) : BaseBenefitsPresenter() {

    private val promotions = arrayListOf<BenefitSingleItem>()
    private val appRedeems = arrayListOf<BenefitSingleItem>()
    private val recommended = arrayListOf<BenefitSingleItem>()
    private val otherBenefits = arrayListOf<BenefitSingleItem>()
    private val redeems = arrayListOf<BenefitSingleItem>()
    private val news = arrayListOf<BenefitSingleItem>()
    /**
     * Kept once built. showInitialList builds it only while it is null, so later loads in the same
     * presenter reuse the first list.
     */
    private var initialList: List<BenefitsItem>? = null
    /**
     * Empty means no category is selected. It is passed as the CATEGORY argument when opening
     * search.
     */
    private var selectedCategoryId: String = ""
    private var marketplaceActive = false
    private var bannerCount = 0
    private var columnCount = 1
    /**
     * Width of the points window above the user's balance that counts as recommended. Each
     * successful load replaces it with minPtsParam.
     */
    private var rangeLimit = 1000
    private val benefitsSummary = BenefitsDataWrapper()
    /**
     * Blocks repeated openSearch taps and is reset one second after being set.
     */
    private var loadingInProgress = false
    private var pendingRefresh = false

    override val section: BenefitsInteractor?
        get() = benefitsUseCase

    /**
     * Arms a single points reload in onResume. The flag is cleared there, so each onPause allows
     * one reload.
     */
    override fun onPause() {
        // Arms a single points reload in onResume. The flag is cleared there, so each onPause
        // allows one reload.
        pendingRefresh = true
    }

    /**
     * Resolves to the user's points balance, which onPointsLoaded updates only for non-negative
     * values.
     */
    override val benefitListId: Long
        get() = benefitsSummary.userPts

    /**
     * Screen order is the bank card when marketplace is active, app redeems, news, then redeemable
     * benefits, then a titled list of all remaining benefits. Recommended benefits appear only
     * when nothing is redeemable. A section whose factory call returns null is skipped.
     */
    private fun buildInitialList() {
        val items = arrayListOf<BenefitsItem>()
        if (marketplaceActive) {
            items += BankCardItem
        }
        if (appRedeems.isNotEmpty()) {
            catalogMapper.createBenefitSection(BenefitType.APP_REDEEMS, appRedeems)?.let { items.add(it) }
        }
        if (news.isNotEmpty()) {
            catalogMapper.createBenefitSection(BenefitType.NEWS, news)?.let { items.add(it) }
        }
        if (redeems.isNotEmpty()) {
            catalogMapper.createBenefitSection(BenefitType.REDEEMS, redeems)?.let { items.add(it) }
        } else if (recommended.isNotEmpty()) {
            catalogMapper.createBenefitSection(BenefitType.RECOMMENDED, recommended)?.let { items.add(it) }
        }
        if (otherBenefits.isNotEmpty()) {
            items += TitleItem(getStringResource(R.string.lbl_all_benefits))
            items.addAll(otherBenefits)
        }
        initialList = items
    }

    private fun showInitialList() {
        if (initialList == null) buildInitialList()
        // An empty list sends nothing to the view.
        if (initialList!!.isNotEmpty()) {
            view?.showCategories(initialList!!)
        }
    }

    // Sorts each benefit into news, redeemable, recommended (within rangeLimit points) or the rest
    private fun distributeBenefits(list: List<BenefitSingleItem>, userPoints: Int) {
        // Every benefit also goes into benefitsSummary.benefits. With userPoints 500 and
        // rangeLimit 1000, order 300 or 500 goes to redeems, 1200 to recommended (500..1500), and
        // 1600 or 0 to otherBenefits. The "news" group wins regardless of order. A negative
        // balance makes 1..userPoints empty, so nothing is redeemable.
        for (benefit in list) {
            benefitsSummary.benefits.add(benefit)
            val target = when {
                benefit.group == "news" -> news
                // The first matching branch wins, so a benefit costing exactly the balance is
                // redeemable rather than recommended.
                benefit.order in 1..userPoints -> redeems
                benefit.order > 0 && benefit.order in userPoints..userPoints + rangeLimit -> recommended
                else -> otherBenefits
            }
            target.add(benefit)
        }
    }

    private fun loadBenefits() {
        // Without a view, no request is made.
        if (view == null) return
        benefitsUseCase.loadBenefitsCarousel(null, interactor) { data, err ->
            onBenefitsLoaded(data as BenefitsCatalogDataWrapper?, err)
        }
    }

    private fun openSearch(categoryId: String = "", toResult: Boolean = false) {
        // Ignores taps within one second of the previous open.
        if (loadingInProgress) return
        loadingInProgress = true
        RxUtils.scheduleSeconds(1) { loadingInProgress = false }
        // Snapshots points, categories, the currently filtered benefits and the filters, which are
        // passed to the list screen as a parcelable under DATA_KEY.
        val wrapper = BenefitsDataWrapper(
            benefitsSummary.userPts,
            benefitsSummary.categories,
            getFilteredBenefits().toMutableList(),
            getFilters()
        )
        val args = ArgumentsBuilder()
        args.putString("CATEGORY", categoryId)
        args.putParcelable("DATA_KEY", wrapper)
        if (toResult) args.putBoolean("TO_RESULT", true)
        view?.getPresenterHelper()?.openBenefitsList(args)
    }

    override fun showBenefitsOrEmpty(benefits: List<BenefitSingleItem>) {
        super.showBenefitsOrEmpty(benefits)
        showBenefits(benefits)
    }

    override fun onMarketplaceClicked() {
        sendEvent(
            this,
            "marketplace_banner_tapped",
            ArgumentsBuilder().putString("screen_name", "benefit_catalog")
        )
        benefitsUseCase.loadMarketplaceBenefits { data, err ->
            onMarketplaceToken(data as MarketPlaceTokenDM?, err)
        }
    }

    private fun onMarketplaceToken(data: MarketPlaceTokenDM?, err: Throwable?) {
        if (data?.marketplaceToken != null) {
            // The token is appended directly to the URL_MARKETPLACE user string, and a missing
            // token opens nothing. An error is logged independently of this.
            deviceUtils.openUrl(getUserString(this, "URL_MARKETPLACE") + data.marketplaceToken)
        }
        if (err != null) LogUtils2.logException(err)
    }

    private fun onPointsLoaded(points: Long?, err: Throwable?) {
        val v = view ?: return
        if (points != null) {
            // A negative count only hides loading and leaves userPts unchanged.
            if (points >= 0L) {
                benefitsSummary.userPts = points
                v.showSubtitle(FormatUtils.formatLong(points))
            } else {
                v.hideLoading()
            }
        }
        if (err != null) {
            LogUtils2.logException(err)
            v.hideLoading()
        }
    }

    private fun onBenefitsLoaded(data: BenefitsCatalogDataWrapper?, err: Throwable?) {
        val v = view ?: return
        if (data != null) {
            // Every list is cleared before refilling, so a reload does not duplicate benefits.
            benefitsSummary.categories.clear()
            benefitsSummary.benefits.clear()
            listOf(promotions, appRedeems, news, redeems, recommended, otherBenefits).forEach { it.clear() }
            benefitsSummary.categories.addAll(data.categoriesRs.data)
            promotions.addAll(BenefitMapper().map2(data.benefitsRs.promotions) as MutableList<BenefitSingleItem>)
            setBenefits(promotions)
            setCategories(benefitsSummary.categories.filterIsInstance<BenefitCategory>())
            // Scheduled after categories are filled, because the delayed scan reads
            // benefitsSummary.categories.
            scheduleDefaultCategorySelection()
            if (data.appRedeems.isNotEmpty()) {
                appRedeems.addAll(data.appRedeems.filterIsInstance<BenefitSingleItem>())
            }
            v.showBenefits(categories)
            // The same handler also serves the standalone points reload from onResume.
            onPointsLoaded(data.myPoints, err)
            // Must be set before distributeBenefits, which reads it.
            rangeLimit = data.minPtsParam.value.toInt()
            distributeBenefits(promotions, data.myPoints.toInt())
            showInitialList()
        } else {
            v.showError()
        }
        if (err != null) LogUtils2.logException(err)
    }

    private fun showCategoryFilters() {
        if (marketplaceActive) view?.showDetail(catalogMapper.createPlaceholder())
        // With marketplace on, bannerCount is 1 and columnCount is 2. Otherwise they are 0 and 1.
        bannerCount = if (marketplaceActive) 1 else 0
        columnCount = if (bannerCount != 0) 2 else 1
        catalogMapper.createSkeletonSection(BenefitType.APP_REDEEMS)?.let { view?.showDetail(it) }
        catalogMapper.createSkeletonSection(BenefitType.NEWS)?.let { view?.showDetail(it) }
        catalogMapper.createSkeletonSection(BenefitType.REDEEMS)?.let { view?.showDetail(it) }
        view?.showDetail(catalogMapper.createTitle(getStringResource(R.string.lbl_all_benefits)))
    }

    override fun onStart() {
        super.onStart()
        val v = view ?: return
        v.showTitle(getStringResource(R.string.title_benefits_list))
        // Selection is kept when the screen is opened with JDS_FLAG, because
        // scheduleDefaultCategorySelection then picks a category itself.
        if (!v.getNavigationEvents().getBoolean("JDS_FLAG")) {
            v.clearSelection()
        }
        v.setSwitchChecked(true)
        // Read before showCategoryFilters, which uses it to decide whether the marketplace
        // placeholder is shown.
        marketplaceActive = hasPreference(this, FeatureFlag.IS_MKTPLACE_ACTIVE)
        showShimmer()
        showCategoryFilters()
        loadBenefits()
        v.setLoadingVisible(true)
    }

    protected override fun renderFilteredBenefits() {
        showInitialList()
    }

    override fun onCategoryClick(position: Int) {
        val category = categories.getOrNull(position) ?: return
        // Evaluated before super handles the click. Tapping the selected category clears the id,
        // and tapping another stores its id.
        selectedCategoryId = if (category.isSelected) "" else category.id
        super.onCategoryClick(position)
    }

    override fun onViewClicked(id: Int) {
        super.onViewClicked(id)
        when (id) {
            R.id.btn_back -> view?.pressBack()
            R.id.txt_accumulated_kilometers -> {
                // The navigation id depends on whether the current destination is the benefits
                // navigation activity.
                val branch = if (getCurrentIndex(this) != R.id.activity_benefits_navigation) {
                    R.id.myPeldavelActivity
                } else {
                    R.id.benefitsHomeFragment_to_myPeldavelActivity
                }
                openScreen(this, branch)
            }
            R.id.lbl_search_benefit -> openSearch(selectedCategoryId)
            R.id.btn_coupon -> helper?.openCouponsList()
        }
    }

    // Preselects the category with id "12" when the screen was opened with JDS_FLAG
    private fun scheduleDefaultCategorySelection() {
        val navEvents = view?.getNavigationEvents()?.getBoolean("JDS_FLAG") == true
        if (!navEvents) return
        // Runs on the scheduler after 400 ms, reading the categories as they are then. Every
        // matching index is clicked and scrolled to.
        RxUtils.scheduleMillis(400) {
            for ((index, category) in benefitsSummary.categories.withIndex()) {
                if ("12" == (category as? BenefitCategory)?.id) {
                    onCategoryClick(index)
                    view?.showPosition(index)
                }
            }
        }
    }

    override fun onResume() {
        if (pendingRefresh) {
            // Cleared before the request, so further resumes without a pause do not reload again.
            pendingRefresh = false
            benefitsUseCase.loadUserPoints(interactor) { points, err ->
                onPointsLoaded(points as Long?, err)
            }
        }
    }
}
