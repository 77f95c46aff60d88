/*
 * Drives a web screen whose URL comes from a CONFIG_ACTIONS parcelable. onStart builds a screen
 * state, gives the view a read-only StateFlow of it, and then picks and loads a URL. Later changes
 * go through updateViewState, which copies the current state. Resume results can ask to retry
 * loading or to close the screen, and failures open an error dialog.
 */
package pelrinex

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.GenericErrorDialogState as GenericErrorDialogConfig
import app.dialog2.NetworkErrorDialogStateWithColor
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.redirect.RedirectToWebData
import app.redirect.SessionUrlLoader
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.composable.pelrinex.WebViewYpfScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PelrinexPresenter @Inject constructor(private val useCase: SessionUrlLoader,
                                             private val networkUtils: ConnectivityChecker) : BasePresenter<HomeWebViewYpfView>() {

    private lateinit var state: WebViewYpfScreenState
    private lateinit var _viewState: MutableStateFlow<WebViewYpfScreenState>
    private var configActions: RedirectToWebData? = null

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        configActions = view?.navigationEvents?.getParcelable("CONFIG_ACTIONS")
        observeStateActions()
        // The title falls back to rapadita_title when there is no config or no title in it. The
        // state holds goToModalError so that the screen can open the error dialog itself.
        state = WebViewYpfScreenState(screenTitle = configActions?.screenTitle ?: getStringResource(R.string.rapadita_title), goToModalErrorService = ::goToModalError)
        _viewState = MutableStateFlow(state)
        view?.render(_viewState.asStateFlow())
        // Must run after _viewState is set, because its branches reach updateViewState, which
        // reads the lateinit flow.
        handleConfigAction()
    }

    private fun observeStateActions() {
        observeResume(0) { state ->
            if (state.get("RETRY_SERVICE") == true) {
                // Retry is checked first and wins if both flags are set. Each flag is reset to
                // false so that it acts once. Leaving out urlToLoad clears it to an empty string
                // until handleConfigAction sets a new one.
                updateViewState(loading = true)
                handleConfigAction()
                state.set("RETRY_SERVICE", false)
            } else if (state.get("CLOSE_MAIN_VIEW") == true) {
                view?.finishScreen()
                state.set("CLOSE_MAIN_VIEW", false)
            }
        }
    }

    private fun handleConfigAction() {
        configActions?.run {
            if (!networkUtils.isConnected()) {
                goToModalError(NetworkErrorDialogStateWithColor.instance)
                return
            }
            // Payment links skip the session loader. For example, urlToLoadOnWeb "pay/{param}"
            // with hash "ab" loads "pay/ab" when isAuth is true, and the URL is loaded unchanged
            // otherwise. An empty hash falls through to the branches below.
            if (isFromPayment && hash.isNotEmpty()) {
                // The hash fills the {param} placeholder only for authenticated URLs
                val urlToLoad = if (isAuth) {
                    urlToLoadOnWeb.replace("{param}", hash)
                } else {
                    urlToLoadOnWeb
                }
                updateViewState(urlToLoad, false)
            } else if (isAuth) {
                useCase.loadUrlWithSession(urlToLoadOnWeb) { url, exception ->
                    onLoadFailed(url, exception)
                }
            } else {
                updateViewState(urlToLoadOnWeb, false)
            }
        }
    }

    private fun goToModalError(config: DialogConfig = GenericErrorDialogConfig()) {
        openScreen(R.id.action_homePelrinex_to_genericErrorDlg, ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig()))
    }

    private fun onLoadFailed(url: String?, exception: Throwable?) {
        // If both arguments arrive, the URL is set first and then cleared by the exception path,
        // which ends loading and shows the generic error.
        url?.run { updateViewState(url, false) }
        exception?.run {
            updateViewState(loading = false)
            goToModalError(GenericErrorDialogConfig())
            LogUtils2.logException(this)
        }
    }

    private fun updateViewState(urlToLoad: String = "", loading: Boolean) {
        _viewState.value = _viewState.value.copy(isLoading = loading, urlToLoad = urlToLoad)
    }

}
