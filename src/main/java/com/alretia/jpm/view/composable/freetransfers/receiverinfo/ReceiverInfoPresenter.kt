/*
 * Requests a balance through the injected use case and reports the outcome through callbacks,
 * refreshing the attached view before the request and dismissing its dialogs when the result
 * arrives. attachView should run first so those view calls reach the current screen.
 */
package com.alretia.jpm.view.composable.freetransfers.receiverinfo

import dorsaVio.DorsaVioUseCase

import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.jpm.utils.LogUtils2

import javax.inject.Inject

import app.presenter.PresenterAnalyticsBase
import app.galdelor.GaldeLorContract
import app.galdelor.GaldeLorView
import app.android.resources.ResourceAccess

class ReceiverInfoPresenter @Inject constructor(
    deCTransfersUseCase: DorsaVioUseCase,
    private val appResources: ResourceAccess,
) : PresenterAnalyticsBase(),
    ResourceAccess by appResources {

    private val transfersUseCase = deCTransfersUseCase
    fun attachView(view: GaldeLorView, presenter: GaldeLorContract) {
        this.view = view
        this.listener = presenter
    }

    fun fetchDecBalance(
        onGetDecBalance: (dec: DecAmountDM) -> Unit,
        onError: (genericError: Int) -> Unit
    ) {
        (view as GaldeLorView?)?.refreshView()
        transfersUseCase.fetchAmount { dm, e ->
            handleBalanceResult(onGetDecBalance, onError, dm as DecAmountDM?, e )
        }
    }

    /**
     * Dialogs are dismissed first in every case. Each non-null argument then fires its own path,
     * so both callbacks run if dm and e are both set, and neither runs if both are null. Errors
     * are logged and reported as the fixed code 3.
     */
    private fun handleBalanceResult(
        onGetDecBalance: (dec: DecAmountDM) -> Unit,
        onError: (genericError: Int) -> Unit,
        dm: DecAmountDM?,
        e: Throwable?
    ) {
        (view as GaldeLorView?)?.dismissDialogs()
        dm?.let { onGetDecBalance.invoke(it) }
        e?.let {
            LogUtils2.logException(it)
            onError.invoke(3)
        }
    }
}
