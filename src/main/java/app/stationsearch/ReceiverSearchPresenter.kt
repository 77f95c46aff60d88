/*
 * Validates the receiver identifier typed into a transfer flow, builds screen state from it and
 * looks the receiver up through DorsaVioUseCase. Nothing is stored here: onInputChanged and
 * buildSummaryState each take a GaldeLorScreenData and return a modified copy. bind must run
 * first, because searchReceiver acts only when a GaldeLorView is set. It reports the lookup
 * through three callbacks.
 */
package app.stationsearch

import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.extensions.string.titleCase
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferStep
import dorsaVio.DorsaVioUseCase
import app.galdelor.GaldeLorContract
import app.galdelor.GaldeLorView
import javax.inject.Inject
import app.presenter.PresenterAnalyticsBase
import app.android.resources.ResourceAccess

class ReceiverSearchPresenter @Inject constructor(
    private val appResources: ResourceAccess,
    private val deCTransfersUseCase: DorsaVioUseCase
) : PresenterAnalyticsBase(), ResourceAccess by appResources {

    /**
     * Letters, digits and dots only; the empty string also matches.
     */
    private val alphanumericRegex = "^[a-zA-Z0-9.]*\$".toRegex()

    /**
     * Picks the message shown under the input, with too long taking priority over bad characters.
     * A short but otherwise valid entry such as 3 letters gets no message, yet
     * isValidReceiverInput still keeps its button disabled.
     */
    private fun validateLength(input: String): String =
        when {
            input.length > 22 -> getString(com.alretia.jpm.R.string.transfers_input_chars_exceed_error)
            !alphanumericRegex.matches(input) -> getString(com.alretia.jpm.R.string.transfers_input_chars_special)
            else -> ""
        }

    private fun isValidReceiverInput(input: String): Boolean {
        val length = input.length
        // Example: "abc.123" has 7 allowed characters and enables the button, "abc" is too short,
        // and 23 characters are too long.
        return length in 6..22 && input.matches(alphanumericRegex)
    }

    fun bind(
        view: GaldeLorView,
        presenter: GaldeLorContract
    ) {
        this.view = view
        listener = presenter
    }

    /**
     * Moves the flow to the receiver summary step, clears the input error and copies in the found
     * receiver, title-casing the holder and bank names.
     */
    fun buildSummaryState(
        infoReceiver: DorsaVioReceiverDM,
        state: GaldeLorScreenData
    ): GaldeLorScreenData = state.copy(
            step = TransferStep.SUMMARY_RECEIVER,
            dataStateReceiverInput = state.dataStateReceiverInput.copy(errorText = ""),
            infoReceiver = state.infoReceiver.copy(
                receiverName = infoReceiver.holder.name.titleCase(),
                bankEntityName = infoReceiver.bankName.titleCase(),
                cbu = infoReceiver.cbu,
                schema = infoReceiver.schema,
                alias = infoReceiver.alias,
                cuitCuilFormatted = infoReceiver.holder.formattedTaxIdNumber,
                cuitCuil = infoReceiver.holder.taxIdNumber
            )
        )

    fun onInputChanged(
        input: String,
        state: GaldeLorScreenData
    ): GaldeLorScreenData {
        val isValid = isValidReceiverInput(input)
        val errorMsg = validateLength(input)
        return state.copy(
            dataStateReceiverInput = state.dataStateReceiverInput.copy(
                inputText = input,
                btnEnable = isValid,
                errorText = errorMsg
            )
        )
    }

    fun searchReceiver(
        receiver: String,
        onFoundUser: (DorsaVioReceiverDM) -> Unit,
        onInlineError: (String) -> Unit,
        onError: (errorType: Int) -> Unit
    ) {
        (view as GaldeLorView?)?.let { view: GaldeLorView ->
            view.finishView()
            view.refreshView()
            // The result and the error are handled independently; a found receiver goes to
            // onFoundUser after the dialogs are dismissed.
            deCTransfersUseCase.fetchTransfersByReceiver(receiver) w@{ result: Any?, subscriptionError: Throwable? ->
                val userData = result as DorsaVioReceiverDM?
                view.dismissDialogs()
                userData?.also(onFoundUser)
                subscriptionError?.also { throwable: Throwable ->
                    LogUtils2.logException(throwable)
                    when (subscriptionError) {
                        is YpfException -> {
                            // Only the first error's code is checked. 3350 means no such receiver:
                            // the message is shown inline and the callback stops. 3354 maps to
                            // error type 4, and every other failure maps to type 2.
                            if (subscriptionError.errors?.get(0)?.errorCode == 3350) {
                                onInlineError(getString(com.alretia.jpm.R.string.transfers_input_user_not_found_error))
                                return@w
                            }

                            if (subscriptionError.errors?.get(0)?.errorCode == 3354) {
                                onError(4)
                            } else {
                                onError(2)
                            }
                        }

                        else -> onError(2)
                    }
                }
            }
        }
    }

    override fun clearCache() {
        appResources.clearCache()
    }
}
