/*
 * Presenter for paying at a vending machine. It passes most of its dependencies to
 * WalletPaymentBase and keeps only the vending machine service and the string processor. payWithQr
 * checks the wallet before looking up the machine by its QR code. payVendingMachine requests a
 * transaction for a chosen machine and option. Both methods report through the caller's
 * ErrorCallback via subscribeToCallbackIo and hand the resulting subscription to add.
 */
package app.payment3

import app.presentation.factory.StringProcessor
import app.environment.SessionConfigStore
import app.repository.parameters.ParameterRepository
import app.repository.wallet.WalletRepository
import app.result3.CancelException
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.vendingmachine.VendingMachineService
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import payments.flow.WalletPaymentBase
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class VendingMachinePaymentPresenter @Inject constructor(
    vendingMachineRep: VendingMachineService,
    encryptionRSAManager: StringProcessor,
    walletRep: WalletRepository,
    parametersRep: ParameterRepository,
    decRep: DecService,
    envManager: SessionConfigStore,
    dataWalletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager,
) : WalletPaymentBase(
    walletRep,
    parametersRep,
    decRep,
    envManager,
    dataWalletDataHelper,
    fraudDetectionRep,
    csRepository,
    feedbacksRepository,
    cloudStorageManager
) {
    private val vendingMachineRepository = vendingMachineRep
    private val encryptionRsaManager: StringProcessor = encryptionRSAManager

    fun payWithQr(
        qr: String,
        callBack: ErrorCallback,
    ) {
        // The machine lookup is chained inside flatMap, so it runs only after the wallet arrives.
        // Throwing CancelException there makes the chain fail with that exception, and the
        // callback's error path receives it without any lookup being made.
        val validatedSingle = walletRep.getWallet(enabled)
            .flatMap { wallet ->
                if (wallet.walletPaymentMethods.isEmpty()) throw CancelException()
                vendingMachineRepository.getVendingMachineByCode(qr)
            }
        add(validatedSingle.subscribeToCallbackIo(callBack))
    }


    /**
     * A null text is replaced with an empty string before localize, so the processor always
     * receives a string. The method returns whatever add returns.
     */
    fun payVendingMachine(
        machineId: Long,
        option: Int,
        text: String?,
        callBack: ErrorCallback,
        provider: String,
    ) =
        add(
            vendingMachineRepository.getVendingMachineTransaction(
                machineId,
                option,
                encryptionRsaManager.localize(text ?: ""),
                provider
            )
                .subscribeToCallbackIo(callBack)
        )
}
