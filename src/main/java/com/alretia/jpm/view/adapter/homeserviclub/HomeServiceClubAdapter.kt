/*
 * Renders a mixed list of store sections by mapping each item's class to an integer view type, and
 * each view type to a holder, a binding layout and a callback interface. getItemViewType picks the
 * type from the item at a position. onCreateViewHolder builds the matching holder and casts the
 * shared factory to the interface that holder needs. onBindViewHolder casts the item again to the
 * class that holder binds. The three methods must agree: a new item class needs a type constant, a
 * creation branch and, where the holder reads data, a bind branch.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.ActionButtonItem
import app.store.BannerPromoFBSection
import app.store.BannerTextSection
import app.store.BaseButtonItem
import app.store.BaseSection
import app.store.DangerButtonItem
import app.store.EmptyStoreState
import app.store.IconButtonItem
import app.store.InputSection
import app.store.LabelSection
import app.store.LinkButtonItem
import app.store.OutlineButtonItem
import app.store.SecondaryButtonItem
import app.store.SkeletonItemsSection
import app.store.SkeletonListSection
import app.store.StoreActiveState
import app.store.StoreAdsView
import app.store.StoreBenefitView
import app.store.CynoVoSection
import app.store.CynoVoView
import app.store.StoreCartView
import app.store.StoreEnabledState
import app.store.StoreFilterView
import app.store.StoreFlagState
import app.store.StoreHiddenState
import app.store.StoreListView
import app.store.StoreLoadingState
import app.store.StoreLoadingView
import app.store.StoreLocationView
import app.store.StoreMarketplaceView
import app.store.StoreOrderHistoryView
import app.store.StoreOrderView
import app.store.StoreRefreshView
import app.store.StoreScreenView
import app.store.StoreSearchState
import app.store.StoreSuccessView
import app.store.StoreView
import app.store.TextButtonItem
import app.store.WalletCardSection
import app.ui.binding.JdsCardBinding
import app.ui.binding.HomeActionsSectionBinding
import app.ui.binding.HomeButtonsBinding
import app.ui.binding.HomePromotionsItemBinding
import app.ui.binding.HomeReferralSectionBinding
import app.ui.binding.HomeShareSectionBinding
import app.ui.binding.HomeTempBannerBinding
import app.ui.binding.ItemBannerSummaryYearBinding
import app.ui.binding.ItemHomeAdsBinding
import app.ui.binding.ItemHomeRennedorBinding
import app.ui.binding.YpfMarketplaceBinding
import app.ui.binding.PendingOrderSectionBinding
import app.ui.binding.PendingTurnBoxBinding
import app.ui.binding.SingleActionSectionBinding
import app.ui.binding.SkeletonHomeBinding
import app.exception.IllegalItemTypeException
import app.adapter3.BaseItemAdapter
import items.ListItem

/**
 * The cast to MutableList<ListItem> is not checked at runtime, because List and MutableList share
 * one JVM interface and generic arguments are erased.
 */
