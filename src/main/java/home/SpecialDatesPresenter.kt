/*
 * Shows a home section for each special date whose range includes the current time. Loading starts
 * as soon as attachView stores the listener.
 */
package home

import app.home.HomeSectionsView
import app.presenter.PresenterAnalyticsBase
import com.alretia.data.model.specialdates.domain.SpecialDateDM
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class SpecialDatesPresenter @Inject constructor(private val homeUseCase: PeldavelHomeInteractor) :
        PresenterAnalyticsBase() {

    fun attachView(view: HomeSectionsView) {
        this.listener = view
        // Calling attachView again starts another load, and its matching dates are shown again.
        homeUseCase.loadCloudStatus { list: Any?, throwable: Throwable? ->
            handleSpecialDates(list as List<SpecialDateDM>?, throwable)
        }
    }

    private fun handleSpecialDates(list: List<SpecialDateDM>?, error: Throwable?) {
        // More than one date can match, and each one adds its own section in list order.
        list?.forEach { specialDate ->
            if (DateUtils.isNowBetween(specialDate.startDate, specialDate.endDate)) {
                (listener as HomeSectionsView?)?.let {
                    val special = it.getSectionsMapper().mapSpecialDateItem(specialDate)
                    it.showSection(special)
                }
            }
        }
        // An error is only logged, and no fallback section is shown.
        error?.let {
            LogUtils2.logException(it)
        }
    }
}
