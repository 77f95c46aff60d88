package benefits.list

import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.jpm.mvp.base.BaseView

/** The featured promotions' list (FullBenefitsFragment) as PromotionsPresenter drives it, written from the two. */
interface BenefitsView : BaseView {
    fun setupList(skeletonAdapterConfig: SkeletonConfig, nextPage: () -> Unit, goToDetail: (String?) -> Unit)
    fun setLoading(show: Boolean)
    fun showBenefits(benefits: List<Benefit>)
    fun refreshList()
}
