/*
 * Runs the benefits filter screen. onStart takes a BenefitsFilterDataWrapper from the view's
 * "DATA" parcelable and builds two filter builders from it: currentFilter, which user actions
 * edit, and defaultFilter, the baseline. Toggle, category, slider and button callbacks change
 * currentFilter and then call refreshState. refreshState compares currentFilter with defaultFilter
 * to drive the apply badge and the active flag. Apply sends the built filter back through the
 * router, close returns RESULT_CANCELED, and clear resets the edits.
 */
package app.benefits.filter

import android.app.Activity
import androidx.annotation.StringRes
import app.arguments.ArgumentsBuilder
import app.benefits.BenefitFilter
import app.player.sendEvent
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.BenefitsFilterDataWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.widgets.FilterTextView
import javax.inject.Inject

class BenefitFilterPresenter @Inject constructor() : BasePresenter<BenefitsFilterView>(),
    FilterResultsView, FilterTextView.FilterChangeListener {

    /**
     * Only this builder is edited by the callbacks; defaultFilter stays as loaded and serves as
     * the reference for isSameAs and the default slider range.
     */
    private var currentFilter = BenefitFilter.Builder()
    private var defaultFilter = BenefitFilter.Builder()
    private val categories = mutableListOf<BenefitCategory>()

    /**
     * Set from wrapperUserPts and used only for the title text in updateRangeSlider.
     */
    private var availablePoints: Long = 0

    /**
     * initFilterData must run before renderFilter, so defaultFilter already holds the incoming
     * values. If the view is null or has no "DATA", both builders stay empty and the category list
     * is left unchanged.
     */
    override fun onStart() {
        with(view) {
            this?.setFilterListener(this@BenefitFilterPresenter)
            this?.navigationEvents?.getParcelable<BenefitsFilterDataWrapper>("DATA")?.also {
                availablePoints = it.wrapperUserPts
                initFilterData(it)
                categories.clear()
                // Each element is cast, so a category of another type throws ClassCastException
                // here.
                categories.addAll(it.wrapperCategories.map { c -> c as BenefitCategory })
            }
        }
        showLoading()
        renderFilter(defaultFilter)
    }

    /**
     * If several categories are flagged selected, the last one in the list wins. If none is
     * flagged, both builders receive addCategory(null).
     */
    private fun initFilterData(filterData: BenefitsFilterDataWrapper) {
        var categorySelected: BenefitCategory? = null
        filterData.wrapperFilters?.also { filterBuilder ->
            currentFilter = BenefitFilter.Builder(filterBuilder)
            defaultFilter = BenefitFilter.Builder(filterBuilder)
        }

        filterData.wrapperCategories.forEach {
            if ((it as BenefitCategory).isSelected) categorySelected = it
        }

        currentFilter.addCategory(categorySelected)
        defaultFilter.addCategory(categorySelected)
    }

    /**
     * Ids are matched through the companion constants. An unknown id changes nothing, but it still
     * refreshes the reset and apply states.
     */
    override fun onFilterChanged(filterId: Int, isChecked: Boolean) {
        when (filterId) {
            TYPE_ALL_ID -> {
                currentFilter.setZeroOnly(isChecked)
            }
            TYPE_PROMO_ID -> {
                currentFilter.setPositiveOnly(isChecked)
            }
            SORT_ASC_ID -> {
                applySortOrder(isChecked, true)
            }
            SORT_DESC_ID -> {
                applySortOrder(isChecked, false)
            }
        }
        updateResetEnabled()
        refreshState()
    }

    /**
     * Checking stores the given direction, and unchecking clears sortAscending to null. An
     * ascending change disables apply, while a descending change expands the view.
     */
    private fun applySortOrder(isChecked: Boolean, ascending: Boolean): BenefitsFilterView? {
        if (currentFilter.sortAscending != null && isChecked) {
            currentFilter.setSortAscending(null)
        }
        currentFilter.setSortAscending(if (isChecked) ascending else null)
        return view?.apply {
            if (ascending) {
                setApplyEnabled(false)
            } else {
                setCollapsed(false)
            }
        }
    }

    /**
     * Clicking an already selected category passes null to clear it. The clicked category is shown
     * either way, and its isSelected flag is not changed here.
     */
    override fun onCategoryClick(index: Int) {
        val category = categories[index]
        val selectedCategory = if (category.isSelected) null else category
        currentFilter.addCategory(selectedCategory)
        view?.showCategory(category)
        refreshState()
    }

    /**
     * Only user drags are handled. Missing slider values fall back to MIN/MAX, and toLong
     * truncates, so [1200.7f] gives min 1200 and max 30000. A range equal to the default copies
     * all of defaultFilter into currentFilter. Any exception is logged and swallowed.
     */
    override fun onRangeChanged(fromUser: Boolean, values: MutableList<Float>) {
        if (fromUser) {
            try {
                val min = values.getOrNull(0)?.toLong() ?: MIN
                val max = values.getOrNull(1)?.toLong() ?: MAX
                val isDefault = isDefaultRange(min, max, defaultFilter)
                if (isDefault) {
                    currentFilter.copyFrom(defaultFilter)
                } else {
                    currentFilter.setDateRange(min, max)
                }
                refreshState()
                showRangeLabels(min, max)
            } catch (ex: Exception) {
                LogUtils2.logException(ex)
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnApply -> applyFilter()
            R.id.ibClose -> closeFilter()
            R.id.tvClear -> clearFilter()
        }
    }

    /**
     * Sets every view control from the builder. Apply is enabled only when sortAscending is
     * exactly false.
     */
    private fun renderFilter(filter: BenefitFilter.Builder): BenefitsFilterView? = view?.apply {
        setLoadingState(filter.zeroOrder)
        setClearVisible(filter.positiveOrder)
        setCollapsed(filter.sortAscending ?: false)
        setApplyEnabled(filter.sortAscending != null && filter.sortAscending == false)
        applyRange(filter)
        updateResetEnabled()
        refreshState()
    }

    /**
     * With checkDate false the full range is used, for example 0..30000 with thumbs at [0f,
     * 30000f]. Otherwise the stored minDate/maxDate are used.
     */
    private fun applyRange(filter: BenefitFilter.Builder): Pair<Long, Long> {
        val range = if (filter.checkDate) {
            Pair(filter.minDate, filter.maxDate)
        } else {
            Pair(MIN, MAX)
        }
        updateRangeSlider(range.first, range.second, listOf(range.first.toFloat(), range.second.toFloat()))
        return range
    }

    /**
     * Mirrors applyRange, so a slider put back on the shown default counts as unchanged.
     */
    private fun isDefaultRange(min: Long, max: Long, filter: BenefitFilter.Builder): Boolean {
        return if (filter.checkDate) {
            min == filter.minDate && max == filter.maxDate
        } else {
            min == MIN && max == MAX
        }
    }

    private fun closeFilter() {
        sendEvent("benefit_filter_close")
        view?.showResult(Activity.RESULT_CANCELED)
    }

    private fun applyFilter() {
        val arguments = ArgumentsBuilder()
        // The built filter is passed under the same "DATA" key that onStart reads.
        arguments.putSerializable("DATA", currentFilter.build())
        arguments.requestCode = Activity.RESULT_OK
        sendEvent("benefit_filter_applied", buildQueryParams())
        view?.setRouter(arguments)
    }

    /**
     * Resets the builder, then clears isSelected on the local categories so the category list
     * matches the reset filter.
     */
    private fun clearFilter() {
        currentFilter.reset()
        renderFilter(currentFilter)
        refreshState()
        deselectCategories()
        sendEvent("benefit_filter_clear")
    }

    private fun deselectCategories() {
        categories.forEach {
            it.isSelected = false
        }
        view?.showCategories(categories)
    }

    /**
     * Reset stays enabled while the view is not expanded or has any selection.
     */
    private fun updateResetEnabled() {
        view?.run {
            setResetEnabled(!isExpanded() || hasSelection())
        }
    }

    /**
     * The apply badge lights whenever the edited filter differs from the loaded default, including
     * after a revert and re-change.
     */
    private fun refreshState() {
        view?.run {
            setFilterActive(currentFilter.count > 0)
            setApplyButtonState(!currentFilter.isSameAs(defaultFilter))
        }
    }

    /**
     * The slider bounds are always MIN..MAX. Only the thumb positions and labels follow the
     * filter.
     */
    private fun updateRangeSlider(minRange: Long, maxRange: Long, defaultRange: List<Float>) {
        view?.run {
            showRangeLabels(minRange, maxRange)
            setTitle(formatHavePoints(availablePoints))
            showRange(MIN.toFloat(), MAX.toFloat(), defaultRange)
        }
    }

    private fun createSkeleton(): SkeletonConfig {
        return SkeletonConfig.Builder()
            .skeletonLayout(R.layout.skeleton_item_benefit)
            .skeletonNumber(5)
            .orientation(2)
            .alpha(SKELETON_ALPHA)
            .build()
    }

    /**
     * Green marks pending changes and gray marks none.
     */
    private fun setApplyButtonState(enabled: Boolean) {
        val color = if (enabled) {
            R.color.green_pgs_btn_background
        } else {
            R.color.gray_middle_payments
        }

        this.view?.showBadge(enabled, color)
    }

    private fun showLoading() {
        with(view) {
            this?.setDateListener(createSkeleton())
            this?.setOpen(true)
            this?.showCategories(categories)
        }
    }

    /**
     * The lower bound text goes to showError and the upper bound text to showQuery.
     */
    private fun showRangeLabels(minRange: Long, maxRange: Long) {
        view?.run {
            showError(formatPointsSuffix(minRange))
            showQuery(formatPointsSuffix(maxRange))
        }
    }

    private fun formatPointsSuffix(points: Long) = formatPoints(points, R.string.points_sufix)

    private fun formatHavePoints(points: Long) = formatPoints(points, R.string.have_points)

    /**
     * Formatting failures are logged and produce an empty label instead of crashing.
     */
    private fun formatPoints(points: Long, @StringRes res: Int): String {
        return try {
            navigator.getFormattedString(res, FormatUtils.formatLong(points))
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            ""
        }
    }

    /**
     * Returns null when no filter is counted. Only the first category id is reported. Both type
     * flags give "all_benefits", zeroOrder alone gives "promo_and_discounts", and anything else
     * gives "redeemables". Order and range are added unless zeroOrder is set without
     * positiveOrder. return@apply skips the range when checkDate is false.
     */
    private fun buildQueryParams(): ArgumentsBuilder? {
        if (currentFilter.count == 0) {
            return null
        }
        return ArgumentsBuilder().apply {
            if (currentFilter.categoryIds.isNotEmpty())
                putString("categoryId", currentFilter.categoryIds.first())
            putString("benefit_type", if (currentFilter.zeroOrder && currentFilter.positiveOrder) {
                "all_benefits"
            } else if (currentFilter.zeroOrder) {
                "promo_and_discounts"
            } else {
                "redeemables"
            })

            if (!currentFilter.zeroOrder || currentFilter.positiveOrder) {
                currentFilter.sortAscending?.also {
                    putString("order", if (it) "ascending" else "descending")
                }
                if (!currentFilter.checkDate) {
                    return@apply
                }
                putSerializable("rangeLowerValue", currentFilter.minDate)
                putSerializable("rangeUpperValue", currentFilter.maxDate)
            }
        }
    }

    companion object {

        private const val TYPE_ALL_ID = R.id.tvTypePromo
        private const val TYPE_PROMO_ID = R.id.tvTypePoints
        private const val SORT_ASC_ID = R.id.tvSortAsc
        private const val SORT_DESC_ID = R.id.tvSortDesc

        /**
         * MIN and MAX bound the points slider and serve as the default range when the filter has
         * no date range.
         */
        private const val MIN = 0L
        private const val MAX = 30000L
        private const val SKELETON_ALPHA = 0.7F
    }
}
