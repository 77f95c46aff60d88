/*
 * Sets the visibility of a home section from whether the user's latest segments include the
 * "TRANSFERENCIAS" code. loadSegments starts the interactor call only when online, and
 * handleSegments passes the result to the mapper and listener.
 */
package home

import app.home.HomeSectionsView
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import com.alretia.data.model.segments.SegmentsDM
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class SegmentsPresenter @Inject  constructor(
    private val homeUseCase: PeldavelHomeInteractor,
    private val networkUtils: ConnectivityChecker
) : PresenterAnalyticsBase() {

    fun attachView(view: HomeSectionsView) {
        listener = view
    }

    fun loadSegments() {
        // When offline, no request is made and the visibility stays unchanged.
        if (networkUtils.isConnected()) {
            homeUseCase.loadLastSegments { segments: Any?, e: Throwable? ->
                handleSegments(segments as SegmentsDM?, e)
            }
        }
    }

    private fun handleSegments(dm: SegmentsDM?, error: Throwable?) {
        dm?.let {
            // An empty segment list gives false, so the section is hidden.
            val hasTransfers = it.segments.any { segment -> segment.code == "TRANSFERENCIAS" }
            setSegmentsVisible(hasTransfers)
        }
        // If data and an error both arrive, the hidden state set here is applied last.
        error?.let {
            LogUtils2.logException(it)
            setSegmentsVisible(false)
        }
    }


    private fun setSegmentsVisible(visible: Boolean) {
        (listener as HomeSectionsView?)?.let {
            val section = it.getSectionsMapper().mapVisibility(visible)
            it.showSection(section)
        }
    }
}
