/*
 * Drives the home screen of sections. It opens at most one section screen per resume and finishes
 * itself on resume after a refresh cache event. onStart hands the provider's items to the view,
 * schedules the scene after 300 ms and subscribes to the storage event source. That subscription
 * replaces any earlier one and is disposed in onDestroyView2. The sectionClicked flag links
 * attachSubmit and onResume.
 */
package app.dalsara

import app.arguments.ArgumentsBuilder
import app.barcode.source.CacheEvent
import app.calvedor.SectionType
import app.player.openScreen
import app.player.sendEvent
import app.submit.SubmitView
import app.terms.TermsType
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CalvedorHomePresenter @Inject constructor(
    private val sectionsFactory: TeamProvider
) : BasePresenter<TeamView>(), SubmitView {

    private var subscription: Disposable? = null
    private var shouldRefresh: Boolean = false
    private var sectionClicked: Boolean = false

    private fun openMapExperience() {
        openScreen(this, R.id.action_calvedorHome_to_bribeRexFragment)
    }

    /**
     * Runs 300 ms after onStart through RxUtils; if the view is gone by then, nothing is shown.
     */
    private fun showHomeScene(presenter: CalvedorHomePresenter) {
        presenter.view?.showPoints(R.xml.fragment_calvedor_home_scene)
    }

    private fun observeState() {
        // Only the latest event counts: shouldRefresh is true if it was a CacheEventA and reset by
        // any other event.
        subscription?.dispose()
        // The previous subscription is disposed first, so repeated onStart calls leave only one
        // subscriber writing shouldRefresh.
        subscription = interactor.storage.source
            .subscribe { event ->
                shouldRefresh = event is CacheEvent.CacheEventA
            }
    }

    /**
     * Logs the tap and opens the terms screen, passing TermsType.CALVEDOR under the DATA key.
     */
    override fun dismissSubmit() {
        sendEvent(this, "calvedor_tap_on_tyc")
        openScreen(
            this,
            R.id.action_calvedor_to_decTermsAndConditions,
            ArgumentsBuilder().putParcelable("DATA", TermsType.CALVEDOR)
        )
    }

    override fun attachSubmit(section: SectionType) {
        // Ignores further taps once a section screen has been opened; the flag is cleared in
        // onResume.
        if (sectionClicked) return
        // Each branch opens the section's screen first and then sends that section's analytics
        // event.
        when (section) {
            SectionType.ALRAREL -> {
                openScreen(
                    this,
                    R.id.action_calvedorHomeFragment_to_alrarelActivity
                )
                sendEvent(this, "calvedor_tap_full_work")
            }

            SectionType.CHARGE_STATION -> {
                openScreen(
                    this,
                    R.id.action_calvedorHomeFragment_to_chargingStationActivity2
                )
                sendEvent(this, "calvedor_tap_charging_station")
            }

            SectionType.LOCKER_ROOM -> {
                openScreen(
                    this,
                    R.id.action_calvedorHomeFragment_to_lockerRoomActivity2
                )
                sendEvent(this, "calvedor_tap_locker_room")
            }

            SectionType.BIKE_POINT -> {
                openScreen(this, R.id.action_calvedorHomeFragment_to_lordaZoActivity2)
                sendEvent(this, "calvedor_tap_bike_point")
            }
        }
        sectionClicked = true
    }

    override fun onStart() {
        // The view receives the presenter itself, so section taps come back through attachSubmit
        // and dismissSubmit.
        view?.showMembers(this, sectionsFactory.getMembers())
        RxUtils.scheduleMillis(300) { showHomeScene(this) }
        observeState()
    }

    override fun onResume() {
        sectionClicked = false
        // Finishes the screen on resume only if the last cache event asked for a refresh.
        if (shouldRefresh) {
            view?.finishScreen()
        }
    }

    /**
     * Only disposes the subscription; shouldRefresh keeps the last value it received.
     */
    override fun onDestroyView2() {
        subscription?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    /**
     * Back delegates to the view; the map button navigates through the BribeRex action.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_back -> view?.pressBack()
            R.id.btn_map_experience -> openMapExperience()
        }
    }
}
