/*
 * Runs a vending-machine purchase: it loads the wallet with balance, resolves a scanned QR code to
 * a machine transaction together with the validation configuration, sends the purchase with its
 * payload passed through localize, and validates the auth token. Each method builds an RxJava
 * Single, hands its subscription to add from WalletPaymentBase and reports through an
 * ErrorCallback. fetchTransactionInfo passes the loaded wallet from its flatMap to its zip step
 * through a captured local variable.
 */
package usecase.vendingmachine

import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.vendingmachine.VendingMachineService
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.utils.WalletAndBalance
import app.environment.SessionConfigStore
import app.presentation.factory.StringProcessor
import app.repository.parameters.ParameterRepository
import app.repository.wallet.WalletRepository
import app.result3.CancelException
import auth.AuthRepository
import io.reactivex.Single
import payments.flow.WalletPaymentBase
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

/**
 * Only the first four parameters are kept as fields; walletDataHelper is also handed to
 * WalletPaymentBase along with all the other parameters.
 */
class VendingMachinePaymentUseCase @Inject constructor(
    private val vendingMachineRep: VendingMachineService,
    private val encryptionRSAManager: StringProcessor,
    private val walletDataHelper: WalletPaymentsLoader,
    private val authenticationRep: AuthRepository,
    walletRep: WalletRepository,
    parametersRep: ParameterRepository,
    decRep: DecService,
    envManager: SessionConfigStore,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager
) : WalletPaymentBase(
    walletRep, parametersRep,
    decRep, envManager, walletDataHelper,
    fraudDetectionRep, csRepository, feedbacksRepository, cloudStorageManager) {

    fun fetchTransactionInfo(qr: String, callBack: ErrorCallback) {
        val walletSingle = walletDataHelper.loadWalletWithBalance(enabled)
        // Assigned inside the flatMap and read in the zip function; zip fires only after vmInfo
        // emits, which comes after this assignment, so the wallet is set by then.
        var walletPayments: WalletAndBalance? = null
        val vendingMachineSingle = walletSingle.flatMap {
            walletPayments = it

            // With no payment methods the chain fails with CancelException, the machine lookup is
            // skipped and the zip reports an error.
            if (it.walletDM.walletPaymentMethods.isEmpty())
                throw CancelException()

            vendingMachineRep.getVendingMachineByCode(qr)
        }

        val vmInfo = vendingMachineSingle.subscribeOnIoFlowable()
        // The configuration request does not depend on the wallet; zip combines it with the
        // machine info only once both have emitted.
        val vmConfig = vendingMachineRep.getVMConfiguration().subscribeOnIoFlowable()

        val zipped = Single.zip(vmInfo, vmConfig) { transactionInfo: VMTransactionDM,
                                               intuitiveConfig: IntuitiveConfigurationDM ->

            IntuitiveInfoWrapper(walletPayments?.walletDM,
                transactionInfo, intuitiveConfig, walletPayments?.decBalanceRsDM)
        }

        add(zipped.subscribeToCallback(callBack))
    }

    fun sendVendingMachineTransaction(vmId: Long, count: Int, payload: String?, provider: String, callBack: ErrorCallback) {
        // A null payload becomes an empty string before localize.
        add(vendingMachineRep.getVendingMachineTransaction(vmId, count,
            encryptionRSAManager.localize(payload ?: ""), provider)
            .subscribeToCallbackIo(callBack))
    }

    /**
     * The cast to Single<Any> lets the generic callback helper accept the result and holds only if
     * validateToken returns a Single.
     */
    fun validateAuthToken(ypfConsumer: ErrorCallback) {
        @Suppress("UNCHECKED_CAST")
        val tokenObs = authenticationRep.validateToken() as Single<Any>
        add(tokenObs.subscribeToCallbackIo(ypfConsumer))
    }
}
