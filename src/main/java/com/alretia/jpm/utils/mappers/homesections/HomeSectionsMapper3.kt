/*
 * Builds and keeps the ordered list of home-screen sections. A fixed table in createSectionMap
 * gives each section a slot number, and getPendingSections rebuilds the shared sections list from
 * that table in slot order, keeping only enabled entries. insertSection places a new section by
 * comparing those slot numbers, so its placement relies on the index values getPendingSections
 * assigns. Each map method fills a section from domain data and inserts it, while the
 * remove-and-return methods take a section out and hand it back if it was listed; both record the
 * change and its position in the section's tag. Most sections are single lazy instances whose
 * enabled state comes from feature flags on first use, while extra promo banners are created fresh
 * and removed again by clearSections.
 */
package com.alretia.jpm.utils.mappers.homesections

import app.android.resources.ResourceAccess
import com.alretia.data.model.ads.AdsDM
import com.alretia.data.model.boxes.BoxesPendingTurn
import com.alretia.data.model.device.Density
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.rennedor.RenneDorBannerDM
import com.alretia.data.model.promobanner.PromoBannerParamDM
import com.alretia.data.model.specialdates.domain.LinearGradientDM
import com.alretia.data.model.specialdates.domain.RadialGradientDM
import com.alretia.data.model.specialdates.domain.SpecialDateDM
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import dec.DecManager
import app.build.FeatureFlag
import app.build.ResourceConfigKey
import app.gradient.BaseGradient
import app.gradient.LinearGradient
import app.gradient.RadialGradient
import app.gradient.SpecialDateConfig
import app.model5.HomeButtonViewModel
import app.promotions2.PromotionOnListViewModel
import javax.inject.Inject
import app.store.ActionButtonItem
import app.store.BannerPromoFBSection
import app.store.BannerTextSection
import app.store.BaseSection
import app.store.DangerButtonItem
import app.store.DecCardStatus
import app.store.StoreLoadingState
import app.store.IconButtonItem
import app.store.InputSection
import app.store.LabelSection
import app.store.LinkButtonItem
import app.store.OutlineButtonItem
import app.store.SecondaryButtonItem
import app.store.SkeletonItemsSection
import app.store.SkeletonListSection
import app.store.StoreActiveState
import app.store.CynoVoSection
import app.store.StoreCountState
import app.store.StoreEnabledState
import app.store.StoreFlagState
import app.store.StoreHiddenState
import app.store.StoreIndexState
import app.store.StoreSearchState
import app.store.StoreTabState
import app.store.TextButtonItem
import app.store.WalletCardSection
import app.environment.SessionManager
import app.ui.adapter.SkeletonConfig

