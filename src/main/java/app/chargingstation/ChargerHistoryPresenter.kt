/*
 * Shows the full charger history passed in by navigation and flags sessions that lack a charging
 * place. onStart requires the same two feature flags as the caller. It reads the PEHistoryVM that
 * ChargingStationPresenter2.showRetry stores under "HISTORY_LIST", sets the view's header text and
 * hands the history to checkChargerFields.
 */
package app.chargingstation

import app.build.FeatureFlag
import app.cp.sections.ParkingSessionVM
import app.model5.PEHistoryVM
import app.player.getStringResource
import app.player.hasPreference
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class ChargerHistoryPresenter @Inject constructor() : BasePresenter<ChargingStationView>() {



    override fun onStart() {
        if (hasPreference(FeatureFlag.IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE)
            && hasPreference(FeatureFlag.IS_ELECTRIC_CHARGER_HISTORY_ACTIVE)
        ) {
            view?.apply {
                val historyList = navigationEvents?.getParcelable<PEHistoryVM>("HISTORY_LIST")
                showError(getStringResource(R.string.txt_title_charger_history))
                checkChargerFields(historyList!!)
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnMsgService -> {
                view?.showConfirmation(false, "", "")
            }

            R.id.icBackArrow -> {
                view?.pressBack()
            }

            else -> {
                // NO-OP
            }
        }
    }

    private fun checkChargerFields(historyList: PEHistoryVM) {
        // Only ParkingSessionVM activities are kept and shown. If any has a blank loadingPlace,
        // one confirmation is raised for the whole list; for example, three sessions with one
        // blank place give a single dialog.
        val list = historyList.activities.filterIsInstance<ParkingSessionVM>()
        view?.apply {
            showStations(list)
            val emptyFieldList = list.filter {
                it.loadingPlace.isBlank()
            }
            if (emptyFieldList.isNotEmpty()) {
                showConfirmation(
                    true,
                    getStringResource(R.string.txt_title_charger_empty_fields),
                    getStringResource(R.string.txt_subtitle_charger_empty_fields)
                )
            }
        }
    }
}
