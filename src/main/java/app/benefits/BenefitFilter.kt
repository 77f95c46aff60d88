/*
 * Holds a set of benefit filters (category selection, title search, order sign, an inclusive order
 * range and sorting by order) and applies them to a collection of Benefit2 items. A filter is made
 * through its nested Builder, which can also be seeded from an existing filter. Both keep a count
 * of active filter groups that the setters move up or down. filter() narrows the list in a fixed
 * sequence, and countActiveFilters() corrects the count for the steps that filter() skips in
 * zero-only mode. Category selection and search text can still be changed on a built filter, which
 * mutates it in place.
 */
package app.benefits

import benefits3.Benefit2
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.utils.removeDiacritics
import kotlin.comparisons.compareValues
import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder.build(); count is the number of
 * active groups as tracked by the setters, and searchText never enters it.
 */
class BenefitFilter private constructor(
    private var count: Int, private val categoryIds: MutableList<String>, private val sortAscending: Boolean?,
    private val positiveOrder: Boolean, private val zeroOrder: Boolean, private val checkDate: Boolean,
    private val minDate: Long, private val maxDate: Long, private var searchText: String?,
) : Serializable {

    /**
     * Fields are readable from outside but written only through the setters, which keeps count in
     * step with them; searchText is private with no setter here, so only the copy constructor
     * gives it a value.
     */
    class Builder() {
        var count = 0
            private set
        var categoryIds: MutableList<String> = mutableListOf()
            private set
        var sortAscending: Boolean? = null
            private set
        var positiveOrder = false
            private set
        var zeroOrder = false
            private set
        var checkDate = false
            private set
        var minDate: Long = 0
            private set
        var maxDate: Long = 0
            private set
        private var searchText: String? = null

        constructor(filter: BenefitFilter) : this() {
            this.searchText = filter.searchText
            this.sortAscending = filter.sortAscending
            this.count = filter.count
            this.minDate = filter.minDate
            this.maxDate = filter.maxDate
            this.zeroOrder = filter.zeroOrder
            this.positiveOrder = filter.positiveOrder
            this.checkDate = filter.checkDate
            // The list is copied so later builder edits do not reach the source filter.
            this.categoryIds = filter.categoryIds.toMutableList()
        }

        /**
         * Each call moves count by one, up for a non-null sort and down for null, without
         * consulting the previous value.
         */
        fun setSortAscending(sort: Boolean?): Builder {
            adjustCount(sort != null)
            sortAscending = sort
            return this
        }

        /**
         * Bounds are replaced on every call, but count rises only when checkDate first turns on,
         * so two calls in a row add one in total.
         */
        fun setDateRange(min: Long, max: Long): Builder {
            minDate = min
            maxDate = max
            if (!checkDate) {
                adjustCount(true)
            }
            checkDate = true
            return this
        }

        /**
         * Same counting rule as setSortAscending: true adds one and false subtracts one, whatever
         * the current value.
         */
        fun setPositiveOnly(positive: Boolean): Builder {
            adjustCount(positive)
            positiveOrder = positive
            return this
        }

        /**
         * Counts the same way as setPositiveOnly.
         */
        fun setZeroOnly(zero: Boolean): Builder {
            adjustCount(zero)
            zeroOrder = zero
            return this
        }

        /**
         * build passes a copy of categoryIds, so later changes to the builder leave the built
         * filter untouched.
         */
        fun build(): BenefitFilter = BenefitFilter(
            count,
            categoryIds.toMutableList(),
            sortAscending,
            positiveOrder,
            zeroOrder,
            checkDate,
            minDate,
            maxDate,
            searchText
        )

        /**
         * The selection is replaced by the category id followed by its direct subcategory ids.
         * Example: empty selection plus a category with two subcategories gives three ids and
         * count +1; choosing another category then leaves count alone; passing null clears the
         * list and subtracts one.
         */
        fun addCategory(category: BenefitCategory?): Builder {
            // The count only changes when the selection switches between empty and non-empty
            val shouldUpdateCount = (categoryIds.isEmpty() && category != null) || (categoryIds.isNotEmpty() && category == null)
            categoryIds.clear()
            category?.let { cat ->
                categoryIds.add(cat.id)
                categoryIds.addAll(cat.subcategories.map { it.id })
            }
            if (shouldUpdateCount) adjustCount(categoryIds.isNotEmpty())
            return this
        }

        /**
         * This method compares both builders' count and filtering parameters. It does not compare [searchText]
         */
        fun isSameAs(other: Builder): Boolean {
            // List equality is order-sensitive; addCategory always lists the parent first, then
            // subcategories in their given order, so the same category yields equal lists.
            return count == other.count
                    && minDate == other.minDate
                    && maxDate == other.maxDate
                    && zeroOrder == other.zeroOrder
                    && positiveOrder == other.positiveOrder
                    && checkDate == other.checkDate
                    && sortAscending == other.sortAscending
                    && categoryIds == other.categoryIds
        }

        /**
         * Copies filtering parameters from other builder and adjust the count accordingly
         */
        fun copyFrom(other: Builder): Builder {
            // The bounds are always copied. If other has no date check, this one is turned off and
            // count drops by one only when it was on. An enabled check on other does not
            // turn this one on.
            minDate = other.minDate
            maxDate = other.maxDate
            if (!other.checkDate) {
                if (checkDate) adjustCount(false)
                checkDate = false
            }
            return this
        }

        /**
         * Reset parameters to initial values.
         * It does not change the current value of [searchText]
         */
        fun reset() {
            // count is set straight to zero instead of being walked down through adjustCount.
            count = 0
            minDate = 0
            maxDate = 0
            sortAscending = null
            zeroOrder = false
            positiveOrder = false
            checkDate = false
            categoryIds = mutableListOf()
        }

        /**
         * No bound is applied, so count follows every call, including below zero.
         */
        private fun adjustCount(add: Boolean) {
            count = if (add) count + 1 else count - 1
        }
    }

    /**
     * Follows the same rules as Builder.addCategory but changes this filter in place and returns
     * it; filters built earlier are unaffected because build hands each one its own list copy.
     */
    fun addCategory(category: BenefitCategory?): BenefitFilter {
        // The count only changes when the selection switches between empty and non-empty
        val shouldUpdateCount = (categoryIds.isEmpty() && category != null) || (categoryIds.isNotEmpty() && category == null)
        categoryIds.clear()
        category?.let { cat ->
            categoryIds.add(cat.id)
            categoryIds.addAll(cat.subcategories.map { it.id })
        }
        if (shouldUpdateCount) {
            count = if (categoryIds.isNotEmpty()) count + 1 else count - 1
        }
        return this
    }

    /**
     * Changes this filter in place; the count is not affected.
     */
    fun setSearchText(text: String?) {
        searchText = text
    }

    /**
     * Steps run in order: category, title search, order sign, then date range and sorting; each
     * step filters the result of the previous one.
     */
    fun filter(benefits: Collection<Benefit2>): List<Benefit2> {
        var result = benefits.toList()
        // An empty selection means no category filtering.
        if (categoryIds.isNotEmpty()) {
            result = result.filter { categoryIds.contains(it.categoryId) }
        }
        // Both title and query have diacritics removed and are compared ignoring case, so the
        // query matches any part of the title.
        searchText?.let { text ->
            result = result.filter { benefit ->
                benefit.title.removeDiacritics().contains(text.removeDiacritics(), ignoreCase = true)
            }
        }
        // Only positive keeps order > 0; only zero keeps order == 0; both or neither applies no
        // order filter.
        if (positiveOrder != zeroOrder) {
            result = result.filter {
                if (positiveOrder) it.order > 0 else it.order == 0
            }
        }
        // The range and sorting are skipped only when zero-only is set without positive-only.
        if (!zeroOrder || positiveOrder) {
            // The range is inclusive on both ends; a minDate above maxDate leaves nothing.
            if (checkDate) result = result.filter { it.order in minDate..maxDate }
            sortAscending?.let {
                // sortedWith is stable, so benefits with equal order keep their earlier relative
                // order.
                result = result.sortedWith(if (it) AscendingOrderComparator() else DescendingOrderComparator())
            }
        }
        return result
    }

    /**
     * Mirrors the skip in filter(): with count 3, zero-only, a sort and a date range set, the
     * result is 1.
     */
    fun countActiveFilters(): Int {
        var result = count
        if (zeroOrder && !positiveOrder) { // Sorting and date range are not applied here, so they are not counted
            if (sortAscending != null) result--
            if (checkDate) result--
        }
        return result
    }

    /**
     * Returns a copy, so callers cannot change the selection.
     */
    fun copyCategoryIds(): List<String> = categoryIds.toList()

    class AscendingOrderComparator : Comparator<Benefit2> {
        override fun compare(b1: Benefit2, b2: Benefit2): Int {
            // compareValues orders by order, smallest first.
            return compareValues(b1.order, b2.order)
        }
    }

    class DescendingOrderComparator : Comparator<Benefit2> {
        override fun compare(b1: Benefit2, b2: Benefit2): Int {
            // Swapping the arguments reverses the ascending order.
            return compareValues(b2.order, b1.order)
        }
    }
}