class HomeSectionsMapper3
@Inject
constructor(
    val appResources: ResourceAccess,
    val sessionManger: SessionManager,
    val decManager: DecManager
) : HomeSectionsMapper2{

    // The one working list that every method edits in place; getPendingSections refills it, insert
    // and remove calls change it, and addPromoBanner and clearSections add and drop extra banners
    // in it.
    private val sections: MutableList<BaseSection> = mutableListOf()
    // Built on first use, which also creates every lazy section it names; its keys are the slot
    // numbers that getPendingSections copies into each section's index.
    private val sectionMap: HashMap<Int, BaseSection> by lazy {
        createSectionMap()
    }
    // Recomputed on each read as the first maxItems entries of the card's items, so a see-more
    // button placed at maxItems - 1 by mapProducts is the last one shown. With maxItems 8 and 10
    // buttons, items holds 11 and this returns 7 buttons plus see-more.
    private val visibleButtons: MutableList<HomeButtonViewModel>
        get() =
            decCardSection
                .run {
                    val buttons = mutableListOf<HomeButtonViewModel>()
                    buttons.addAll(
                        if (items.size > maxItems) items.subList(
                            0,
                            maxItems
                        ) else items
                    )
                    buttons
                }

    override fun getSectionList(): List<HomeButtonViewModel> =
        mutableListOf<HomeButtonViewModel>().apply {
            addAll(decCardSection.run {
                // Drops the entry at maxItems - 1, the slot where mapProducts puts the see-more
                // button. Nothing is dropped when items has maxItems entries or fewer, since no
                // see-more button was added.
                items.toMutableList().apply { if (size > maxItems) removeAt(maxItems - 1) }
            })
        }

    // True once a top banner has reused promoBannerSection, after which later banners go through
    // addPromoBanner; clearSections resets it.
    private var promoBannerShown = false

    // Returns the same list object as sections, not a copy, so later insert and remove calls
    // change what the caller holds. Sections that only addPromoBanner added are not in sectionMap
    // and are not part of the rebuilt list.
    override fun getPendingSections(): List<BaseSection> {
            val sorted = sections
            sorted.clear()
            sectionMap.toList()
                .sortedBy { it.first }
                .forEach {
                    it.second.apply {
                        // The slot number is stamped as index before the enabled check, so
                        // disabled sections also carry the index insertSection later compares
                        // against.
                        index = it.first
                        if (isEnabled)
                            sorted.add(this)
                    }
                }
            return sorted
        }

    override fun clearSections() {
        promoBannerShown = false
        // Drops only the extra banners made by addPromoBanner; promoBannerSection stays, and with
        // the flag reset the next top banner reuses it again.
        sections.removeIf { it is BannerPromoFBSection && it != promoBannerSection }
    }

    // The wallet card in slot 0; its filter lambda reads visibleButtons, so the buttons it shows
    // follow whatever mapProducts last stored in items.
    private val decCardSection by lazy {
        WalletCardSection(
            titleCard = appResources.getString(R.string.home_dec_card_label),
            incentiveCard = appResources.getString(R.string.home_dec_link),
            walletMsgError = appResources.getString(R.string.home_dec_wallet_error),
            skeletonConfig = SkeletonConfig.Builder().skeletonLayout(R.layout.skeleton_action_home).build(),
            cardStatus = DecCardStatus.Builder()
                .withShowingLoader(true)
                .withShowingBalance(false)
                .withVisibilityIcon(decManager.getVisibilityIcon())
                .build(),
            filter = { visibleButtons }
        ).apply {
            // position comes from the home_buttons_columns integer resource, and the skeleton
            // count is tied to maxItems so the placeholders match the visible button cap.
            position = appResources.getInteger2(R.integer.home_buttons_columns)
            skeletonConfig.skeletonNumber = this.maxItems
        }
    }

    // Shows 3 placeholders; loading starts true exactly when the carousel flag is on, the same
    // value passed as its enabled argument.
    private val featuredCarouselSection by lazy {
        val config =
            SkeletonConfig.Builder().skeletonLayout(R.layout.item_promotion).skeletonNumber(3)
                .orientation(2).build()
        SkeletonItemsSection(
            config,
            isFeatureActive(FeatureFlag.IS_HOME_FEATURED_CAROUSEL_ACTIVE)
        ).apply {
            title = appResources.getString(R.string.ads_home_carrousel_title)
            loading = isFeatureActive(FeatureFlag.IS_HOME_FEATURED_CAROUSEL_ACTIVE)
        }
    }

    private val marketplaceSection by lazy {
        StoreActiveState(
            isFeatureActive(FeatureFlag.IS_MKTPLACE_ACTIVE)
        )
    }

    // Not lazy like its neighbours, so its flag and strings are read when the mapper is
    // constructed.
    private val shirtCampaignBanner =
        OutlineButtonItem(
            R.drawable.bg_shirt_campaign_banner,
            appResources.getString(R.string.know_more),
            appResources.getString(R.string.shirt_campaign_title),
            isFeatureActive(FeatureFlag.IS_BANNER_SHIRT_CAMPAIGN_ACTIVE)
        )

    // Enabled only when both beginners flags are on.
    private val beginnersBannerSection by lazy {
        SecondaryButtonItem(
            R.drawable.bg_beginners_banner,
            appResources.getString(R.string.txt_beginner_banner_btn),
            appResources.getString(R.string.txt_beginner_banner),
            isFeatureActive(FeatureFlag.IS_BEGINNERS_ACTIVE) && isFeatureActive(
                FeatureFlag.IS_BEGINNERS_BANNER_ACTIVE
            )
        )
    }

    private val worldTriviaSection by lazy {
        DangerButtonItem(
            R.drawable.bg_global_trivia,
            appResources.getString(R.string.btnplaywin),
            appResources.getString(R.string.txtplaydescription),
            isFeatureActive(FeatureFlag.IS_WORLD_TRIVIA_ACTIVE)
        )
    }

    private val spidermanTriviaSection by lazy {
        IconButtonItem(
            R.drawable.bg_spiderman_trivia,
            appResources.getString(R.string.txt_spiderman_banner_btn),
            appResources.getString(R.string.txt_spiderman_banner),
            isFeatureActive(FeatureFlag.IS_SPIDERMAN_TRIVIA_ACTIVE)
        )
    }

    private val chancesTriviaSection by lazy {
        TextButtonItem(
            R.drawable.bg_new_trivia,
            appResources.getString(R.string.lbl_new_trivia_btn),
            appResources.getString(R.string.txt_new_trivia_banner),
            isFeatureActive(FeatureFlag.IS_CHANCES_TRIVIA_ACTIVE)
        )
    }

    private val messiTriviaSection by lazy {
        LinkButtonItem(
            R.drawable.bg_messi_trivia,
            appResources.getString(R.string.txt_messi_fan_btn),
            appResources.getString(R.string.txt_messi_fan_trivia),
            isFeatureActive(FeatureFlag.IS_MESSI_TRIVIA_ACTIVE)
        )
    }

    private val milaToSection by lazy {
        ActionButtonItem(
            R.drawable.bg_america_cup_trivia,
            appResources.getString(R.string.america_cup_trivia_lbl_btn),
            appResources.getString(R.string.america_cup_trivia_title),
            isFeatureActive(FeatureFlag.IS_AMERICA_CUP_ACTIVE)
        )
    }

    private val yearSummarySection by lazy {
        StoreHiddenState(
            isFeatureActive(FeatureFlag.YEAR_SUMMARY_2024_ACTIVE)
        )
    }

    private val caltaNixSection by lazy {
        StoreEnabledState(
            isFeatureActive(FeatureFlag.IS_CENTURY_GAME_ACTIVE)
        )
    }

    private val shareAppSection by lazy {
        StoreFlagState(
            isFeatureActive(FeatureFlag.IS_SHARE_APP_ACTIVE)
        )
    }

    // The banner text is taken from the config store under the referral reward amount key when the
    // section is first built.
    private val referralSection by lazy {
        BannerTextSection(
            bannerText = sessionManger.configStore.encryptValue(ResourceConfigKey.REFERRALS_REWARD_AMOUNT.key),
            enabled = isFeatureActive(FeatureFlag.IS_REFERRAL_ACTIVE)
        )
    }

    // Requires both the general flag and the banner flag.
    private val calvedorSection by lazy {
        StoreLoadingState(
            isFeatureActive(FeatureFlag.IS_CALVEDOR_ACTIVE) && isFeatureActive(FeatureFlag.IS_CALVEDOR_BANNER_ACTIVE),
        )
    }

    // Two horizontal placeholders, with margins 16 and 8 on the first item and 8 and 16 on the
    // last.
    private val adsCarouselSection by lazy {
        SkeletonListSection(
            SkeletonConfig.Builder().skeletonLayout(R.layout.item_ads_loading).skeletonNumber(2)
                .orientation(2).marginHorizontalFirstItem(Pair(16, 8))
                .marginHorizontalLastItem(Pair(8, 16)).build(),
            enabled = isFeatureActive(FeatureFlag.IS_HOME_ADS_CAROUSEL_ACTIVE)
        )
    }

    // Enabled only when all three flags are on; mapRenneDorBanner later overwrites isEnabled from
    // its data.
    private val renneDorCardSection by lazy {
        LabelSection(
            enabled = isFeatureActive(FeatureFlag.IS_RENNEDOR_CARD_AT_HOME_ACTIVE) && isFeatureActive(
                FeatureFlag.IS_DEC_CREATE_ACCOUNT_ACTIVE
            ) && isFeatureActive(FeatureFlag.IS_YPF_AM_ACTIVE),
        )
    }

    // These two carry no flag; mapBoxes and mapPendingTurn set isEnabled to true before inserting
    // them.
    private val pendingOrdersSection by lazy {
        StoreSearchState()
    }

    private val boxesPendingTurnSection by lazy {
        InputSection()
    }

    private val staticBannerSection by lazy {
        CynoVoSection(
            isFeatureActive(FeatureFlag.IS_ADVERTISING_PERMANENT_ACTIVE)
        ).apply {
            // selected mirrors the featured carousel flag, not this section's own flag.
            selected = isFeatureActive(FeatureFlag.IS_HOME_FEATURED_CAROUSEL_ACTIVE)
            message = appResources.getString(R.string.static_banner_home_title)
        }
    }

    // The reusable top banner; each mapPromoBanner call that fills it replaces its flag value.
    private val promoBannerSection by lazy {
        BannerPromoFBSection(
            flagEnabled2 = isFeatureActive(
                FeatureFlag.IS_HOME_PROMO_BANNER_ACTIVE
            )
        )
    }

    override fun mapNews(promotions: List<PromotionOnListViewModel>) =
        featuredCarouselSection.apply {
            // Replaces the carousel items with a copy of the promotions; if the section is already
            // listed, insertSection only changes its tag.
            items = promotions.toMutableList()
            insertSection(this)
        }

    // Removes the ads carousel and returns it, or null if it was not listed; mapLoadingSection,
    // mapBenefitsSection, mapFavoritesSection, mapShortcuts and mapAdsSection follow the same
    // pattern, each on its own section.
    override fun mapErrorSection(): BaseSection? =
        if (removeSection(adsCarouselSection) >= 0) adsCarouselSection else null

    override fun mapLoadingSection(): BaseSection? =
        if (removeSection(featuredCarouselSection) >= 0) featuredCarouselSection else null

    // Needs at least one order with at least one product, since the image comes from
    // pendingOrders[0].products[0]; an empty list throws IndexOutOfBoundsException. Three orders
    // give the multiple-orders string formatted with "3", one order gives the single-order string.
    override fun mapBoxes(pendingOrders: List<FullOrderDM>) =
        (if (pendingOrders.size > 1) appResources.getFormattedString(
            R.string.lbl_fullstore_multiple_pending_orders,
            pendingOrders.size.toString()
        ) else appResources.getString(R.string.lbl_fullstore_pending_order))
            .let { query ->
                pendingOrdersSection.apply {
                    // Enabled here so insertSection adds it when it is not listed yet.
                    isEnabled = true
                    searchQuery = query
                    setCategory(pendingOrders[0].products[0].imageUrl)
                    setLoading(true)
                    insertSection(this)
                }
            }

    override fun mapPendingTurn(boxesPendingTurn: BoxesPendingTurn) =
        boxesPendingTurnSection.apply {
            fillBoxesPendingTurn(
                this,
                color = boxesPendingTurn.serviceColor,
                date = boxesPendingTurn.serviceDate,
                img = boxesPendingTurn.serviceImg,
                time = boxesPendingTurn.serviceTime,
                title = appResources.getString(boxesPendingTurn.serviceTitle)
            )
        }.also {
            // isEnabled is set after filling so that insertSection adds the section if it is not
            // listed yet.
            it.isEnabled = true
            insertSection(boxesPendingTurnSection)
        }

    // Radial and linear gradients are converted in their original order; any other gradient type
    // is skipped.
    override fun mapSpecialDateItem(specialDate: SpecialDateDM) =
        mutableListOf<BaseGradient>().apply {
            specialDate.gradients.forEach {
                when (it) {
                    is RadialGradientDM -> RadialGradient(it.radius, it.center, it.colors).also {
                        add(it)
                    }

                    is LinearGradientDM -> LinearGradient(it.angle, it.colors).also {
                        add(it)
                    }

                    else -> {}
                }
            }
        }.let { gradients ->
            decCardSection.apply {
                // Stays null unless an image matching the device density is found.
                var imageSize: Int? = null
                // Picks the image for the device density, falling back to the first one
                val image =
                    if (specialDate.image.isNotEmpty()) specialDate.image.firstOrNull {
                        // imageSize is set inside the search predicate, only on the match: 64 when
                        // the density name equals the XXXHDPI or XXHDPI code name, 80 for any
                        // other matched density.
                        it.contains("img-" + FormatUtils.getDensityName()).also { found ->
                            if (found)
                                imageSize = FormatUtils.getDensityName()
                                    .takeIf { it == Density.XXXHDPI.codeName || it == Density.XXHDPI.codeName }
                                    ?.let { 64 } ?: 80
                        }
                    }
                        ?: specialDate.image.first() else ""
                // topMargin 85 and headerHeight 190 are fixed; buttonSectionMargin is the size
                // picked above, or null when the first image was taken as the fallback or the list
                // was empty.
                cardData = SpecialDateConfig(
                    imgUrl = image,
                    gradients = gradients,
                    topMargin = 85,
                    headerHeight = 190,
                    buttonSectionMargin = imageSize
                )
            }.also { this@HomeSectionsMapper3.insertSection(it) }
        }

    // True when the current card status hides the incentive, so it follows the last status set by
    // mapAlerts.
    override fun hasPendingTurn(): Boolean =
        decCardSection.run {
            !cardStatus.showIncentive
        }

    override fun mapBenefitsSection() =
        if (removeSection(renneDorCardSection) >= 0) renneDorCardSection else null

    override fun mapFavoritesSection() =
        if (removeSection(boxesPendingTurnSection) >= 0) boxesPendingTurnSection else null

    // Replaces the buttons; when there are more than maxItems, a see-more button goes in at
    // maxItems - 1, the entry getSectionList drops again. With maxItems 8, eight buttons add
    // nothing, while nine buttons give 10 items.
    override fun mapProducts(buttons: List<HomeButtonViewModel>) =
        decCardSection.apply {
            this.items.clear()
            this.items.addAll(buttons)
            if (this.items.size > this.maxItems)
                this.items.add(this.maxItems - 1, createSeeMoreButton())
        }.also {
            insertSection(this.decCardSection)
        }

    override fun mapPromoBanner(
        infoBanner: PromoBannerParamDM,
        flagEnabled: Boolean,
        top: Boolean, type: Int,
        auth: Boolean,
        screenTitle: String
    ): BaseSection {
        // Only the first top banner since clearSections reuses promoBannerSection; a non-top
        // banner, or any later top banner, becomes a new section through addPromoBanner.
        return if (!promoBannerShown && top)
            promoBannerSection.apply {
                imgBanner = infoBanner.image
                title = infoBanner.title
                btnText = infoBanner.buttonTitle
                eventFB = infoBanner.event
                eventRedirectFB = infoBanner.eventRedirect
                action = infoBanner.action
                this.type = type
                this.auth = auth
                flagEnabled2 = flagEnabled
                this.screenTitle = screenTitle
                // Set to true whatever the flag argument is, so insertSection adds the banner if
                // it is not listed.
                isEnabled = true
                isTop = true
                insertSection(this)
                promoBannerShown = true
            }
        else addPromoBanner(infoBanner, flagEnabled, type, auth, top)
    }

    private fun addPromoBanner(
        dm: PromoBannerParamDM,
        flagEnabled: Boolean,
        type: Int,
        auth: Boolean,
        top: Boolean
    ): BaseSection =
        BannerPromoFBSection(
            imgBanner = dm.image,
            title = dm.title,
            btnText = dm.buttonTitle,
            eventFB = dm.event,
            eventRedirectFB = dm.eventRedirect,
            action = dm.action,
            type = type,
            auth = auth,
            isTop = top,
            screenTitle = dm.screenTitle,
            flagEnabled2 = flagEnabled
        ).also {
            // promoBannerSection also counts as a top banner here, so a new top banner goes after
            // the last listed one. With sections card, promo, topA, a new top banner lands at 3;
            // if neither a top banner nor promoBannerSection is listed, indexOf gives -1 and the
            // position is 0.
            val after =
                sections.lastOrNull { section -> section is BannerPromoFBSection && section.isTop }
            val position =
                if (top) sections.indexOf(after ?: promoBannerSection) + 1 else sections.size
            // index and tag take the list position, not a slot number from sectionMap.
            it.index = position
            it.tag = StoreTabState(position)
            if (top) sections.add(position, it) else sections.add(it)
        }

    // Ads with an empty imgUrl are dropped before sorting.
    override fun mapSliderBanners(listAds: List<AdsDM>): BaseSection {
        val items = mutableListOf<AdsDM>()
        val currentList = mutableListOf<AdsDM>()
        listAds.forEach { ad ->
            if (ad.imgUrl.isNotEmpty()) currentList.add(ad)
        }
        items.addAll(currentList)
        if (items.size > 1) items.sortBy { it.position } // orders 1,2,3...
        // A single ad is flagged isOnlyItem; otherwise the last ad after sorting is flagged
        // isLastPosition. apply changes the AdsDM objects themselves, so the caller's instances
        // carry the flags too. An empty result still reaches insertSection with no items.
        if (items.size == 1) items[0] = items[0].run {
            this.apply { this.isOnlyItem = true }
        } else if (items.isNotEmpty()) items[items.lastIndex] =
            items[items.lastIndex].run { this.apply { this.isLastPosition = true } }
        return adsCarouselSection.apply {
            this.items = items
            insertSection(this)
        }
    }

    override fun mapStoreBoxBenefit(banner: CynoVoBenefitResponseDM.CynoVoBenefitDM) =
        staticBannerSection.apply {
            // Stores the benefit and inserts the static banner, whose enabled state comes only
            // from its flag.
            benefit = banner
            insertSection(this)
        }


    override fun mapSpecialDate(entryTime: Long) =
        decCardSection.apply {
            // Sets the card subtitle from the formatted entry time, while mapEmptySection clears
            // it; for a card that is already listed, insertSection only retags it.
            subtitle = FormatUtils.formatLong(entryTime)
        }.apply { insertSection(this) }

    override fun mapEmptySection() =
        decCardSection.apply {
            subtitle = ""
        }.apply { insertSection(this) }

    override fun mapShortcuts() =
        if (removeSection(staticBannerSection) >= 0) staticBannerSection else null

    override fun mapAdsSection() =
        if (removeSection(promoBannerSection) >= 0) promoBannerSection else null

    override fun mapRenneDorBanner(naranjaDm: RenneDorBannerDM) =
        renneDorCardSection.apply {
            // The enabled state comes from the data, so a disabled banner that is not listed stays
            // out, while one already listed stays and is retagged.
            isEnabled = naranjaDm.isEnabled
            label = naranjaDm.amount
            count = naranjaDm.img
            insertSection(this)
        }

    override fun mapAlerts(decCardStatus: DecCardStatus) =
        decCardSection.apply {
            // Replaces the whole card status, which hasPendingTurn reads afterwards.
            cardStatus = decCardStatus
        }.also {
            insertSection(it)
        }

    override fun mapVisibility(visible: Boolean) =
        decCardSection.apply {
            // Stores the visibility in isEnabled2, then inserts or retags the card.
            isEnabled2 = visible
        }.also {
            insertSection(it)
        }

    // Marks an already listed section as updated, or inserts an enabled one before the first section with a higher index
    private fun insertSection(section: BaseSection) {
        val index = sections.indexOf(section)
        if (index >= 0) {
            section.tag = StoreIndexState(index)
        } else {
            if (section.isEnabled) {
                // Keeps sections in ascending index order: with listed indexes 0, 4 and 7, a
                // section of index 5 goes to position 2, and with no higher index it is appended.
                // A disabled section that is not listed is left out and gets no tag.
                val position = sections.indexOfFirst { it.index > section.index }
                section.tag =
                    StoreTabState(if (position >= 0) position else sections.size)
                sections.add(
                    if (position >= 0) position else sections.size,
                    section
                )
            }
        }
    }

    // Returns the former position, or -1 when absent, which the remove-and-return methods test
    // with >= 0; the tag is set only when something was removed.
    private fun removeSection(section: BaseSection): Int {
        val index = sections.indexOf(section)
        if (index >= 0) {
            section.tag = StoreCountState(index)
            sections.remove(section)
        }
        return index
    }

    private fun fillBoxesPendingTurn(
        section: InputSection,
        color: Int,
        date: String,
        img: Int,
        time: String,
        title: String
    ) =
        section.apply {
            // The time must contain a colon: "14:30:00" becomes "14:30 hs.", while a value without
            // one throws at lst[1]. The color and image ints are stored in maxLength and
            // minLength.
            val lst = time.split(":")
            maxLength = color
            text = date
            minLength = img
            error = "${lst[0]}:${lst[1]} hs."
            hint = title
        }

    // Reads the flag on each call, while lazily built sections keep the value they saw on first
    // access.
    private fun isFeatureActive(flag: FeatureFlag): Boolean =
        sessionManger.configStore.isAvailable(flag)

    // Uses only local resources; icon stays empty and fromLocal is true together with a drawable.
    private fun createSeeMoreButton(): HomeButtonViewModel {
        return HomeButtonViewModel(
            title = appResources.getString(R.string.txt_see_more_options),
            icon = "",
            action = appResources.getString(R.string.action_see_more_options),
            analytic = appResources.getString(R.string.analytic_home_more_actions),
            localRsc = R.drawable.ic_buttons_more,
            fromLocal = true
        )
    }

    // The slot numbers fix the order getPendingSections produces, from the card at 0 to the
    // share-app section at 20.
    private fun createSectionMap() = hashMapOf(
        0 to decCardSection,
        1 to pendingOrdersSection,
        2 to boxesPendingTurnSection,
        3 to renneDorCardSection,
        4 to adsCarouselSection,
        5 to promoBannerSection,
        6 to yearSummarySection,
        7 to featuredCarouselSection,
        8 to staticBannerSection,
        9 to referralSection,
        10 to chancesTriviaSection,
        11 to spidermanTriviaSection,
        12 to milaToSection,
        13 to shirtCampaignBanner,
        14 to messiTriviaSection,
        15 to beginnersBannerSection,
        16 to caltaNixSection,
        17 to calvedorSection,
        18 to marketplaceSection,
        19 to worldTriviaSection,
        20 to shareAppSection
    )
}
