/*
 * Drives a movement detail screen. onStart chooses between rendering a transfer from decMovement,
 * fetching detail according to parentFlow, and showing a network error. Fetches go through
 * VelneLorService with handleDetailResult as the callback; that callback hides the skeletons,
 * settles paymentType and shows sections from VelneLorSections. Sharing a voucher calls
 * transferDec with this presenter as the VoucherGenerator.Callback, so onError or onFileReady
 * finishes that flow by dismissing dialogs.
 */
package app.movement

import app.velnelor.VelneLorSections
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.sendEvent
import app.voucher.VoucherGenerator
import com.alretia.data.model.dec.Status
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.domain.toTransferDecDM
import com.alretia.data.model.fentevo.domain.PaymentDetailWrapper
import com.alretia.jpm.R
import com.alretia.jpm.domain.velnelor.VelneLorService
import com.alretia.jpm.utils.LogUtils2
import dec.event.DecMovementSelected
import dec.event.DecMessage
import movement.detail.ListType
import java.io.File
import javax.inject.Inject

class VelneLorPresenter @Inject constructor(
    private val useCase: VelneLorService,
    private val sectionsFactory: VelneLorSections,
    private val networkUtils: ConnectivityChecker,
) : movement.detail.VelneLorPresenter(), VoucherGenerator.Callback {

    /**
     * Hands the service to the base presenter during construction, before any lifecycle method can
     * run.
     */
    init {
        setDomainBase(useCase)
    }

    /**
     * Looks up by paymentIntentionId rather than idPayment, and is reached only when idPayment is
     * "0".
     */
    private fun loadFullStoreDetail() {
        useCase.fetchPaymentDetailFromIntention(paymentIntentionId, this::handleDetailResult)
    }

    /**
     * Only "VENDING_MACHINES" selects the alternate header icon. Since paymentType can be reassigned in
     * handleDetailResult, the result depends on when this is read.
     */
    override val headerIconId: Int
        get() = when (paymentType) {
            "VENDING_MACHINES" -> R.drawable.ic_sale_status_qr
            else -> R.drawable.ic_sale_status_gas
        }

    /**
     * TRANSFER is rendered from decMovement with no service call, so it is not gated on
     * connectivity. Every other flow fetches, and it only fetches while connected.
     */
    override fun onStart() {
        super.onStart()
        if (parentFlow == ListType.TRANSFER) {
            showTransferDetail()
        } else if (networkUtils.isConnected()) {
            loadByListType()
        } else {
            showNetworkError()
        }
    }

    /**
     * The base handler runs first. Only btn_share adds behavior here.
     */
    override fun onViewClicked(buttonId: Int) {
        super.onViewClicked(buttonId)
        when (buttonId) {
            R.id.btn_share -> shareTransferVoucher()
        }
    }

    /**
     * Does nothing and sends no event when decMovement is null. Missing transfer-detail fields
     * become empty strings. The analytics event is sent as soon as the request starts, not after
     * the voucher is ready.
     */
    private fun shareTransferVoucher() {
        decMovement?.let {
            view?.refreshView()
            val transferDecDM = it.toTransferDecDM()
            val accountType = it.transferDetail?.accountType ?: ""
            val documentNumber = it.transferDetail?.documentNumber ?: ""
            val accountName = it.transferDetail?.accountName ?: ""

            useCase.transferDec(
                transferDecDM,
                accountType,
                documentNumber,
                accountName,
                "${interactor.userData?.firstName} ${interactor.userData?.lastName}",
                this
            )

            sendEvent("activity_dec_detail_transfer_share_vouch")
        }
    }

    /**
     * && binds tighter than ||, so this reads as (TRANSFER and ACCEPT) or (HOLD_CASH_OUT and
     * TRANSFER_CONFIRM). For example, HOLD_CASH_OUT with ACCEPT returns false.
     */
    private fun isTransferConfirmed(transactionType: String?, status: String?): Boolean {
        return transactionType == TransactionTypes.TRANSFER.transactionType &&
            status == Status.ACCEPT.status ||
            transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType &&
            status == Status.TRANSFER_CONFIRM.status
    }

    /**
     * A decMovement that is already present is shown directly and nothing is fetched. Otherwise
     * paymentType picks the call; for "DEC_TIP", loadTipDetail sees a value other than
     * "FULL_STORE" and uses fetchPaymentDetailById.
     */
    private fun loadDecDetail() {
        decMovement?.let {
            showDecMovement(it)
            return
        }

        when (paymentType) {
            "DEC_TIP" -> loadTipDetail()
            "FULL_STORE" -> useCase.fetchPendingOrderDetail(idPayment, this::handleDetailResult)
            else -> useCase.fetchDecPaymentDetail(idPayment, this::handleDetailResult)
        }
    }

    private fun loadTipDetail() {
        when {
            paymentType == "FULL_STORE" -> useCase.fetchPendingOrderDetail(
                idPayment, this::handleDetailResult)
            else -> useCase.fetchPaymentDetailById(idPayment, this::handleDetailResult)
        }
    }

    /**
     * An idPayment of exactly "0" switches to the payment-intention lookup. Any other id goes
     * through loadTipDetail.
     */
    private fun loadPeldavelDetail() {
        when(idPayment){
            "0" -> loadFullStoreDetail()
            else -> loadTipDetail()
        }
    }

    private fun showTransferDetail() {
        decMovement?.let {
            view?.let { view ->
                view.showSkeletons(false, headerIconId)
                var sections = sectionsFactory.getTransferSections(it)

                // A leading status section is shown as a dialog instead of a list item
                if (sections.firstOrNull() is DecMessage) {
                    (sections.firstOrNull() as DecMessage).let { message ->
                        view.showDialog(message.title, message.description, message.dismissable)
                        sections = sections.drop(1)
                    }
                }
                // A confirmed transfer also turns on loading, and the list is still shown
                // afterwards.
                if (isTransferConfirmed(it.transactionType, it.status)) {
                    view.setLoading(true)
                }
                view.showList(sections)
            }
        }
    }

    /**
     * Wraps the single movement in one DecMovementSelected row.
     */
    private fun showDecMovement(it: DecMovementDM) {
        view?.let { view ->
            view.showSkeletons(false, headerIconId)
            view.showList(listOf(DecMovementSelected(it)))
        }
    }

    /**
     * Result and error are checked independently. A call carrying both shows sections and then the
     * empty state, while a call with both null changes nothing. A non-null result must be a
     * PaymentDetailWrapper for the cast to succeed.
     */
    private fun handleDetailResult(paymentDetailDM: Any?, t: Throwable?) {
        (paymentDetailDM as PaymentDetailWrapper?)?.run {
            velneLor?.let { velneLorDM ->
                view?.let { view ->
                    view.showSkeletons(false, headerIconId)
                    velneLorDM.run {
                        // A matching businessUnitCode forces "DEC_PAYMENT_LINK". Otherwise
                        // saleType replaces paymentType unless it is already "DEC_PAYMENT_LINK" or
                        // "DEC_TIP". For example, "FULL_STORE" with saleType "VENDING_MACHINES"
                        // passes "VENDING_MACHINES" to getMovementSections.
                        if (businessUnitCode == "YPF_GAS") {
                            paymentType = "DEC_PAYMENT_LINK"
                        } else if (paymentType != "DEC_PAYMENT_LINK" && paymentType != "DEC_TIP") {
                            paymentType = saleType
                        }

                        this.cards = brands
                        val sectionList = sectionsFactory.getMovementSections(paymentType, velneLorDM, parentFlow, isPushNotification, brands)
                        view.showList(sectionList)
                    }
                }
            }
        }

        t?.let {
            LogUtils2.logException(it)
            showEmptyState()
        }
    }

    /**
     * Any parentFlow other than the two listed falls back to loadTipDetail.
     */
    private fun loadByListType() {
        when (parentFlow) {
            ListType.DEC_LIST -> loadDecDetail()
            ListType.MY_PELDAVEL_LIST -> loadPeldavelDetail()
            else -> loadTipDetail()
        }
    }

    /**
     * Only dismisses dialogs; the error is neither logged nor shown to the user.
     */
    override fun onError(error: Throwable) {
        view?.dismissDialogs()
    }

    /**
     * Dismisses dialogs first, then passes the voucher file to the view together with the provider
     * string from resources.
     */
    override fun onFileReady(file: File) {
        view?.dismissDialogs()
        view?.saveFile(file, getStringResource(R.string.ypf_provider))
    }
}
