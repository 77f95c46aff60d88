/*
 * Presenter for the beginners home section. It supplies the item list, adapter type and button
 * layout to BeginnersHomePresenter. Starting the beginner flow, either from the button or from a
 * retry flag seen on resume, first checks connectivity, then sends an event and refreshes the view
 * before fetching a hash. A returned hash opens the external QR screen, and a failure opens the
 * generic error dialog; both paths detach the view first.
 */
package zenmemex

import app.arguments.ArgumentsBuilder
import app.beginner.BeginnerHashUseCase
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.jpm.R
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.beginners.home.AdapterType
import app.beginners.home.BeginnersHomePresenter
import app.beginners.home.Category
import app.beginners.home.CategoryRepository
import app.beginners.home.HomeView
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import qr.ExternalQrData
import app.account.AccountDetailView
import kotlin.Triple as NameParts
import javax.inject.Inject

class ZenmeMexPresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val zenmeMexFactory: CategoryRepository,
    private val beginnerUseCase: BeginnerHashUseCase
) : BeginnersHomePresenter() {
    /**
     * Packs the beginners category items, this presenter and the beginners adapter type into a
     * Triple aliased as NameParts.
     */
    override fun getItemsState(): NameParts<List<*>, AccountDetailView, AdapterType> {
        return NameParts(
            zenmeMexFactory.getItemsByCategory(Category.BEGINNERS),
            this,
            AdapterType.BEGINNERS_ADAPTER
        )
    }

    override fun showSaved() {

    }

    /**
     * The single button is bound to btn_action, which onViewClicked sends to startBeginnerFlow.
     */
    override fun getCounter(): Pair<Int, Map<Int, String>> {
        return Pair(R.layout.item_box_button_section, mapOf(R.id.btn_action to getStringResource(R.string.txt_btn_coming)))
    }

    override fun getSelectedIndex(): Int {
        return R.string.txt_title_beginners
    }

    override fun onStart() {
        super.onStart()
        checkRetryState()
    }

    private fun checkRetryState() { // Reinicia el flujo cuando se pidió reintentar el servicio
        // The flag is written back to false after every check, whether or not it was true, so one
        // request restarts the flow only once.
        observeResume(0) { dic ->
            if (dic["RETRY_SERVICE"] == true) {
                startBeginnerFlow()
            }
            dic["RETRY_SERVICE"] = false
        }
    }

    /**
     * Returns 0 for every index.
     */
    override fun getCount(index: Int): Int {
        return 0
    }

    override fun showWarning() {
        // The analytics event is sent after the base behavior runs.
        super.showWarning()
        sendEvent(strEvent = "section_beginners_tap_chatbot")
    }

    private fun showGenericError(dlgConfig: DialogConfig) {
        // Detaches the view before navigating; the dialog config is converted with toErrorConfig
        // and passed under "ARG_GENERIC_ERROR_DATA".
        detachView()
        openScreen(R.id.action_beginnerHome_to_genericErrorDlg, ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dlgConfig.toErrorConfig()))
    }

    private fun startBeginnerFlow() {
        // When offline, no event is sent and no hash is fetched; only the network error dialog
        // with a retry label is shown.
        if (networkUtils.isConnected()) {
            sendEvent(strEvent = "section_beginners_tap_valtech")
            (view as HomeView?)?.apply {
                refreshView()
            }
            beginnerUseCase.fetchHash { dm, err ->
                handleBeginnerResult(dm as PadlockDM?, err)
            }
        } else {
            showGenericError(NetworkErrorDialogConfig2(R.string.retry, R.string.dialog_network_error_title2))
        }
    }

    private fun handleBeginnerResult(dm: PadlockDM?, err: Throwable?) {
        if (dm != null) {
            detachView()
            // The QR data is the user string "URL_BEGINNER_VAL_TECH" with the hash appended
            // directly, so a prefix "P" and a hash "abc" give "Pabc".
            openScreen(R.id.action_beginnerHome_to_externalQr, ArgumentsBuilder().putParcelable("EXT_ARG_DATA", ExternalQrData(getUserString("URL_BEGINNER_VAL_TECH") + dm.hash)))
        }

        // Checked independently of dm, so if both are non-null, both navigations run; if both are
        // null, nothing is shown.
        if (err != null) {
            showGenericError(JdsErrorDialogConfig())
        }
    }

    /**
     * Only btn_action is handled here; every other id is passed to the base presenter.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_action -> startBeginnerFlow()
            else -> {
                super.onViewClicked(viewId)
            }
        }
    }
}
