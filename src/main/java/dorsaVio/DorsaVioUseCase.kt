/*
 * Wraps transfer operations: voucher generation through VoucherGenerator, and DecService queries
 * and transfers. Each started subscription is registered with add from the SubscriptionManager
 * base.
 */
package dorsaVio

import app.voucher.VoucherGenerator
import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.dec.domain.TransferToRsDM
import com.alretia.data.repository.dec.DecService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class DorsaVioUseCase @Inject constructor(
    private val decRepository: DecService,
    private val dorsaVioVoucher: VoucherGenerator
) : SubscriptionManager() {

    fun transferDec(
        dataTransfer: TransferDecRsDM,
        schema: String,
        cuilCuitFormatted: String,
        bankEntityName: String,
        userOrigin: String,
        listener: VoucherGenerator.Callback
    ) {
        // Success and failure of voucher generation go to the listener's onFileReady and onError.
        add(
            dorsaVioVoucher.generate(
                dataTransfer,
                schema,
                cuilCuitFormatted,
                bankEntityName,
                userOrigin
            ).subscribe({
                listener.onFileReady(it)
            }, {
                listener.onError(it)
            })
        )
    }

    fun fetchAmount(onCallback: ErrorCallback) {
        // The repository calls here use subscribeToCallbackIo, which reports results to the given
        // ErrorCallback.
        add(decRepository.amountDec.subscribeToCallbackIo(onCallback))
    }

    fun fetchTransferById(id: String, onCallback: ErrorCallback) {
        add(decRepository.getTransferDecById(id).subscribeToCallbackIo(onCallback))
    }

    fun fetchTransfersByReceiver(receiver: String, onCallback: ErrorCallback) {
        add(decRepository.getTransferByCode(receiver).subscribeToCallbackIo(onCallback))
    }

    fun createTransferTo(
        amount: Double, identification: String, fullName: String,
        label: String, onCallback: ErrorCallback
    ) {
        // TransferToRsDM gets the fixed "86" between identification and fullName, while amount is
        // passed to transferTo separately.
        add(
            decRepository.transferTo(
                amount,
                TransferToRsDM(identification, "86", fullName, label)
            ).subscribeToCallbackIo(onCallback)
        )
    }


}
