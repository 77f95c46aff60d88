/*
 * Shows a list of certificates taken from the view's navigation arguments and turns a tap on one
 * into a service-detail event sent to the injected manager. On start it reads the "LIST" entry,
 * copies it into its own list, hooks up the click callback and hands the items to the view.
 */
package app.abm.certificates

import abm.presenter.PaymentView
import abm.presenter.ServiceDetailEvent
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class CertificateListPresenter @Inject constructor(
    private val manager: PaymentView
) : BasePresenter<SettingsView>() {

    companion object

    /**
     * Cleared before each refill, so a repeated start shows the latest list once rather than
     * appending to the earlier one.
     */
    private val certificates = mutableListOf<AbmVehicleServicesDM>()

    private fun onCertificateClick(value: AbmVehicleServicesDM) {
        manager.setState(ServiceDetailEvent(value))
    }

    private fun showCertificates(certificates: ArrayList<AbmVehicleServicesDM>) {
        this.certificates.clear()
        this.certificates.addAll(certificates)
        val view = this.view
        if (view != null) {
            // Registers onCertificateClick with the view, so a tapped certificate reaches the
            // manager as a ServiceDetailEvent.
            view.onFilterSelected(::onCertificateClick)
            view.showItems(this.certificates)
        }
    }

    private fun loadCertificates() {
        val view = this.view
        if (view != null) {
            // If the view, its navigation arguments or the "LIST" entry is null, nothing is shown
            // and the stored list keeps its earlier contents.
            val map = view.navigationEvents
            if (map != null) {
                val value = map.getSerializable("LIST")
                if (value != null) {
                    showCertificates(value as ArrayList<AbmVehicleServicesDM>)
                }
            }
        }
    }

    override fun onStart() {
        loadCertificates()
    }

    override fun onViewClicked(id: Int) {
        // Only the ibBack id presses back; other ids do nothing.
        if (id == R.id.ibBack) {
            val view = this.view
            if (view != null) {
                view.pressBack()
            }
        }
    }
}
