/*
 * Renders a mixed list of section models in a RecyclerView. getItemViewType maps each section's
 * class to an integer type, onCreateViewHolder turns that type into a layout binding and a
 * matching holder, and onBindViewHolder picks the cast from the holder's class, so the three
 * mappings must stay in step. Holders get their callbacks either from the base adapter's factory,
 * cast to the interface each one needs, or from listener fields filled through the setters.
 * Expandable sections share an at-most-one-open state that setExpandedPosition maintains.
 */
package app.alrarel.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.account.AccountActionView
import app.account.AccountAlertView
import app.account.AccountBalanceView
import app.account.AccountCountView
import app.account.AccountDetailView
import app.account.AccountScreen
import app.account.AccountSettingsView
import app.account.AccountView

import app.adapter3.BaseItemAdapter

import app.cp.sections.CPMembershipSection
import app.cp.sections.ButtonSection as FSButtonSection
import app.cp.sections.FwDescriptionSection as FSCarrouselSection
import app.cp.sections.ParkingSessionVM as FSChargerActivitySection
import app.cp.sections.TextSection as FSExpandableSection
import app.cp.sections.LabelSection as FSLabelSection
import app.cp.sections.ExpiryNoticeSection as FSMemberShipSection
import app.cp.sections.CaptionLabelSection as FSTermsAndConditionsSection
import app.cp.sections.LockerInfoVM as FWNextBookingSection
import app.cp.sections.DescriptionCountSection as FWServicesSection
import app.cp.sections.LockerStatusSection as LRBookingSection
import app.cp.sections.ParkingTimesSection as PBActivityCardSection
import app.cp.sections.RichTextSection
import app.cp.sections.ClubSection as TermsSection

import app.ui.binding.CouponMembershipBinding
import app.ui.binding.FsChatbotItemBinding
import app.ui.binding.FsExpandableSectionBinding
import app.ui.binding.FsSectionLabelBinding
import app.ui.binding.ItemFsTermCondSectionBinding
import app.ui.binding.AlraRelCarouselBinding
import app.ui.binding.AlraRelServicesBinding
import app.ui.binding.ItemBikeHistoryHomeBinding
import app.ui.binding.ItemChargerSectionHistoryBinding
import app.ui.binding.ItemFsBookingLockerBinding
import app.ui.binding.ItemBrasaVexSectionButtonBinding
import app.ui.binding.ItemLockerRoomNextBookingBinding
import app.ui.binding.MembershipItemBinding

import app.ui.sections2.ActionRowViewHolder
import app.ui.sections2.ActivityViewHolder
import app.ui.sections2.BookingSummaryViewHolder
import app.ui.sections2.BookingViewHolder
import app.ui.sections2.ButtonSectionViewHolder
import app.ui.sections2.EmptyViewHolder
import app.ui.sections2.ExpandableViewHolder
import app.ui.sections2.HistorySectionViewHolder
import app.ui.sections2.IconListViewHolder
import app.ui.sections2.LabelViewHolder
import app.ui.sections2.MembershipViewHolder
import app.ui.sections2.ServicesViewHolder
import app.ui.sections2.TextActionViewHolder
import app.ui.sections2.TypefaceViewHolder

class SectionAdapter(mListener: AccountDetailView) : BaseItemAdapter(mListener) {

    /**
     * View type ids must stay distinct because onCreateViewHolder switches on them, and any id not
     * listed falls into its empty fallback branch.
     */
    private val TYPE_CAROUSEL: Int = 1
    private val TYPE_BUTTON: Int = 2
    private val TYPE_SERVICES: Int = 3
    private val TYPE_LABEL: Int = 4
    private val TYPE_EXPANDABLE: Int = 5
    private val TYPE_TERMS: Int = 6
    private val TYPE_MEMBERSHIP: Int = 7
    private val TYPE_PB_ACTIVITY: Int = 8
    private val TYPE_NEXT_BOOKING: Int = 9
    private val TYPE_LR_BOOKING: Int = 10
    private val TYPE_CP_MEMBERSHIP: Int = 11
    private val TYPE_FW_NEXT: Int = 12
    private val TYPE_CHARGER: Int = 13
    private val TYPE_TERMS_ALT: Int = 14

