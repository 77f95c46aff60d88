package benefits2

import benefits3.BankCardListener
import benefits3.Benefit2
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.CarouselDataWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BenefitsCarouselPresenter @Inject constructor() : BasePresenter<ScreenView>(), BankCardListener {

    /**
     * Nothing is shown when the view, its navigation events or the "CAROUSEL_DATA" parcelable is
     * missing.
     */
    override fun onStart() {
        view?.let { presentableView ->
            presentableView.getNavigationEvents()?.let { navigationEvents ->
                navigationEvents.getParcelable<CarouselDataWrapper>("CAROUSEL_DATA")?.apply {
                    presentableView.showMessage(carouselTitle)
                    // the view receives its own copy of the benefits
                    val items = ArrayList<Benefit2>()
                    for (benefit in benefits) {
                        items.add(benefit)
                    }
                    presentableView.showItems(items)
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        // Only R.id.btn_back triggers finishScreen; any other id is ignored.
        when (id) {
            R.id.btn_back -> {
                view?.finishScreen()
            }
        }
    }

    override fun onBenefitClicked(benefit: Benefit2, position: Int) {
        // No benefit object is passed, so only the benefit id identifies the detail to open.
        view?.getPresenterHelper()?.openBenefitDetail(null, benefit.benefitId)
    }

}
