/*
 * Drives the profile dashboard view. onStart requests the balance, shows placeholder transaction
 * rows and subscribes to several asynchronous loads: user image, dialog-result wallet data,
 * payments, a feed page and vehicle boxes. Their callbacks map each result and push it into the
 * view, logging any throwable along the way. The DEC balance display is coordinated across onStop,
 * onResume and refreshDecBalance through the wasPaused flag and decManager. View clicks and the
 * ItemClickListener callbacks route to screen navigation and analytics events.
 */
package app.ui.dashboard

import app.activity.view.ActivityView
import app.build.FeatureFlag
import app.callbacks.DecBalanceInfo
import app.model.TextHolder
import app.player.hasPreference
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.PeldavelMovementMapper
import app.presentation.mapper.WalletCardsMapper
import com.squareup.otto.Subscribe
import com.alretia.data.model.boxes.domain.CarBoxDM
import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.myprofile.GetUserImageRs
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.WalletSnapshot as CardInfoWrapperV2
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import dec.DecManager
import usecase.HomeDataUseCase
import wallet2.DecRequestBuilder
import wallet2.ItemClickListener
import javax.inject.Inject

internal class ProfilePresenter @Inject constructor(
    private val myProfileUseCase: HomeDataUseCase,
    private val mainFlowManager: ActivityView,
    private val decManager: DecManager,
) : BasePresenter<DashboardView>(), ItemClickListener {

    /**
     * A getter, so navigator is read on each access; it serves both string formatting and the feed
     * mapper.
     */
    private val appResources get() = navigator

    private var wasPaused = false

    init {
        setDomainBase(myProfileUseCase)
    }

    /**
     * Returns null without starting any load when no view is attached. Otherwise it starts every
     * load, hands the dialog-result subscription to the use case through add, and last requests
     * activity data.
     */
    private fun subscribeToData(): DashboardView? {
        val dashboardView: DashboardView = view ?: return null

        myProfileUseCase.loadUserImage { data, e -> onUserImageLoaded(data as GetUserImageRs?, e) }
        myProfileUseCase.add(mainFlowManager.getDialogResult().subscribe { data, e -> processActivityData(data as CardInfoWrapperV2?, e as Throwable?) })
        myProfileUseCase.loadPayments { data, e -> onPaymentsLoaded(data as GetPaymentsRs?, e) }
        myProfileUseCase.loadPeldavelFeed(1, 20) { data, e -> onActivityItemsLoaded(data as ArrayList<*>?, e) }
        loadVehicleBoxes(myProfileUseCase)

        mainFlowManager.loadActivityData(true, true)
        return dashboardView
    }

    override fun onStart() {
        loadBalance()
        view?.apply {
            // Empty rows fill the transactions area before any data arrives, with this presenter
            // receiving their clicks.
            showTransactions(DecRequestBuilder().emptyRows(), this@ProfilePresenter)
            subscribeToData()
        }
    }

    override fun onStop() {
        // Set on stop and consumed on resume, so the DEC balance is shown only on the first resume
        // after each stop.
        wasPaused = true
    }

    override fun onResume() {
        updateUserName()
        if (wasPaused) {
            wasPaused = false
            showDecBalance(decManager.getBalanceText(), decManager.getVisibilityIcon())
        }
    }

    /**
     * Callers pass a non-empty list. With single set, the first box shows as "brand model";
     * otherwise the count fills the saved_vehicles string, so three boxes format it with 3.
     */
    private fun showVehicleSummary(single: Boolean, data: List<*>) {
        view?.showResult(
            true,
            if (single) {
                (data[0] as CarBoxDM).brand + " " + (data[0] as CarBoxDM).model
            } else {
                appResources.getFormattedString(R.string.saved_vehicles, data.size)
            },
        )
    }

    private fun loadVehicleBoxes(useCase: HomeDataUseCase) {
        // With the flag off no boxes load is started and the vehicle section is hidden through
        // showResult(false, "").
        if (hasPreference(FeatureFlag.IS_BOXES_ABM_VEHICLES_ACTIVE)) {
            useCase.loadBoxes { data, e -> onVehiclesLoaded(data as List<*>?, e) }
        } else {
            view?.showResult(false, "")
        }
    }

    private fun openPeldavel() {
        openScreen(R.id.myPeldavelActivity)
    }

    private fun openDashboardError() {
        sendEvent("profile_ypf_dec_error_balance_tap_ok")
    }

    private fun openTransactions() {
        openScreen(R.id.orderListActivity)
        sendEvent("profile_last_transactions")
    }

    private fun openWallet() {
        openScreen(R.id.walletActivity)
        sendEvent("profile_wallet")
    }

    /**
     * A new mapper is built per emission. buildState is pushed to the view even when data is null.
     * Any exception is logged and turned into Unit, so it never propagates into the dialog-result
     * subscription.
     */
    private fun processActivityData(data: CardInfoWrapperV2?, throwable: Throwable?): Unit? =
        try {
            WalletCardsMapper(hasPreference(FeatureFlag.IS_YPF_AM_ACTIVE), decManager).run {
                loadBalance()
                throwable?.apply {
                    LogUtils2.logException(this)
                }
                data?.apply {
                    update(this)
                }
                view?.showSummary(buildState())
            }
        } catch (exception: Exception) {
            LogUtils2.logException(exception)
            Unit
        }

    private fun loadBalance() {
        // The user is loaded only when getUserData() returns non-null.
        if (getInteractor().getUserData() != null) {
            myProfileUseCase.loadUser { data, e -> onBalanceLoaded(data as BalancesDM?, e) }
        }
    }

    private fun updateUserName() {
        val userData = getInteractor().userData
        // Formatting errors are logged so a bad name never interrupts onResume.
        try {
            // First and last name are joined with a space and trimmed to a 22-character limit with
            // an ellipsis before display.
            view?.showErrorText(
                TextFormatter.trimTextWithEllipsis(
                    userData.firstName + " " + userData.lastName,
                    22,
                ),
            )
        } catch (exception: Exception) {
            LogUtils2.logException(exception)
        }
    }

    private fun showDecBalance(balance: String, time: Int) {
        view?.showData(DecBalanceInfo(balance, time))
    }

    private fun onBalanceLoaded(data: BalancesDM?, throwable: Throwable?) {
        data?.let {
            // The total point balance is what the view receives through setTimestamp.
            view?.setTimestamp(data.totalPointBalance)
        }
        throwable?.let {
            LogUtils2.logException(throwable)
        }
    }

    /**
     * The view always receives a list, empty when data is null, so a failed feed load still clears
     * the placeholder state. The cast to SrvClubMovementDM is unchecked.
     */
    private fun onActivityItemsLoaded(data: ArrayList<*>?, throwable: Throwable?) {
        val dashboardView = view ?: return

        val items = arrayListOf<Any>()
        throwable?.apply { LogUtils2.logException(this) }

        data?.let {
            items.addAll(PeldavelMovementMapper(appResources).map2(it as List<SrvClubMovementDM>))
        }

        dashboardView.addItems(items)
    }

    private fun onPaymentsLoaded(payments: GetPaymentsRs?, throwable: Throwable?) {
        val dashboardView = view ?: return

        val accounts = arrayListOf<Any>()
        throwable?.apply { LogUtils2.logException(this) }

        // Only a non-empty list enables payments in the use case; null or empty data leaves that
        // flag untouched and shows an empty account list.
        payments?.data?.takeIf { it.isNotEmpty() }?.let {
            accounts.addAll(it)
            myProfileUseCase.setPaymentsEnabled(true)
        }

        dashboardView.showAccounts(accounts)
    }

    private fun onUserImageLoaded(image: GetUserImageRs?, throwable: Throwable?) {
        view?.apply {
            // Non-empty image data becomes the section title, empty data clears the selection, and
            // null data leaves the view unchanged.
            image?.data?.let {
                if (it.isNotEmpty()) {
                    showSectionTitle(it)
                } else {
                    clearSelection()
                }
            }
        }
        throwable?.apply { LogUtils2.logException(this) }
    }

    private fun onVehiclesLoaded(data: List<*>?, throwable: Throwable?) {
        // With no view attached the result is dropped before its throwable is logged.
        view ?: return

        throwable?.apply { LogUtils2.logException(this) }
        data?.let {
            // An empty list leaves the vehicle section as it was; one item shows brand and model,
            // more show a count.
            if (it.isNotEmpty()) {
                showVehicleSummary(it.size == 1, it)
            }
        }
    }

    /**
     * An Otto bus event: the user name is refreshed and non-empty event text replaces the section
     * title.
     */
    @Subscribe
    fun onUpdateDataUserEvent(event: TextHolder) {
        view?.apply {
            updateUserName()
            if (event.text.isNotEmpty()) {
                showSectionTitle(event.text)
            }
        }
    }

    override fun onWalletClicked() {
        openWallet()
    }

    override fun onOrdersClicked() {
        openTransactions()
    }

    override fun onPeldavelClicked() {
        openPeldavel()
    }

    override fun refreshDecBalance() {
        // toggleVisibility flips the visibility state and returns the text to show; the non-null
        // assertion throws if it returns null.
        showDecBalance(decManager.toggleVisibility()!!, decManager.getVisibilityIcon())
    }

    /**
     * view is a view id here; ids not listed are ignored.
     */
    override fun onViewClicked(view: Int) {
        when (view) {
            R.id.btn_back -> isPlayerVisible()
            R.id.vehicleContainer -> openScreen(R.id.abmManagerActivity)
            R.id.container -> openPeldavel()
            R.id.tvAction -> openDashboardError()
        }
    }
}