    /**
     * Listener fields are read only when a holder is built, so they must be set before rows are
     * first created; changing one later leaves holders already created with the old value.
     */
    private var cpMembershipListener: AccountView? = null
    private var chargerListener: AccountActionView? = null
    private var termsListener: AccountBalanceView? = null

    /**
     * Handed to ActivityViewHolder on creation; null is accepted and passed to the holder as is.
     */
    private var cardListener: AccountScreen? = null

    // Toggles the tapped expandable section and collapses all others
    private fun setExpandedPosition(position: Int) {
        // Example: if the section at index 2 is open and index 5 is tapped, index 2 becomes false
        // and index 5 true; tapping 5 again leaves every section closed. Every expandable row is
        // refreshed, even ones whose state did not change.
        itemsList.forEachIndexed { index, sectionVM ->
            if (sectionVM is FSExpandableSection) {
                sectionVM.expanded = if (index == position) !sectionVM.expanded else false
                notifyItemChanged(index)
            }
        }
        (factory as AccountDetailView?)?.setLimit(position)
    }

    /**
     * Items are cast to BaseSection first, so any other element in the list throws
     * ClassCastException. Branches are tested top to bottom and the first match wins, which
     * matters if one section class extends another.
     */
    override fun getItemViewType(position: Int): Int = when (val item = itemsList[position] as app.cp.sections.BaseSection) {
        is FSCarrouselSection -> TYPE_CAROUSEL
        is FSMemberShipSection -> TYPE_MEMBERSHIP
        is FSButtonSection -> TYPE_BUTTON
        is FSChargerActivitySection -> TYPE_CHARGER
        is FWServicesSection -> TYPE_SERVICES
        is FSLabelSection -> TYPE_LABEL
        is FSExpandableSection -> TYPE_EXPANDABLE
        is RichTextSection -> TYPE_FW_NEXT
        is FSTermsAndConditionsSection -> TYPE_TERMS_ALT
        is TermsSection -> TYPE_TERMS
        is PBActivityCardSection -> TYPE_PB_ACTIVITY
        is FWNextBookingSection -> TYPE_NEXT_BOOKING
        is LRBookingSection -> TYPE_LR_BOOKING
        is CPMembershipSection -> TYPE_CP_MEMBERSHIP
    }