class HomeServiceClubAdapter(factory: StoreScreenView?, list: List<BaseSection>) :
    BaseItemAdapter(factory, list as MutableList<ListItem>) {

    /**
     * The values only need to be distinct, because onCreateViewHolder compares them in order and
     * the first equal branch wins; 4 is not used.
     */
    private val viewTypeGeneral: Int = 1
    private val viewTypeCategory: Int = 2
    private val viewTypeBanner: Int = 3
    private val viewTypeSection: Int = 5
    private val viewTypeHeader: Int = 6
    private val viewTypeReferral: Int = 7
    private val viewTypeFooter: Int = 8
    private val viewTypeSearch: Int = 9
    private val viewTypeList: Int = 10
    private val viewTypeProgress: Int = 11
    private val viewTypeCard: Int = 12
    private val viewTypeSpacer: Int = 13
    private val viewTypeGrid: Int = 14
    private val viewTypeTitle: Int = 15
    private val viewTypeInfo: Int = 16
    private val viewTypeNotice: Int = 17
    private val viewTypeBanner2: Int = 18
    private val viewTypeAds: Int = 19
    private val viewTypeWidget: Int = 20
    private val viewTypeCarousel: Int = 21
    private val viewTypeCompact: Int = 22
    private val viewTypeFooterLink: Int = 23
    private val viewTypeFallback: Int = 24

    /**
     * The parameter is the adapter position despite its name. Classes are tested in the order
     * listed, so a subtype of an earlier class would take the earlier type. Any unlisted class
     * throws IllegalItemTypeException when RecyclerView asks for the type during layout.
     */
    override fun getItemViewType(viewType: Int): Int {
        // For example, a BannerTextSection at position 3 yields 14; onCreateViewHolder then builds
        // a ReferralHolder over HomeReferralSectionBinding, and onBindViewHolder casts the same
        // item to BannerTextSection.
        return when (val item = itemsList[viewType]) {
            is StoreSearchState -> viewTypeCategory
            is InputSection -> viewTypeBanner
            is StoreEnabledState -> viewTypeSection
            is StoreActiveState -> viewTypeHeader
            is DangerButtonItem -> viewTypeProgress
            is SkeletonItemsSection -> viewTypeReferral
            is StoreFlagState -> viewTypeFooter
            is CynoVoSection -> viewTypeSearch
            is EmptyStoreState -> viewTypeList
            is WalletCardSection -> viewTypeGeneral
            is StoreHiddenState -> viewTypeCard
            is StoreLoadingState -> viewTypeSpacer
            is BannerTextSection -> viewTypeGrid
            is SecondaryButtonItem -> viewTypeTitle
            is IconButtonItem -> viewTypeInfo
            is TextButtonItem -> viewTypeNotice
            is LinkButtonItem -> viewTypeBanner2
            is ActionButtonItem -> viewTypeAds
            is OutlineButtonItem -> viewTypeWidget
            is SkeletonListSection -> viewTypeCarousel
            is BannerPromoFBSection -> viewTypeCompact
            is LabelSection -> viewTypeFooterLink
            else -> throw IllegalItemTypeException()
        }
    }

    /**
     * Dispatches on the holder's class, not the view type. ActionButtonHolder, PlaceholderHolder
     * and LoadingHolder have no branch and are never bound here. DoubleButtonHolder,
     * ChoiceButtonHolder and SingleActionHolder bind without the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextActionHolder -> {
                // Each cast relies on getItemViewType having sent only matching item classes to
                // this holder; a mismatch throws ClassCastException at bind time.
                holder.bind(itemsList[position] as BaseSection)
            }
            is HighlightCardHolder -> {
                holder.bind(itemsList[position] as BaseSection)
            }
            is DoubleButtonHolder -> {
                holder.bind()
            }
            is ChoiceButtonHolder -> {
                holder.bind()
            }
            is HorizontalCarouselHolder -> {
                holder.bind(itemsList[position] as BaseSection)
            }
            is CynoVoViewHolder -> {
                holder.bind(itemsList[position] as BaseSection)
            }
            is DecHomeViewHolder -> {
                // Marking the holder non-recyclable before binding makes RecyclerView discard its
                // view when it leaves the screen instead of reusing it for another
                // WalletCardSection.
                holder.setIsRecyclable(false)
                holder.bindSection(itemsList[position] as BaseSection)
            }
            is ServiceClubViewHolder -> {
                holder.bindItem(itemsList[position] as BaseSection)
            }
            is SingleActionHolder -> {
                holder.bind()
            }
            is ReferralHolder -> {
                // BannerTextSection is the only class mapped to viewTypeGrid, so the narrower cast
                // holds.
                holder.bind(itemsList[position] as BannerTextSection)
            }
            is ImageSectionHolder -> {
                // ImageSectionHolder serves several view types, so the item behind each of them
                // must be a BaseButtonItem for this cast to succeed.
                holder.bind(itemsList[position] as BaseButtonItem)
            }
            is BannerAdsCarouselViewHolder -> {
                // SkeletonListSection is the only class mapped to viewTypeCarousel, so this cast
                // holds.
                holder.bind(itemsList[position] as SkeletonListSection)
            }
            is RemoteImageHolder -> {
                holder.bind(itemsList[position] as BaseSection)
            }
            is SkeletonItemHolder -> {
                holder.bind(itemsList[position] as BaseSection)
            }
        }
    }

    /**
     * Each branch casts the inherited factory to the interface its holder takes. If factory does
     * not implement it, the cast throws the first time that view type is created. A null factory
     * also throws, because every target is a non-null type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Every branch returns from the function directly, so the value of the when itself is
        // never used.
        return when {
            viewType == viewTypeGeneral -> {
                // WalletCardSection items are created here.
                return DecHomeViewHolder(
                    HomeButtonsBinding.inflate(layoutInflater, parent, false),
                    factory as StoreLocationView,
                )
            }

            viewType == viewTypeCategory -> {
                return TextActionHolder(
                    PendingOrderSectionBinding.inflate(layoutInflater, parent, false),
                    factory as StoreMarketplaceView,
                )
            }

            viewType == viewTypeBanner -> {
                return HighlightCardHolder(
                    PendingTurnBoxBinding.inflate(layoutInflater, parent, false),
                    factory as StoreLoadingView,
                )
            }

            // StoreEnabledState items come here; this holder is bound without its section, so no
            // item data reaches it through onBindViewHolder.
            viewType == viewTypeSection -> {
                return DoubleButtonHolder(
                    JdsCardBinding.inflate(layoutInflater, parent, false),
                    factory as CynoVoView,
                )
            }

            viewType == viewTypeHeader -> {
                return ChoiceButtonHolder(
                    YpfMarketplaceBinding.inflate(layoutInflater, parent, false),
                    factory as StoreOrderView,
                )
            }

            viewType == viewTypeReferral -> {
                return HorizontalCarouselHolder(
                    HomePromotionsItemBinding.inflate(layoutInflater, parent, false),
                    factory as StoreCartView,
                )
            }

            // StoreFlagState items come here; onBindViewHolder has no branch for
            // ActionButtonHolder.
            viewType == viewTypeFooter -> {
                return ActionButtonHolder(
                    HomeShareSectionBinding.inflate(layoutInflater, parent, false),
                    factory as StoreFilterView,
                )
            }

            viewType == viewTypeSearch -> {
                return CynoVoViewHolder(
                    HomeTempBannerBinding.inflate(layoutInflater, parent, false),
                    factory as StoreBenefitView,
                )
            }

            viewType == viewTypeCard -> {
                return ServiceClubViewHolder(
                    ItemBannerSummaryYearBinding.inflate(layoutInflater, parent, false),
                    factory as StoreListView,
                )
            }

            viewType == viewTypeSpacer -> {
                return SingleActionHolder(
                    SingleActionSectionBinding.inflate(layoutInflater, parent, false),
                    factory as StoreSuccessView,
                )
            }

            // EmptyStoreState items get the skeleton layout; with no bind branch, the holder shows
            // the layout as created.
            viewType == viewTypeList -> {
                return PlaceholderHolder(
                    SkeletonHomeBinding.inflate(layoutInflater, parent, false),
                    factory as StoreView,
                )
            }

            viewType == viewTypeGrid -> {
                return ReferralHolder(
                    HomeReferralSectionBinding.inflate(layoutInflater, parent, false),
                    factory as StoreOrderHistoryView,
                )
            }

            // Eight view types share one holder and layout. Three view types inflate
            // YpfMarketplaceBinding: this one, viewTypeHeader and viewTypeCompact.
            viewType == viewTypeProgress || viewType == viewTypeTitle || viewType == viewTypeInfo || viewType == viewTypeNotice || viewType == viewTypeBanner2 || viewType == viewTypeAds || viewType == viewTypeWidget || viewType == viewTypeFallback -> {
                // All eight types take StoreOrderView as their factory interface, as
                // ChoiceButtonHolder and RemoteImageHolder do.
                return ImageSectionHolder(
                    YpfMarketplaceBinding.inflate(layoutInflater, parent, false),
                    factory as StoreOrderView,
                )
            }

            viewType == viewTypeCarousel -> {
                return BannerAdsCarouselViewHolder(
                    ItemHomeAdsBinding.inflate(layoutInflater, parent, false),
                    factory as StoreAdsView,
                )
            }

            viewType == viewTypeCompact -> {
                return RemoteImageHolder(
                    YpfMarketplaceBinding.inflate(layoutInflater, parent, false),
                    factory as StoreOrderView,
                )
            }

            viewType == viewTypeFooterLink -> {
                return SkeletonItemHolder(
                    ItemHomeRennedorBinding.inflate(layoutInflater, parent, false),
                    factory as StoreRefreshView,
                )
            }

            else -> {
                // Any view type not matched above falls through to this holder, which, like
                // PlaceholderHolder, only needs factory to be a StoreView.
                return LoadingHolder(
                    HomeActionsSectionBinding.inflate(layoutInflater, parent, false),
                    factory as StoreView,
                )
            }
        }
    }
}
