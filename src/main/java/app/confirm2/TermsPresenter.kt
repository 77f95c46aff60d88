/*
 * Drives a terms-and-conditions screen: it gets the document URL for the section named in the
 * "DATA" navigation argument, shows it with an accept button, records acceptance and then
 * navigates on. onStart either shows a URL passed as "TYC_URL" or calls loadTerms, which picks a
 * document-list request or a per-section URL request by feature flag. Results arrive in
 * onTermsLoaded or showTermsUrl, and only onTermsLoaded fills showingTerms. Accepting sends that
 * document's id and version; success, or having no document, leads to the spot detail when opened
 * from home and to the QR reader otherwise. Error dialogs report back through the resume listener,
 * which can retry the load.
 */
package app.confirm2

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.dialog2.DialogConfig
import app.dialog2.GenericErrorDialogState
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.TermsServiceErrorState
import app.player.getStringResource
import app.player.hasPreference
import app.player.observeResume
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.terms2.TermsConditionsService
import app.network2.ConnectivityChecker
import com.alretia.data.model.termsconditions.AcceptedTermsDM
import com.alretia.data.model.termsconditions.TermsDataDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.terms.LordaZoTerms as LordaZoSectionTermAndConditions
import app.terms.TermsPage as GenericSpaceAccess
import app.terms.LockerTerms as LockerRoomSectionTermsAndConditions
import java.net.ConnectException
import javax.inject.Inject