    /**
     * Dispatch goes by the holder's class rather than the view type, and the item is cast to the
     * section type that holder expects; a holder matching no branch is left unbound.
     * TypefaceViewHolder binds without reading the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconListViewHolder -> holder.bind(itemsList[position] as FSCarrouselSection)
            is MembershipViewHolder -> holder.bind(itemsList[position] as FSMemberShipSection)
            is BookingSummaryViewHolder -> holder.bind(itemsList[position] as LRBookingSection)
            is ButtonSectionViewHolder -> holder.bind(itemsList[position] as FSButtonSection)
            is ServicesViewHolder -> holder.bind(itemsList[position] as FWServicesSection)
            is LabelViewHolder -> holder.bind(itemsList[position] as FSLabelSection)
            is ExpandableViewHolder -> holder.bind(itemsList[position] as FSExpandableSection, ::setExpandedPosition)
            is ActionRowViewHolder -> holder.bind(itemsList[position] as FSTermsAndConditionsSection)
            is TypefaceViewHolder -> holder.bind()
            is ActivityViewHolder -> holder.bind(itemsList[position] as PBActivityCardSection)
            is BookingViewHolder -> holder.bind(itemsList[position] as FWNextBookingSection)
            is TextActionViewHolder -> holder.bind(itemsList[position] as CPMembershipSection)
            is HistorySectionViewHolder -> holder.bind(itemsList[position] as FSChargerActivitySection)
        }
    }

    /**
     * Each branch inflates with the parent given but not attached, since RecyclerView attaches
     * rows itself. A factory cast yields null when factory is null, but throws ClassCastException
     * when factory does not implement the requested interface.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_CAROUSEL -> {
            val binding = AlraRelCarouselBinding.inflate(createInflater(parent), parent, false)
            IconListViewHolder(binding, (factory as AccountCountView?))
        }
        TYPE_MEMBERSHIP -> {
            val binding = MembershipItemBinding.inflate(createInflater(parent), parent, false)
            MembershipViewHolder(binding, (factory as AccountSettingsView?))
        }
        TYPE_BUTTON -> {
            val binding = ItemBrasaVexSectionButtonBinding.inflate(createInflater(parent), parent, false)
            ButtonSectionViewHolder(binding, (factory as AccountSettingsView?))
        }
        TYPE_SERVICES -> {
            val binding = AlraRelServicesBinding.inflate(createInflater(parent), parent, false)
            ServicesViewHolder(binding, (factory as AccountDetailView?))
        }
        TYPE_LABEL -> {
            val binding = FsSectionLabelBinding.inflate(createInflater(parent), parent, false)
            LabelViewHolder(binding, (factory as AccountDetailView?))
        }
        // Rich text sections reuse the expandable layout and holder.
        TYPE_EXPANDABLE, TYPE_FW_NEXT -> {
            val binding = FsExpandableSectionBinding.inflate(createInflater(parent), parent, false)
            ExpandableViewHolder(binding, (factory as AccountDetailView?))
        }
        TYPE_TERMS -> {
            val binding = FsChatbotItemBinding.inflate(createInflater(parent), parent, false)
            TypefaceViewHolder(binding, (factory as AccountAlertView?))
        }
        TYPE_PB_ACTIVITY -> {
            val binding = ItemBikeHistoryHomeBinding.inflate(createInflater(parent), parent, false)
            // These branches take the adapter's own listener fields instead of factory, so each
            // holder gets whatever the matching setter last stored before it was built.
            ActivityViewHolder(binding, cardListener)
        }
        TYPE_NEXT_BOOKING -> {
            val binding = ItemFsBookingLockerBinding.inflate(createInflater(parent), parent, false)
            BookingViewHolder(binding)
        }
        TYPE_LR_BOOKING -> {
            val binding = ItemLockerRoomNextBookingBinding.inflate(createInflater(parent), parent, false)
            BookingSummaryViewHolder(binding)
        }
        TYPE_CP_MEMBERSHIP -> {
            val binding = CouponMembershipBinding.inflate(createInflater(parent), parent, false)
            TextActionViewHolder(binding, cpMembershipListener)
        }
        TYPE_CHARGER -> {
            val binding = ItemChargerSectionHistoryBinding.inflate(createInflater(parent), parent, false)
            HistorySectionViewHolder(binding, chargerListener)
        }
        TYPE_TERMS_ALT -> {
            val binding = ItemFsTermCondSectionBinding.inflate(createInflater(parent), parent, false)
            ActionRowViewHolder(binding, termsListener)
        }
        else -> {
            // Unknown view types fall back to an empty holder on the carousel layout, so an
            // unlisted id gives a blank row instead of failing in creation.
            val binding = AlraRelCarouselBinding.inflate(createInflater(parent), parent, false)
            EmptyViewHolder(binding, (factory as AccountDetailView?))
        }
    }

    /**
     * Stores the listener used by activity card holders created after this call.
     */
    fun setCardListener(listener: AccountScreen?) {
        cardListener = listener
    }

    /**
     * Stores the listener used by membership text holders created after this call.
     */
    fun setCpMembershipListener(listener: AccountView?) {
        cpMembershipListener = listener
    }

    /**
     * Stores the listener used by charger history holders created after this call.
     */
    fun setChargerListener(listener: AccountActionView?) {
        chargerListener = listener
    }

    /**
     * Stores the listener used by terms action row holders created after this call.
     */
    fun setTermsListener(listener: AccountBalanceView?) {
        termsListener = listener
    }
}
