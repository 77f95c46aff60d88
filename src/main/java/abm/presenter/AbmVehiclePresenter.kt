/*
 * Turns each NextAction state into a fragment shown in the ABM container, and passes each screen
 * its arguments through an ArgumentsBuilder. setState is the single entry point, and onStart
 * starts it on Done. Every screen change goes through navigateTo, which reaches the view's
 * presenterHelper, so nothing happens while no view is attached. refreshPending is a one-shot
 * flag: showVehicleList sets it through hideLoading, and the next isLoading call reads it and
 * clears it.
 */
package abm.presenter

import android.app.Activity
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class AbmVehiclePresenter @Inject constructor(
) : BasePresenter<PaymentPresenterView>(), LifecycleListener, PaymentView {

    /**
     * True only between a hideLoading call and the next isLoading call, which resets it.
     */
    private var refreshPending: Boolean = false
    private var listener: ViewListener? = null

    private fun reloadData() {
            // Runs from the timer set up in showStep, so the view may be null by then; in that
            // case nothing is shown.
            view?.showEmptyState()
    }

    override fun setState(nextAction: NextAction) {
        // The else branch catches Idle, and any NextAction subclass added later, and sends it to
        // the add-vehicle screen.
        when (nextAction) {
            is Done -> showVehicleList()
            is ServicesListEvent -> showCertificateList(nextAction.certificates)
            is ServiceDetailEvent -> showCertificateDetail(nextAction.certificate)
            is VehicleDetailEvent -> showVehicleDetail(nextAction.vehicle)
            else -> showAddVehicle()
        }
    }

    private fun showCertificateDetail(certificate: AbmVehicleServicesDM) {
        navigateTo(
            "ABM_CERTIFICATE_DETAIL",
            ArgumentsBuilder()
            .putString("CERTIFICATE_ID123", certificate.certificateId)
                .putBoolean("setFitsSystemWindows",true)
            )
    }

    private fun showCertificateList(certificates: List<AbmVehicleServicesDM>) {
        navigateTo("ABM_CERTIFICATE_LIST",
        ArgumentsBuilder()
        .putSerializable("LIST", ArrayList(certificates))
        )
    }

    private fun showAddVehicle() {
        navigateTo("ABM_ADD_VEHICLE")
    }

    private fun showVehicleList() {
        hideLoading()
        // This is the only screen opened with clearStack false, so the back stack is kept. The
        // hideLoading call makes the next isLoading return true.
        navigateTo("ABM_VEHICLE_LIST", clearStack = false)
    }

    private fun showVehicleDetail(it: AbmVehicleDM) {
        val builder = ArgumentsBuilder()
        builder.putSerializable("VEHICLE", it)
        navigateTo("ABM_VEHICLE_DETAIL",builder)
    }

    /**
     * clearStack defaults to true, and a null builder sends no arguments.
     */
    private fun navigateTo(screen: String, builder: ArgumentsBuilder? = null, clearStack:Boolean = true){
        view?.presenterHelper?.showFragmentInAbmContainer(getClass(screen), builder, clearStack)
    }

    override fun hideLoading() {
        refreshPending = true
    }

    /**
     * `also` returns the flag's old value and then clears it, so two calls in a row give true and
     * then false.
     */
    override fun isLoading(): Boolean = refreshPending.also { refreshPending = false }

    /**
     * Non-OK results, request codes other than 1, 2 and 69, and a null listener all leave this as
     * a no-op. 1 is the camera's photo (cropped next), 2 the gallery's pick, 69 the crop's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> listener?.onItemClick(data)
                2 -> listener?.onItemRemoved(data)
                69 -> listener?.onItemSelected(data)

            }
        }
    }

    override fun setListener(listener: ViewListener?) {
        this.listener = listener
    }

    override fun showStep(step: Int) {
        view?.showMessage(navigator.getString(step))
        RxUtils.scheduleSeconds(3) { reloadData() }
    }

    override fun showConfirmation(step: Int, listener: () -> Any?) {
        view?.showConfirmation(step, listener)
    }

    override fun onStart() {
        // Each start lands on the vehicle list.
        setState(Done)
    }
}
