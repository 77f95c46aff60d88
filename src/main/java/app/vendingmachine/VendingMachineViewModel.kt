/*
 * Adds vending machine operations on top of WalletPaymentBase. Every injected service except the
 * vending machine service and rsaManager is forwarded to the base. Each operation builds a request
 * from VendingMachineService, subscribes to it and hands the subscription to the inherited add.
 * Cancelling uses subscribeWithDefaults and takes nothing back from the caller. Status fetches and
 * payments instead pass the caller's ErrorCallback to subscribeToCallbackIo.
 */
package app.vendingmachine

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.vendingmachine.VendingMachineService
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import app.environment.SessionConfigStore
import app.presentation.factory.StringProcessor
import javax.inject.Inject
import app.repository.parameters.ParameterRepository
import payments.flow.WalletPaymentBase
import ixradex.subscribeToCallbackIo
import ixradex.subscribeWithDefaults
import app.repository.wallet.WalletRepository

class VendingMachineViewModel @Inject constructor(
    private val vendingMachineRepository: VendingMachineService,
    walletRep: WalletRepository,
    parametersRep: ParameterRepository,
    decRep: DecService,
    envManager: SessionConfigStore,
    walletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    private val rsaManager: StringProcessor,
    cloudStorageManager: CloudStorageManager,
) : WalletPaymentBase(
    walletRep,
    parametersRep,
    decRep,
    envManager,
    walletDataHelper,
    fraudDetectionRep,
    csRepository,
    feedbacksRepository,
    cloudStorageManager
) {

    /**
     * Takes no callback, so the subscription is only registered with add.
     */
    fun cancelTransaction(id: Long) {
        add(
            vendingMachineRepository.cancelTransaction(id).subscribeWithDefaults()
        )
    }

    fun fetchTransaction(transactionId: Long, callBack: ErrorCallback) {
        add(
            subscribeToCallbackIo(
                vendingMachineRepository.getVendingMachineStatus(
                    transactionId
                ), callBack
            )
        )
    }

    /**
     * A null cvv becomes an empty string first, so rsaManager.localize always receives a non-null
     * value, and only the localized form is sent. The amount, provider and idPaymentTransaction go
     * to getVendingMachineTransaction unchanged.
     */
    fun submitPayment(
        idPaymentTransaction: Long,
        amount: Int,
        cvv: String?,
        callBack: ErrorCallback,
        provider: String,
    ) {
        add(
            subscribeToCallbackIo(
                vendingMachineRepository.getVendingMachineTransaction(
                    idPaymentTransaction,
                    amount,
                    rsaManager.localize(cvv ?: ""),
                    provider
                ), callBack
            )
        )
    }
}
