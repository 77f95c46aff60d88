/*
 * Drives the year-summary list. Each Section entry is mapped to a view type code, the code picks a
 * layout and holder class, and binding casts the entry back to the section class that holder
 * expects. The mapping in getItemViewType and the holder choice in onCreateViewHolder must stay in
 * step, since onBindViewHolder dispatches on the holder class alone. After creation, entries can
 * be replaced, removed or toggled between skeleton and data display, each followed by a notify
 * call so that RecyclerView redraws only the affected rows.
 */
package app.yearsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.alert.AlertScreen
import app.ui.binding.HomeActionsSectionBinding
import app.ui.binding.ItemYearsummaryFullstoreBinding
import app.ui.binding.ItemYearsummaryHeaderBinding
import app.ui.binding.ItemYearsummaryPeldavelBinding
import app.ui.binding.YearSummaryCarrouselBinding
import app.ui.binding.YearSummaryExchangesBinding
import app.ui.binding.YearSummaryFooterBinding
import app.ui.binding.YearSummaryProfileItemBinding
import app.ui.binding.YearSummarySavingsBinding
import com.alretia.jpm.view.adapter.homeserviclub.LoadingHolder
import items.ListItem
import sections.BaseSection
import sections.CardEnd
import sections.CarouselSections as CarrouselSection
import sections.KmsSection as HeaderSection
import sections.Section
import sections.ExchangesSection as UserExchangesInfo
import sections.FullTextSection as UserFullStoreInfo
import sections.ProfileTopSection as UserProfileTypeInfo
import sections.SavingsSection as UserSavingsInfo
import sections.ServiceClubSection as UserPeldaVelInfo

class SectionAdapter(
    list: List<Section>,
    factory: AlertScreen?
) : BaseItemAdapter(factory, ArrayList<ListItem>(list)) {

    /**
     * View type codes. They only need to be distinct from each other; 0 is left for sections with
     * no dedicated layout.
     */
    private val headerType = 1
    private val footerType = 9
    private val carrouselType = 8
    private val fullStoreType = 3
    private val savingsType = 4
    private val profileType = 7
    private val peldaVelType = 5
    private val exchangesType = 6

    /**
     * Example: a KmsSection at position 0 yields 1, which onCreateViewHolder turns into a
     * HeaderHolder. Any Section not listed maps to 0 and ends up in the loading layout.
     */
    override fun getItemViewType(position: Int): Int {
    return when (itemsList[position] as Section) {

            is HeaderSection -> headerType
            is UserFullStoreInfo -> fullStoreType
            is UserSavingsInfo -> savingsType
            is UserPeldaVelInfo -> peldaVelType
            is UserExchangesInfo -> exchangesType
            is UserProfileTypeInfo -> profileType
            is CarrouselSection -> carrouselType
            // CardEnd is matched by equality rather than by type, so only entries equal to that
            // object get the footer type.
            CardEnd -> footerType

            else -> 0
        }
    }

    /**
     * Removes the entry through the base class and then reports the removal, so the rows after p
     * move up one position. p must be a valid index.
     */
    fun removeItem3(p:Int) {
        removeItem(p)
        notifyItemRemoved(p)
    }

    // Sets the skeleton flag on every section that has one and refreshes its row
    fun setAllExpanded(b: Boolean) {
        // Entries that are not a BaseSection keep their state and their rows are not notified.
        this.itemsList.forEachIndexed { index, item ->
            if (item is BaseSection) {
                item.enabled = b
                notifyItemChanged(index)
            }
        }
    }

    /**
     * SkeletonHolder and LoadingHolder have no branch here, so they stay as inflated with no data
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
                holder.bind(itemsList[position] as HeaderSection)
            }
            is FullStoreHolder -> {
                holder.bind(itemsList[position] as UserFullStoreInfo)
            }
            is SavingsHolder -> {
                holder.bind(itemsList[position] as UserSavingsInfo)
            }
            is PeldaVelHolder -> {
                holder.bind(itemsList[position] as UserPeldaVelInfo)
            }
            is ExchangesHolder -> {
                holder.bind(itemsList[position] as UserExchangesInfo)
            }
            is ProfileTypeHolder -> {
                holder.bind(itemsList[position] as UserProfileTypeInfo)
            }
            is CarrouselHolder -> {
                holder.bind(itemsList[position] as CarrouselSection)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerType -> {
                val binding = ItemYearsummaryHeaderBinding.inflate(inflater, parent, false)
                // factory is the value held by BaseItemAdapter. The cast narrows it to
                // AlertScreen?, the type these holder constructors take.
                HeaderHolder(binding, factory as AlertScreen?)
            }
            fullStoreType -> {
                val binding = ItemYearsummaryFullstoreBinding.inflate(inflater, parent, false)
                FullStoreHolder(binding, factory as AlertScreen?)
            }
            savingsType -> {
                val binding = YearSummarySavingsBinding.inflate(inflater, parent, false)
                SavingsHolder(binding, factory as AlertScreen?)
            }
            peldaVelType -> {
                val binding = ItemYearsummaryPeldavelBinding.inflate(inflater, parent, false)
                PeldaVelHolder(binding, factory as AlertScreen?)
            }
            exchangesType -> {
                val binding = YearSummaryExchangesBinding.inflate(inflater, parent, false)
                ExchangesHolder(binding, factory as AlertScreen?)
            }
            profileType -> {
                val binding = YearSummaryProfileItemBinding.inflate(inflater, parent, false)
                ProfileTypeHolder(binding, factory as AlertScreen?)
            }
            carrouselType -> {
                val binding = YearSummaryCarrouselBinding.inflate(inflater, parent, false)
                CarrouselHolder(binding, factory as AlertScreen?)
            }
            footerType -> {
                val binding = YearSummaryFooterBinding.inflate(inflater, parent, false)
                // The footer uses SkeletonHolder, which adds no bind step.
                SkeletonHolder(binding, factory as AlertScreen?)
            }

            else -> {
                // Codes with no branch, including 0, get a LoadingHolder on the home actions
                // layout with no factory.
                val binding = HomeActionsSectionBinding.inflate(inflater, parent, false)
                LoadingHolder(binding, null)
            }
        }
    }

    /**
     * Swaps a new section in at an existing position and redraws only that row. If the new item is
     * a different Section class, getItemViewType returns a new code and RecyclerView creates a
     * matching holder.
     */
    fun updateSection(item: Section, position: Int) {
        replaceItem(item, position)
        notifyItemChanged(position)
    }


}
