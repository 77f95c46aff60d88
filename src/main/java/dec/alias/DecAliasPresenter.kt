/*
 * Drives a screen showing an alias and its routing CVU. These come from DecManager's cached
 * values, or are fetched through DecInteractor when the navigation arguments set FROM_HOME.
 * onStart registers a resume observer that reads flags from a shared state map. Each flag is reset
 * once handled: an alias change shows a banner and rewrites DecManager's wrapper, a retry
 * refetches, and either close flag finishes the screen. Offline or failed fetches open a generic
 * error dialog, and clicks copy, share or open the alias editor.
 */
package dec.alias

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.dialog2.DialogConfig
import app.dialog2.GenericJdsErrorDialogState
import app.dialog2.InternetErrorState
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import com.alretia.data.model.dec.domain.DecAliasCvuMinDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import dec.DecManager
import dec.model.DecInfoWrapper
import flags.Flaggable
import wallet.FlowManager
import javax.inject.Inject

class DecAliasPresenter @Inject constructor(private val deviceUtils: DeviceUtils, private val decManager: DecManager, private val decUseCase: DecInteractor
        , private val flowManager: FlowManager, private val networkUtils: ConnectivityChecker) : BasePresenter<DecAliasView>(), Flaggable
{
     // Starts true, so isActive reports true before any fetch. It drops to false when a fetch
     // begins and returns to true only when data arrives while a view is attached, so offline and
     // failed fetches leave it false.
     private var loaded = true

    private fun observeStateResults() {
        // Branches are checked in priority order, modify success first, then retry, then the close
        // flags, so one resume handles only one flag.
        observeResume(0) { state ->
            if (state["MODIFY_ALIAS_SUCCESS"] == true) {
                showMessage(R.string.dec_modify_alias_success, null)
                state["MODIFY_ALIAS_SUCCESS"] = false
                (state["ALIAS_INFO"] as String?)?.also {
                    view?.showError(it)
                    decManager.setBalanceWrapper(DecInfoWrapper(
                            it,
                            decManager.getRoutingCvu().orEmpty(),
                            decManager.getAccountNumber(),
                            decManager.getAvailableAmount(),
                            decManager.hasError()))
                }
            } else {
                if (state["RETRY_SERVICE"] == true) {
                    loadAliasData()
                    state["RETRY_SERVICE"] = false
                } else {
                    // when (true) runs the first branch whose condition holds; both close flags
                    // finish the screen, and each clears only its own flag.
                    when (true) {
                        (state["CLOSE_MAIN_VIEW"] == true) -> {
                            view?.finishScreen()
                            state["CLOSE_MAIN_VIEW"] = false
                        }
                        (state["CLOSE_MAIN_VIEW_BTN_CLOSE"] == true) -> {
                            view?.finishScreen()
                            state["CLOSE_MAIN_VIEW_BTN_CLOSE"] = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun loadAliasData()
    {
        loaded = false
        view?.setVisibility(toShow = true, colorId = R.color.silver)
        // When offline, the internet error dialog opens without fetching, so loaded stays false.
        if (networkUtils.isConnected())
        {
            // The data is cast to DecAliasCvuMinDM?, so null passes through but any other type
            // throws ClassCastException.
            decUseCase.fetchDecInfo { data, throwable ->
                onAliasLoaded(data as DecAliasCvuMinDM?, throwable)
            }
        } else
        {
            navigateToGenericError(InternetErrorState())
        }
    }

    private fun navigateToGenericError(dialogConfig: DialogConfig) {
        openScreen(R.id.action_decInfo_to_genericErrorDlg,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialogConfig.toErrorConfig()))
    }

    private fun copyToClipboard(text: String, messageResId: Int, eventAction: String) {
        sendEvent(eventAction)
        showMessage(messageResId, R.drawable.ic_icon_check_banner)
        deviceUtils.copyToClipboard(text)
    }

    // Data and error are handled independently: if both arrive, the values are shown and the error
    // dialog still opens.
    private fun onAliasLoaded(data: DecAliasCvuMinDM?, throwable: Throwable?) {
        data?.also {
            view?.run {
                showText(it.routingCvu)
                showError(it.routingAlias)
                loaded = true
                setVisibility(false, R.color.blue_ligth_select)
            }
        }
        if (throwable != null)
        {
            LogUtils2.logException(throwable)
            navigateToGenericError(GenericJdsErrorDialogState.instance)
        }
    }

    private fun shareDecData()
    {
        sendEvent("share_ypf_dec_data")
        view?.run {
            deviceUtils.shareText(getFormattedString(R.string.share_dec_Message, getDocument(), getToken()))
        }
    }

    private fun showMessage(stringRes: Int, icon: Int?) {
        view?.run {
            showAmount(getStringResource(stringRes), icon)
            // Hides the message again after five seconds
            RxUtils.scheduleSeconds(5) { refreshView(this) }
        }
    }

    // Gets the view captured when the message was shown, so clearForm runs on that instance even
    // if the presenter's view has changed.
    private fun refreshView(view: DecAliasView) {
        view.clearForm()
    }

    // return@run below leaves only the view block, so setCallback still runs whether the data is
    // fetched or taken from DecManager.
    override fun onStart() {
        super.onStart()
        observeStateResults()
        view?.run {
            trackEvent("pantalla_vista", mapOf("screenName" to "dinero_cuenta_alias_cbu"))
            setEnabled(hasPreference(FeatureFlag.IS_MODIFY_ALIAS_ACTIVE))
            getNavigationEvents()?.also {
                if (it.getBoolean("FROM_HOME"))
                {
                    loadAliasData()
                    return@run
                }
            }
            showText(decManager.getRoutingCvu().orEmpty())
            showError(decManager.routingAlias)
        }
        flowManager.setCallback(this)
    }

    override fun isActive(): Boolean
    {
        return loaded
    }

    // Does nothing without a view or for an unmatched id; getDocument and getToken are the two
    // values copied here and formatted by shareDecData.
    override fun onViewClicked(id: Int)
    {
        view?.let {
            when (id) {
                R.id.ibCopyAlias -> copyToClipboard(it.getDocument(), R.string.copy_alias, "copy_ypf_dec_alias")
                R.id.ibCopyCvu -> copyToClipboard(it.getToken(), R.string.copy_cvu, "copy_ypf_dec_cvu")
                // Both edit ids open the alias editor, passing the current getDocument value under
                // ALIAS_INFO.
                R.id.btn_share, R.id.btn_edit_alias, R.id.tvEditAlias -> {
                    when (id) {
                        R.id.btn_share -> shareDecData()
                        else -> openScreen(R.id.action_decInfo_to_modifyAlias,
                                ArgumentsBuilder().putString("ALIAS_INFO", it.getDocument()))
                    }
                }
            }
        }
    }
}
