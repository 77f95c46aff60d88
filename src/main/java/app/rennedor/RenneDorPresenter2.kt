/*
 * Drives a screen that either sends a user with a DEC on to an external entry point or starts
 * creating a DEC account. onStart reads navigation flags and then either opens the generic error
 * screen or builds a RenneDorState for the view. The callbacks in that state lead back into the
 * presenter. The presenter checks connectivity and calls DeepLinkUseCase. Each result handler
 * dismisses dialogs, then navigates or shows an error.
 */
package app.rennedor

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.rennedor.EntryPointDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import deeplink.DeepLinkUseCase
import app.device.DeviceUtils
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2 as NetworkErrorDialogConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.terms.GeneralTerms

class RenneDorPresenter2 @Inject constructor(
    private val useCase: DeepLinkUseCase,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils
) : BasePresenter<RenneDorView>() {
    /**
     * Stays null when onStart takes the error branch; while it is null, onBtnActionPressed does
     * nothing even when online.
     */
    private var userWithDec: Boolean? = null
    private lateinit var _viewState: MutableStateFlow<RenneDorState>

    override fun onStart() {
        view?.navigationEvents?.run {
            observeCloseMainView()
            // The error flag wins: no state is bound, so userWithDec stays null.
            if (getBoolean("SHOW_ERROR")) {
                showError(JdsErrorDialogConfig(true))
            } else {
                val isUserWithDec = getBoolean("IS_USER_WITH_DEC")
                bindViewState(if (isUserWithDec) NaranjaWithDec.INSTANCE else NaranjaNoDec.INSTANCE)
                userWithDec = isUserWithDec
            }
        }
    }

    private fun observeCloseMainView() {
        // The flag is reset after use so a later resume does not call finishScreen again.
        observeResume(0) {
            // Only an explicit true closes the screen; a missing or false value does nothing.
            if (it["CLOSE_MAIN_VIEW"] == true) {
                view?.finishScreen()
                it["CLOSE_MAIN_VIEW"] = false
            }
        }
    }

    /**
     * Resolves every string from the chosen content and wires the callbacks to this presenter. It
     * then gives the view a read-only StateFlow along with the initial state. It returns null,
     * doing nothing, when no view is attached.
     */
    private fun bindViewState(content: NaranjaUserType): RenneDorView? {
        return view?.also { view ->
            val fetchedText = RenneDorState(
                isUserWithDec = content.isUserWithDec(),
                titleText = getStringResource(content.titleText()),
                textStep1 = getStringResource(content.textStep1()),
                textStep2 = getStringResource(content.textStep2()),
                textStep3 = getStringResource(content.textStep3()),
                buttonText = getStringResource(content.buttonText()),
                tycText = getStringResource(content.tycText()),
                tycSpannableText = getStringResource(R.string.rennedor_spannable_text),
                onTycPressed = ::goToTermAndConditions,
                onBackPressed = { this.view!!.finishScreen() },
                onButtonPressed = ::onBtnActionPressed
            )
            _viewState = MutableStateFlow(fetchedText)
            view.showDetails(
                _viewState.asStateFlow(),
                fetchedText
            )
        }
    }

    private fun createDecAccount() {
        sendEvent("did_tap_create_dec_account_nx")
        // The search string is formatted with the login's universalId, or an empty string when the
        // interactor, the login data or the id is null.
        useCase.searchDeepLink(
            getFormattedString(
                R.string.dec_register_search,
                interactor?.loginData?.universalId.orEmpty()
            )
        ) { hasRenaper, error ->
            handleCreateDecResult(hasRenaper as Boolean?, error)
        }
    }

    /**
     * Converts the dialog config into an error config and opens the generic error screen with it.
     */
    private fun showError(config: DialogConfig) {
        openScreen(
            R.id.action_rennedor_to_genericError,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }

    private fun continueToRenneDor() {
        sendEvent("did_tap_continue_to_nx")
        useCase.fetchNaranjaDeepLink { entryPoint, error ->
            handleContinueResult(entryPoint as EntryPointDM?, error)
        }
    }

    private fun goToTermAndConditions() {
        sendEvent("did_tap_dec_nx_terms")
        // When offline, a full-screen network error that cannot be cancelled is shown instead of
        // the terms.
        if (networkUtils.isConnected()) {
            openScreen(
                R.id.action_rennedor_to_wallet,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.decTermsAndConditions)
                    .putParcelable("DATA", GeneralTerms)
            )
        } else {
            showError(
                NetworkErrorDialogConfig(buttonTextRes = R.string.understood, cancelable = false, fullScreen = true)
            )
        }
    }

    /**
     * Dialogs are dismissed in every case. If both the entry point and the error are non-null,
     * both branches run: the link opens and the error screen is shown.
     */
    private fun handleContinueResult(entryPoint: EntryPointDM?, error: Throwable?) {
        view?.dismissDialogs()
        entryPoint?.let { entryPointDM ->
            deviceUtils.openLink(entryPointDM.entryPoint)
            view?.finishScreen()
        }
        error?.run {
            showError(JdsErrorDialogConfig(true))
        }
    }

    private fun handleCreateDecResult(hasRenaper: Boolean?, error: Throwable?) {
        view?.dismissDialogs()
        // shouldCloseView is always true here; for example, a result of false becomes
        // CreateDecInfo(false, true).
        hasRenaper?.let { userHasRenaper ->
            openScreen(
                R.id.action_rennedor_to_wallet,
                ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.ypfAmOnBoarding)
                    .putParcelable("CREATE_DEC_INFO", CreateDecInfo(userHasRenaper, true))
            )
        }
        error?.run {
            showError(JdsErrorDialogConfig(true))
        }
    }

    private fun onBtnActionPressed() {
        if (networkUtils.isConnected()) {
            userWithDec?.let { userWithDec ->
                view?.refreshView()
                // true continues to the entry point; false starts account creation.
                if (userWithDec) continueToRenneDor() else createDecAccount()
            }
        } else {
            showError(
                NetworkErrorDialogConfig(buttonTextRes = R.string.understood, cancelable = false, fullScreen = true)
            )
        }
    }
}
