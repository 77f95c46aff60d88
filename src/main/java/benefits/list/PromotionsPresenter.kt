/*
 * Presents a paged list of benefits for one fixed category. onStart connects the list to nextPage
 * and goToDetail, then requests the first page. Every response goes to onPageLoaded, which takes
 * the page number and page count from the response and either replaces or extends the shared
 * promotions list. The loading flag is set in nextPage and cleared in onPageLoaded, so at most one
 * follow-up page request is in flight, and currentPage and totalPages stop paging at the last
 * page.
 */
package benefits.list

import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.BenefitsInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class PromotionsPresenter @Inject constructor(private val benefitsUseCase: BenefitsInteractor) :
    BasePresenter<BenefitsView>() {

    // init
    init {
        setDomainBase(benefitsUseCase)
    }

    private var promotions: MutableList<Benefit> = mutableListOf()
    private var loading: Boolean = false
    private val categoryId: String = "category_id:11"
    private var currentPage: Int = 1
    /**
     * Stays zero until the first response arrives, so nextPage does nothing before page 1 has
     * loaded.
     */
    private var totalPages: Int = 0
    private var pageSize: Int = 10

    // lifecycle
    override fun onStart() {
        val view = view
        view?.setupList(
            SkeletonConfig.Builder().skeletonLayout(R.layout.skeleton_benefit)
                .skeletonNumber(5).paginationLayout(R.layout.skeleton_benefit).build(),
            this::nextPage,
            this::goToDetail
        )
        benefitsUseCase.loadBenefitsByCategory(categoryId, currentPage, pageSize, this::onPageLoaded)
    }

    // navigation
    private fun goToDetail(url: String?) {
        getHelper()?.openFullStoreBenefit(url)
    }

    // req callbacks
    private fun onPageLoaded(result: Any?, throwable: Throwable?) {
        // Every response, successful or not, ends the request that nextPage started.
        loading = false
        val mView = view
        // Only nextPage turns the loading indicator on, for follow-up pages, so only those pages
        // switch it off here, even when the response failed.
        if (currentPage > 1) {
            mView?.setLoading(false)
        }
        (result as PromotionsDataDM?)?.let { promotionsDM ->
            val promos = promotionsDM.promotions
            if (mView != null && promos != null) {
                currentPage = promotionsDM.page
                totalPages = promotionsDM.totalPages
                // Page 1 replaces the list contents, and any later page is appended; for example,
                // page 2 with 10 items makes 20 rows.
                if (currentPage == 1) {
                    promotions.clear()
                    promotions.addAll(promos)
                    mView.showBenefits(promotions)
                } else {
                    mView.setLoading(false)
                    promotions.addAll(promos)
                    mView.refreshList()
                }
                loading = false
            }
        }
        throwable?.let { LogUtils2.logException(it) }
    }

    private fun nextPage() {
        // Example: once page 3 of 3 has loaded, currentPage equals totalPages and further
        // scrolling requests nothing.
        if (!loading && currentPage < totalPages) {
            loading = true
            currentPage++
            val mView = view
            mView?.setLoading(true)
            benefitsUseCase.loadBenefitsByCategory(categoryId, currentPage, pageSize, this::onPageLoaded)
        }
    }
}
