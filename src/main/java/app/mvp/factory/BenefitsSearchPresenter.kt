/*
 * Serves benefits data received through navigation arguments to list and filter views. Items are
 * the benefits passed through the wrapper's own filter, categories are its BenefitCategory
 * entries, and the total count is the user's points. onStart loads both wrappers, marks the
 * requested category and opens sections through the helper: first the results or the search
 * screen, then optionally the carousel and a detail view. applyFilter stores the word and matches
 * and switches to the results section.
 */
package app.mvp.factory

import app.arguments.ArgumentsBuilder
import app.benefits.BenefitFilter
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.domain.benefits.BenefitsDataWrapper
import com.alretia.jpm.domain.benefits.CarouselDataWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BenefitsSearchPresenter @Inject constructor() :
        BasePresenter<ExtendedView>(),
        ListView,
        FilterView {

    private var benefitsData: BenefitsDataWrapper? = null
    private var carouselData: CarouselDataWrapper? = null
    private val searchResults = mutableListOf<Any>()
    private var searchWord = ""

    override fun getItems(): List<Any> {
        val items = mutableListOf<Any>()
        // Returns an empty list until benefits data has been loaded.
        benefitsData?.let { items.addAll(it.filters.filter(it.benefits)) }
        return items
    }

    /**
     * Reports zero points when no benefits data is loaded.
     */
    override fun getTotalCount(): Long = benefitsData?.userPts ?: 0

    override fun getSelections(): List<Any> {
        // Returns the backing list itself, which applyFilter clears and refills in place.
        return searchResults
    }

    override fun getTitle(): String {
        return searchWord
    }

    override fun getCategories(): List<BenefitCategory> {
        return benefitsData?.categories?.filterIsInstance<BenefitCategory>() ?: emptyList()
    }

    override fun getFilter(): BenefitFilter? {
        return benefitsData?.filters
    }

    override fun applyFilter(word: String, items: List<Any>) {
        searchWord = word
        searchResults.clear()
        searchResults.addAll(items)
        // The results section is not added to the back stack and clears the back stack.
        showSection("BENEFITS_SEARCH_RESULT", null, false, true)
    }

    override fun onStart() {
        view?.let {
            it.navigationEvents?.let { bundle ->
                benefitsData = bundle.getParcelable("DATA_KEY") as BenefitsDataWrapper?
                carouselData = bundle.getParcelable("CAROUSEL_DATA") as CarouselDataWrapper?
                val category = bundle.getString("CATEGORY", "")
                // Each category is flagged selected only when its id matches, so any earlier
                // selection is cleared.
                selectCategory(category)
                benefitsData?.let {
                    if (bundle.getBoolean("TO_RESULT"))
                        // Reuses the current search word and treats the full benefit list as the
                        // results.
                        applyFilter(searchWord, it.benefits)
                    else
                        showSection("BENEFIT_SEARCH", null, false, false)
                }

                // The carousel section is opened whether or not benefits data is present.
                carouselData?.let {
                    showSection("BENEFITS_CAROUSEL_RESULT", ArgumentsBuilder().putParcelable("CAROUSEL_DATA",it), false, false)
                }

                // The detail section gets three extras copied from the incoming arguments, with
                // defaults for the id string and the boolean.
                if (bundle.getBoolean("SHOW_DETAIL")) {
                    showSection("BENEFITS_DETAIL", ArgumentsBuilder().apply {
                        putSerializable("EXTRA_BUNDLE_BENEFIT_DETAIL", bundle.getSerializable("EXTRA_BUNDLE_BENEFIT_DETAIL"))
                        putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", bundle.getString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", ""))
                        putBoolean("EXTRA_BUNDLE_FROM_FULL_STORE", bundle.getBoolean("EXTRA_BUNDLE_FROM_FULL_STORE"))
                    }, false, false)
                }
            }
        }
    }

    private fun selectCategory(categoryId: String) {
        benefitsData?.apply {
            categories.filterIsInstance<BenefitCategory>().forEach {
                it.isSelected = (it.id == categoryId)
            }
        }
    }

    override fun showSection(section: String, args: ArgumentsBuilder?, addToBackStack: Boolean, clearBackStack: Boolean) {
        // The section name is resolved to a class by getClass, and nothing is shown when no helper
        // is available.
        getHelper()?.showFragmentWithOptions(getClass(section), args, addToBackStack, clearBackStack)
    }

    companion object
}
