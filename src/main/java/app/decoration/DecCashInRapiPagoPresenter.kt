package app.decoration

import com.alretia.jpm.mvp.base.BasePresenter
import dec.DecManager
import javax.inject.Inject

/** Adding money at a RapiPago counter: shows the account number to give there, grouped for reading. */
class DecCashInRapiPagoPresenter @Inject constructor(private val decManager: DecManager) : BasePresenter<PresenterView>() {
    override fun onStart() {
        view?.showError(decManager.getMaskedAccountNumber())
    }
}
