/*
 * Loads charger states on start and shows them as a list in the stations view; the back button is
 * handled here too.
 */
package app.charger2

import com.alretia.data.model.briberex.domain.ChargerStateDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.CloudStationsInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class ChargerStatesPresenter @Inject constructor(private val chargerStatesUseCase: CloudStationsInteractor) : BasePresenter<StationsView>() {

    /**
     * Callback for fetchStations. A null list leaves the list untouched, and
     * errors dismiss the dialogs and are logged.
     */
    private fun buildChargerState(stations: List<ChargerStateDM>?, error: Throwable?) {
        stations?.let {
            view?.dismissDialogs()
            view?.showStationList(stations)
        }
        error?.let {
            view?.dismissDialogs()
            LogUtils2.logException(it)
        }
    }

    override fun onStart() {
        view?.refreshView()
        // The callback's list is cast to List<ChargerStateDM>?. When one result carries both a
        // list and an error, buildChargerState shows the list and still logs the error.
        chargerStatesUseCase.fetchStations { states, error -> buildChargerState(states as List<ChargerStateDM>?, error) }

        view?.setTitle(R.string.charger_states_title)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ibBack -> view?.pressBack()
        }
    }
}
