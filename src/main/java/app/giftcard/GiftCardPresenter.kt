/*
 * Runs a detail screen for one GameItem taken from navigation arguments, whose action button opens
 * a site in one of several ways depending on the item's kind. onStart stores the item in
 * currentItem, which every later handler reads; onActionClicked branches to a JDS token fetch, a
 * marketplace token fetch, a hash fetch or a plain URL. Before any of these, redirectToSite sets
 * the REDIRECT_TO_SITE_SC flag, and on the next onResume a membership item refetches user data to
 * refresh the session token and clears the flag. Back navigation and error display both depend on
 * whether the item carries a positive errorDestinationId.
 */
package app.giftcard

import app.arguments.ArgumentsBuilder
import app.auth.usecase.SessionTokenUseCase
import app.device.DeviceUtils
import app.dialog2.GenericErrorConfig
import app.dialog2.JdsErrorDialogConfig
import app.feature.qr.GameItem
import app.feature.qr.HashItem
import app.feature.qr.MembershipItem
import app.feature.qr.QrReaderMembershipState
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.getUserString
import app.player.close as navigateBack
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.session.UserSessionContract
import com.alretia.data.model.jds.JDSTokenDM
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.data.model.msuser.domain.SessionGameDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class GiftCardPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val networkUtils: ConnectivityChecker,
    private val externalUseCase: SessionTokenUseCase,
    private val authenticationCache: UserSessionContract
) : BasePresenter<ErrorView>() {

    /**
     * Overwritten on each onStart, with null when there is no view or no arguments.
     */
    private var currentItem: GameItem? = null


    // Sets the REDIRECT_TO_SITE_SC flag and passes the user's unique key to the external use case
    private fun redirectToSite() = interactor?.let {
        // When interactor is null nothing is set, so the refresh in redirectToSiteIfNeeded will
        // not fire for this action.
        saveUserFlag("REDIRECT_TO_SITE_SC", true)
        externalUseCase.deleteCacheMe2(it.uniqueKey)
    }

    override fun onStart() {
        val currentView = view
        val arguments = currentView?.getNavigationEvents()
        val data = if (currentView != null && arguments != null)
            arguments.getParcelable<GameItem>("EXT_ARG_DATA")
        else
            null

        currentItem = data


        data?.let {
            // Only a non-null item changes the header; with no item the view is left as it was.
            if (it.showsTitle) {
                view?.showError(resolveTitle())
            } else {
                view?.dismissError()
            }
        }
    }


    override fun onViewClicked(viewId: Int) {
        if (viewId == R.id.btnAction) {
            onActionClicked()
        }

        if (viewId == R.id.icBackArrow) {
            // The Boolean result is discarded here; only the navigation side effect matters.
            isActive()
        }
    }

    /**
     * Always returns false; items with a positive errorDestinationId finish the screen, all others
     * navigate back.
     */
    override fun isActive(): Boolean {
        if (hasErrorCode())
            view?.finishScreen()
        else
            navigateBack()
        return false
    }

    override fun onResume() {
        redirectToSiteIfNeeded()
    }

    fun showError(data: GenericErrorConfig) {
        openScreen(
            currentItem?.errorDestinationId ?: 0,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA",
                data
            )
        )
    }

    private fun redirectToSiteIfNeeded() {
        currentItem?.let {
            // Only membership items refresh the token. The flag is cleared inside the callback, so
            // if the fetch never completes the refresh is tried again on the next onResume. The
            // stored token may be null when the call returns no data.
            if (it is MembershipItem && getUserBoolean("REDIRECT_TO_SITE_SC")) {
                externalUseCase.fetchUserData { data, _ ->
                    authenticationCache.setSessionToken((data as UserDataEntity?)?.membershipTo)
                    saveUserFlag("REDIRECT_TO_SITE_SC", false)
                }
            }
        }
    }

    private fun onActionClicked() {
        val currentView = view

        currentView?.let {
            val item = currentItem ?: return

            // The event is sent before the connectivity check, so it is recorded even when
            // offline.
            item.eventName?.let { sendEvent(it) }

            if (networkUtils.isConnected()) {
                // Runs for every online branch, before the branch-specific fetch or URL open.
                redirectToSite()

                // Order matters: isJds is checked first, so a JDS item takes the token path even
                // if it is also a QrReaderMembershipState or HashItem.
                when {
                    item.isJds -> {
                        it.refreshView()
                        externalUseCase.fetchJdsToken { result, error ->
                            handleTokenResult(result as JDSTokenDM?, error)
                        }
                    }

                    item is QrReaderMembershipState -> {
                        it.refreshView()
                        externalUseCase.fetchMarketplaceToken { result, error ->
                            handleMarketplaceResult(result as MarketPlaceTokenDM?, error)
                        }
                    }

                    item is HashItem -> {
                        handleHashRequest(item)
                    }

                    else -> {
                        deviceUtils.openUrl(item.url)
                        if (item.closeAfterRedirect) it.finishScreen()
                    }
                }

            } else { //Sin Conexion de red
                sendEvent("tap_qr_network_error_understood")
                // With an error destination, the error config is read from the navigation
                // arguments; if it is absent the tap does nothing further.
                if (hasErrorCode()) {
                    showError(
                        it.getNavigationEvents()?.getParcelable(
                            "ARG_GENERIC_ERROR_DATA"
                        ) ?: return
                    )
                } else {
                    // The retry re-enters onActionClicked, so the item's event is sent again and
                    // connectivity is rechecked.
                    it.runAfterError {
                        sendEvent("tap_qr_error_retry")
                        onActionClicked()
                    }
                }
            }
        }
    }


    private fun handleHashRequest(item: HashItem) {
        // Only the exact source string triggers a hash fetch; any other value opens the item URL
        // unchanged.
        when (item.hashSource) {

            "GET_HASH_FROM_GAME_CENTURY" -> {
                view?.refreshView()
                externalUseCase.fetchHashPelrinex { result, error ->
                    handleHashResult(result as SessionGameDM?, error)
                }
            }

            else -> {
                deviceUtils.openUrl(item.url)
            }
        }
    }

    private fun handleHashResult(
        result: SessionGameDM?,
        error: Throwable?
    ) {
        // Called first on both success and failure, before the result is used.
        detachView()

        val item = currentItem

        result?.let {
            item?.let {
                // With url "a?h={param}" and hash "xyz" the result is "a?h=xyz"; with url "a?h="
                // the hash is appended, also giving "a?h=xyz".
                val finalURL = if (it.url.contains(REPLACE_TARGET)) {
                    item.url.replace(
                        REPLACE_TARGET,
                        result.hash
                    )
                } else {
                    item.url + result.hash
                }

                deviceUtils.openUrl(finalURL)
            }
        }

        // Failure is only logged; no dialog is shown for the hash path.
        error?.let {
            LogUtils2.logException(error)
        }
    }


    private fun handleTokenResult(
        data: JDSTokenDM?,
        error: Throwable?
    ) {
        detachView()

        data?.let {
            val baseURL = getUserString("URL_JDS")
            // The JDS base, token and the item's URL are joined into one query, so the item URL is
            // sent as the qr_id value.
            deviceUtils.openUrl(baseURL + data.token + "&qr_id=" + currentItem?.url)
        }

        error?.let {
            LogUtils2.logException(error)
        }
    }

    private fun handleMarketplaceResult(
        result: MarketPlaceTokenDM?,
        error: Throwable?
    ) {
        val currentView = view

        // If the view is gone, the whole result, including any error, is dropped without logging.
        currentView?.let {
            it.dismissDialogs()
            result?.let {
                val marketplaceUrl =
                    getUserString("URL_MARKETPLACE_CS") + result.marketplaceToken
                deviceUtils.openUrl(marketplaceUrl)
                currentItem?.let { item ->
                    if (item.closeAfterRedirect)
                        currentView.finishScreen()
                }
            }

            error?.let {
                LogUtils2.logException(error)
                // The error screen opens at the item's errorDestinationId, or 0 when there is no
                // item.
                showError(JdsErrorDialogConfig().toErrorConfig())
            }

        }
    }

    /**
     * A missing item or id maps to -1, so only positive ids count as having an error destination.
     */
    private fun hasErrorCode() = (currentItem?.errorDestinationId ?: -1) > 0

    private fun resolveTitle(): String {
        currentItem?.let {
            // Hash items carry their own title, others use a string resource; a null result falls
            // through to the default title.
            val name = if (it is HashItem) it.title else getStringResource(it.titleRes)
            if (name != null) {
                return name
            }
        }
        return getStringResource(R.string.app_benefits_gift_card_detail_title)
    }

    companion object {
        private const val REPLACE_TARGET = "{param}"
    }


}
