/*
 * Loads coupons page by page through CouponsListUseCase and keeps them in one growing list shared
 * with the view. onStart resets to page 1 and fetches. setSelectedIndex asks for the next page
 * once the last item is selected. Each response goes through onCouponsLoaded, which either appends
 * the page or logs the error and shows the empty state.
 */
package app.benefits.list

import com.alretia.data.model.coupons.CouponsRs
import com.alretia.jpm.domain.benefits.CouponsListUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.model5.CouponItem
import javax.inject.Inject

class CouponsPresenter @Inject constructor(private val useCase: CouponsListUseCase) :
    BasePresenter<BenefitsView>(), BenefitsListView {

    private var isLoading: Boolean = false
    private var currentPage = 1
    private var totalPages = 1
    private val coupons = mutableListOf<CouponItem>()

    override fun getBenefits(): List<CouponItem?>? = coupons


    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        super.onStart()
        currentPage = 1
        coupons.clear()
        view?.refreshView()
        loadCoupons()
    }

    private fun loadCoupons() {
        useCase.fetchCoupons(currentPage, 10) { response, e ->
            onCouponsLoaded(response as CouponsRs?, e)
        }
    }


    override fun setSelectedIndex(selected: Int) {
        // Example: with 10 coupons, currentPage 1 and totalPages 3, selecting index 9 raises
        // currentPage to 2 and loads that page.
        if (selected == coupons.size - 1 && !isLoading && ++currentPage <= totalPages) {
            isLoading = true
            view?.refreshView()
            loadCoupons()
        }
    }


    private fun onCouponsLoaded(rs: CouponsRs?, e: Throwable?) {
        // Only a paging request rolls the page back on error, so that page is requested again next
        // time; the first load leaves isLoading false.
        if (e != null && isLoading) currentPage--
        isLoading = false
        view?.dismissDialogs()
        if (e == null && rs == null) coupons.clear()
        rs?.also { appendCoupons(it) }
        e?.also {
            LogUtils2.logException(it)
            view?.showEmptyBenefits()
        }
    }

    private fun appendCoupons(rs: CouponsRs) {
        currentPage = rs.page
        totalPages = rs.totalPages
        val list = rs.data.map {
            CouponItem(
                it.category, it.title, it.number
            )
        }

        coupons.addAll(list)

        view?.showBenefits(coupons)
    }

}
