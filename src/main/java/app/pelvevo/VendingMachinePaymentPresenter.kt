/*
 * Starts and tracks vending machine payments. payByQr checks that the wallet has payment methods,
 * looks up the transaction by QR code and polls it until it reaches a final state, unless it is
 * already ready to pay. payVendingMachine submits a payment with the card value passed through
 * encryptionRSAManager, and cancelVendingTransaction cancels by id. Polling writes the shared
 * state and attempts fields that isFinalState reads, and each subscription is handed to add.
 */
package app.pelvevo

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.data.model.wallet.domain.WalletRsDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.vendingmachine.VendingMachineService
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import app.environment.SessionConfigStore
import app.presentation.factory.StringProcessor
import payments.flow.WalletPaymentBase
import app.repository.parameters.ParameterRepository
import app.repository.wallet.WalletRepository
import io.reactivex.Single
import app.result3.CancelException
import app.result3.TimeoutException2
import ixradex.subscribeOnIoSingle
import ixradex.subscribeToCallbackIo
import ixradex.subscribeWithDefaults
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VendingMachinePaymentPresenter @Inject constructor(
    private val vendingMachineRepository: VendingMachineService,
    private val encryptionRSAManager: StringProcessor,
    walletRep: WalletRepository,
    parametersRep: ParameterRepository,
    decRep: DecService,
    envManager: SessionConfigStore,
    walletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager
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
     * Set from each poll response's stateId rather than counted locally; isFinalState compares it
     * to maxAttempts.
     */
    private var attempts = 0
    /**
     * Holds the state string of the latest poll response, overwritten by each emission.
     */
    private var state = ""
    private val readyForPaymentState = "ReadyForPay"
    private val errorState = "Error"
    private val cancelledState = "Cancelled"
    /**
     * Polling ends when attempts equals this value exactly.
     */
    private val maxAttempts = 75

    /**
     * Never returns: a CancelException is rethrown and any other wallet error is replaced by
     * TimeoutException2.SHARED, so the onErrorReturn in payByQr only translates errors.
     */
    private fun mapWalletError(error: Throwable): WalletRsDM {
        if (error is CancelException) {
            throw error
        } else {
            throw TimeoutException2.SHARED
        }
    }

    // Polls the transaction until it reaches a final state and emits the last update
    private fun pollTransaction(transactionId: Long): Single<VMTransactionDM> {
        // Subscription waits 2 seconds. takeUntil still emits the item that satisfies
        // isFinalState, and lastOrError passes on that last item, or an error if none arrived.
        val vmTransaction = vendingMachineRepository.getVendingMachineById(transactionId)
            .delaySubscription(2, TimeUnit.SECONDS)
            .subscribeOnIoSingle()
            .doOnNext {
                state = it.state
                attempts = it.stateId
            }.takeUntil { isFinalState() }

        return vmTransaction.lastOrError()
    }

    /**
     * Final when the state matches ReadyForPay, Error or Cancelled, ignoring case, or when
     * attempts reaches maxAttempts.
     */
    private fun isFinalState(): Boolean =
        state.equals(readyForPaymentState, ignoreCase = true) ||
                state.equals(errorState, ignoreCase = true) ||
                state.equals(cancelledState, ignoreCase = true) ||
                attempts == maxAttempts

    /**
     * A transaction that is already ReadyForPay is returned as is, without polling.
     */
    private fun resolveTransaction(dm: VMTransactionDM): Single<VMTransactionDM> {
        return if (dm.state.equals(readyForPaymentState, ignoreCase = true))
            Single.just(dm)
        else pollTransaction(dm.id)
    }

    /**
     * A wallet with no payment methods throws CancelException inside flatMap, so the callback gets
     * an error and no machine lookup is made.
     */
    fun payByQr(qr: String, callBack: ErrorCallback) {
        val vmTransaction = walletRep
            .getWallet(enabled)
            .onErrorReturn { error -> mapWalletError(error) }
            .flatMap { wallet ->
                if (wallet.walletPaymentMethods.isEmpty())
                    throw CancelException()
                else
                    vendingMachineRepository
                        .getVendingMachineByCode(qr)
                        .flatMap { resolveTransaction(it) }
            }
        val flow = vmTransaction.subscribeToCallbackIo(callBack)
        add(flow)
    }

    fun payVendingMachine(
        vendingMachineId: Long,
        paymentMethodId: Int,
        value: String?,
        callBack: ErrorCallback, provider: String
    ) {
        // A null value is turned into an empty string before it is passed to localize.
        val encryptCvv = encryptionRSAManager.localize(value.orEmpty())
        val vmTransaction = vendingMachineRepository.getVendingMachineTransaction(
            vendingMachineId, paymentMethodId, encryptCvv, provider
        )
            .subscribeToCallbackIo(callBack)
        add(vmTransaction)
    }

    /**
     * No callback is given, so the cancel result is handled only by the default subscriber.
     */
    fun cancelVendingTransaction(transactionId: Long) {
        val flow = vendingMachineRepository.cancelTransaction(transactionId)
            .subscribeWithDefaults()
        add(flow)
    }
}