class TermsPresenter @Inject constructor(
    private val termsUseCase: TermsConditionsService,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<ConfirmView>() {

    /**
     * Set only by onTermsLoaded, so it stays null on the per-section and "TYC_URL" paths and
     * acceptTerms then makes no accept call.
     */
    private var showingTerms: TermsDataDM? = null
    /**
     * Read from "FROM_HOME" in onStart; after acceptance it picks the spot detail over the QR
     * reader.
     */
    private var fromHome = false
    private var spotType = 0

    /**
     * The cast fails if "DATA" is missing the first time this is read, and the first value is then
     * kept for the presenter's lifetime.
     */
    private val spaceAccess by lazy {
        view?.navigationEvents?.getParcelable<GenericSpaceAccess>("DATA") as GenericSpaceAccess
    }

    private fun onTermsLoaded(termsService: List<TermsDataDM>?, throwable: Throwable?) {
        termsService?.also { termsDocuments ->
            val index = termsDocuments.indexOfFirst { it.serviceId == spaceAccess.tycSection }
            // Falls back to the first document when none matches the section
            showingTerms =
                if (index < 0) termsDocuments.firstOrNull()
                else termsDocuments[index]
            showTermsUrl(showingTerms?.documentUrl, throwable)
        }
        throwable?.also {
            LogUtils2.logException(throwable)
            when {
                // A ConnectException shows the retry dialog and leaves the accept button as it is;
                // any other failure disables accept, sets loading and shows the terms-service
                // error.
                throwable is ConnectException -> {
                    showNetworkError()
                }
                else -> {
                    view?.setButtonEnabled(false)
                    finishLoading()
                    showGenericError(TermsServiceErrorState())
                }
            }
        }
    }

    private fun loadTerms() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // With the flag set the service returns a list of documents requested by tycSection;
            // otherwise fetchTermsDocument picks a call by section and gets back a single URL.
            if (hasPreference(FeatureFlag.IS_TYC_HOSTED_BY_AZURE)) {
                termsUseCase.getServiceTerms(serviceId = spaceAccess.tycSection) { termsService, throwable ->
                    onTermsLoaded(termsService as List<TermsDataDM>?, throwable)
                }
            } else {
                fetchTermsDocument()
            }
        } else {
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        showGenericError(
            NetworkErrorDialogConfig2(
                R.string.retry,
                R.string.dialog_network_error_title2,
            ),
        )
    }

    private fun registerResultListener() {
        // Either close flag finishes the screen; otherwise a "RETRY_SERVICE" flag reloads the
        // terms and the handler returns before the reset below.
        observeResume(0) { state ->
            when {
                state.get("CLOSE_MAIN_VIEW") == true -> {
                    view?.finishScreen()
                }
                state.get("CLOSE_MAIN_VIEW_BTN_CLOSE") == true -> {
                    view?.finishScreen()
                }
                else -> {
                    if (state.get("RETRY_SERVICE") == true) {
                        loadTerms()
                    }
                    return@observeResume
                }
            }
            // Reached only after a close flag; only the close-button flag is reset here.
            state["CLOSE_MAIN_VIEW_BTN_CLOSE"] = false
        }
    }

    private fun onBackPressed() {
        if (spaceAccess.resultCode == -1) {
            isPlayerVisible()
        } else {
            view?.finishScreen()
        }
    }

    private fun buildArguments(): ArgumentsBuilder {
        val args = ArgumentsBuilder()
        // The access object is forwarded to the next screen only when acceptance is not required.
        if (spaceAccess.acceptanceRequired.not()) {
            args.putParcelable("DATA", spaceAccess)
        }
        // Locker and LordaZo sections add their own data and an event tag; any other type returns
        // early and sends no event.
        val sTag = when (spaceAccess) {
            is LockerRoomSectionTermsAndConditions -> {
                args.putParcelable("DATA_LOCKER", (spaceAccess as LockerRoomSectionTermsAndConditions).dataLocker)
                "tap_lockers_accept_term"
            }
            is LordaZoSectionTermAndConditions -> {
                args.putParcelable("DATA_SPOT", (spaceAccess as LordaZoSectionTermAndConditions).station)
                args.putBoolean("FROM_HOME", fromHome)
                args.putBoolean("SHOW_TOOLBAR_FRAG", spaceAccess.acceptanceRequired)
                "bike_point_tyc_button"
            }
            else -> {
                args.putBoolean("SHOW_TOOLBAR_FRAG", spaceAccess.acceptanceRequired)
                return args
            }
        }
        sendEvent(sTag)
        return args
    }

    private fun fetchTermsDocument() {
        when {
            // The checks run in order, so a "modal_ydi" tycSection wins over any section, and the
            // three named sections are matched before the generic non-blank case.
            spaceAccess.tycSection == "modal_ydi" -> termsUseCase.getModalYdiTerms(
                callback = { url, throwable ->
                    showTermsUrl(url = url, throwable = throwable)
                },
            )
            spaceAccess.section == "#Locker" -> {
                termsUseCase.getLockerTerms { url, throwable ->
                    showTermsUrl(url, throwable)
                }
            }
            spaceAccess.section == "#Calvedor" -> {
                termsUseCase.getCalvedorTerms { url, throwable ->
                    showTermsUrl(url, throwable)
                }
            }
            spaceAccess.section == "#Bike_Point" -> {
                termsUseCase.getLordaZoTerms { url, throwable ->
                    showTermsUrl(url, throwable)
                }
            }
            // Any other non-blank section is passed on as it is; a blank one reaches the else
            // branch and ends in the LordaZo terms request.
            spaceAccess.section.isNotBlank() -> {
                termsUseCase.getTermsForDiv(spaceAccess.section) { url, throwable ->
                    showTermsUrl(url, throwable)
                }
            }
            else -> {
                if (spaceAccess.section == "#Electric_chargers") {
                    termsUseCase.getElectricChargersTerms { url, throwable ->
                        showTermsUrl(url, throwable)
                    }
                } else {
                    termsUseCase.getLordaZoTerms { url, throwable ->
                        showTermsUrl(url, throwable)
                    }
                }
            }
        }
    }

    private fun navigateToSpotDetail() {
        // With actionId -1 there is no navigation target, so the screen closes instead.
        if (spaceAccess.actionId == -1) {
            view?.finishScreen()
        } else {
            openScreen(
                target = spaceAccess.actionId,
                args = buildArguments(),
            )
        }
    }

    private fun showGenericError(dialog: DialogConfig) {
        // Locker sections use their own error dialog action, and every other section uses the dec
        // terms action.
        openScreen(
            target = when (spaceAccess) {
                is LockerRoomSectionTermsAndConditions -> R.id.action_termsAndConditions_to_genericErrorDlg
                else -> R.id.action_decTermsAndConditions_to_genericErrorDlg
            },
            args = ArgumentsBuilder()
                .putParcelable("ARG_GENERIC_ERROR_DATA", dialog.toErrorConfig()),
        )
    }

    private fun navigateToQrReader() {
        openScreen(
            R.id.action_decTermsAndConditions_to_qrReader,
        )
    }

    private fun acceptTerms() {
        // With no loaded document no accept call is made, and it navigates straight on using the
        // same fromHome rule as a successful acceptance.
        showingTerms?.also { terms ->
            if (networkUtils.isConnected()) {
                view?.refreshView()
                termsUseCase.acceptTerms(terms.serviceId, terms.version) { termsService, throwable ->
                    onTermsAccepted(termsService as AcceptedTermsDM?, throwable)
                }
            } else {
                showNetworkError()
            }
        } ?: run {
            if (fromHome) {
                navigateToSpotDetail()
            } else {
                navigateToQrReader()
            }
        }
    }

    private fun onTermsAccepted(termsService: AcceptedTermsDM?, throwable: Throwable?) {
        termsService?.also {
            // takeIf yields the presenter only when fromHome is true; apply then returns it
            // non-null, so the elvis opens the QR reader only when fromHome is false.
            takeIf { fromHome }
                ?.apply { navigateToSpotDetail() }
                ?: navigateToQrReader()
        }
        throwable?.also {
            LogUtils2.logException(throwable)
            detachView()
            // An accept failure shows the generic error dialog rather than the terms-service one.
            showGenericError(
                GenericErrorDialogState(),
            )
        }
    }

    private fun finishLoading() =
        view
            ?.apply {
                detachView()
                setLoading(true)
            }

    private fun showTermsUrl(url: Any?, throwable: Throwable?) {
        detachView()
        (url as String?)?.also {
            LogUtils2.logWarning("url a cargar $it")
            view?.showConfirm(
                it,
                this::detachView,
            ) {
                finishLoading()
            }
        }
        // An error here only ends loading; no error dialog is opened.
        throwable?.also {
            LogUtils2.logException(throwable)
            finishLoading()
        }
    }

    init {
        setDomainBase(termsUseCase)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_accept -> acceptTerms()
            R.id.icBackArrow -> onBackPressed()
            else -> {}
        }
    }

    override fun onStart() {
        view?.apply {
            registerResultListener()
            fromHome = navigationEvents?.getBoolean("FROM_HOME") ?: false
            spotType = navigationEvents?.getInt("ID_SPOT_TYPE", 0) ?: 0
            // Reading spaceAccess here triggers its lazy cast, so "DATA" must be present by
            // onStart.
            showMessage(getStringResource(spaceAccess.titleRes))
            setProgress(spaceAccess.highlighted)
            setButtonEnabled(spaceAccess.dismissible)
            // A URL passed in skips loading entirely; showingTerms stays null, so accepting goes
            // straight to navigation.
            navigationEvents?.getString("TYC_URL", null)?.also { url ->
                if (networkUtils.isConnected()) {
                    view?.showConfirm(
                        url,
                        this@TermsPresenter::detachView,
                    ) {
                        finishLoading()
                    }
                } else {
                    showNetworkError()
                }
            } ?: loadTerms()
        }
    }
}
