package infodialog

import app.bike.BikeMapView
import app.locker.LockerAssignedFeedback
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import app.terms.TermsPage
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class InfoPresenter @Inject constructor() : BasePresenter<BikeMapView>() {

    private lateinit var data: TermsPage

    private fun bindData(privacy: TermsPage) {
        this.view?.showMapMarker(
                privacy.iconRes,
                if (privacy is LockerAssignedFeedback) privacy.compositeTitle else getStringResource(privacy.titleRes),
                getStringResource(privacy.descriptionRes),
                getStringResource(privacy.buttonRes))
    }

    override fun onStart() {
        // data is set only when a DATA parcelable is present. Without it, onViewClicked throws on
        // the unset lateinit.
        view?.navigationEvents?.getParcelable<TermsPage>("DATA")?.run {
            data = this
            bindData(data)
        }
    }

    /**
     * extraText is sent for any view id. The screen opens only for btn_understood with a positive
     * actionId, and finishScreen always runs.
     */
    override fun onViewClicked(viewId: Int) {
        data.extraText?.run { sendEvent(this) }
        if (viewId == R.id.btn_understood) {
            if (data.actionId > 0) {
                openScreen(data.actionId)
            }
        }
        view?.finishScreen()
    }

}
