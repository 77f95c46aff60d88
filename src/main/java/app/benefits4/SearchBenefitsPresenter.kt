/*
 * Presents search results handed over in the FilterView manager. onStart builds a heading that
 * bolds the quoted query, applies the manager's filter and loads its categories and selections. It
 * then renders the filtered benefits under that heading. There is no interactor behind this
 * screen, and the manager's total count serves as benefitListId.
 */
package app.benefits4

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.mvp.factory.FilterView
import benefits3.Benefit2 as BenefitSingleItem
import benefits3.SpannableTitleItem
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.BenefitsInteractor
import com.alretia.jpm.utils.FormatUtils
import javax.inject.Inject

class SearchBenefitsPresenter @Inject constructor(
    private val manager: FilterView
) : BaseBenefitsPresenter() {

    /**
     * Assigned in onStart and read by buildSearchList whenever the title is not blank, so that
     * path needs onStart to have run first.
     */
    private lateinit var titleTile: SpannableStringBuilder

    override val section: BenefitsInteractor?
        get() = null

    override val benefitListId: Long
        get() = manager.totalCount

    private fun buildSearchList(items: Collection<BenefitSingleItem>): List<benefits3.BenefitsItem> {
        val list = arrayListOf<benefits3.BenefitsItem>()
        // A blank query gets no heading row.
        if (manager.title.isNotBlank()) {
            list += SpannableTitleItem(titleTile)
        }
        for (benefit in items) {
            list += benefit
        }
        return list
    }

    private fun showSearchHeader() {
        view?.setLoadingVisible(false)
        view?.setRefreshing(true)
        view?.setSwitchChecked(false)
    }

    override fun showBenefitsOrEmpty(benefits: List<BenefitSingleItem>) {
        super.showBenefitsOrEmpty(benefits)
        // Only a non-empty result is rendered as a list.
        if (benefits.isNotEmpty()) {
            view?.showCategories(buildSearchList(benefits))
        }
    }

    override fun onViewClicked(id: Int) {
        super.onViewClicked(id)
        if (id == R.id.ibBack) {
            view?.finishScreen()
        } else if (id == R.id.etSearch) {
            // Reopens the search section from the query field.
            manager.showSection("BENEFIT_SEARCH", null, false, true)
        }
    }

    protected override fun renderFilteredBenefits() {
        view?.run {
            showEmpty()
            showBenefitsOrEmpty(getFilteredBenefits())
        }
    }

    override fun onStart() {
        super.onStart()
        view?.run {
            clearSelection()
            val spannable = SpannableStringBuilder().append("Resultados para ")
            // start is the prefix length, 16 for "Resultados para ", so only the quoted query is
            // bold. INCLUSIVE_EXCLUSIVE extends the bold to text inserted at the span's start but
            // not at its end.
            val start = spannable.length
            spannable.append("\"" + manager.title + "\"")
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            titleTile = spannable
            showSearchHeader()
            showShimmer()
            applyFilters(manager.filter, true)
            setCategories(manager.categories.filterIsInstance<com.alretia.data.model.benefits.BenefitCategory>())
            setBenefits(manager.selections.filterIsInstance<BenefitSingleItem>())
            showBenefits(categories)
            showSubtitle(FormatUtils.formatLong(manager.totalCount))
            showBenefitsOrEmpty(getFilteredBenefits())
            for (title in getFilters().copyCategoryIds()) {
                showTitle(title)
            }
        }
    }

    override fun onResume() {
        // Shows the query again each time the screen resumes.
        view?.showName(manager.title)
    }
}
