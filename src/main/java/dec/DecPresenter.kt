/*
 * Drives a screen that loads an account balance and its three latest movements, shows them through
 * DecView, and reacts to its buttons and option cards. onStart reads feature flags and navigation
 * extras, then asks DecInteractor for data; the callback reaches handleDecData, which resets the
 * buttons and passes the parts to showBalance and showMovements. A one-shot pendingAction, run
 * from onResume, shows a security dialog picked from the biometric status, and the dialogs'
 * buttons either replace that action or start the biometric prompt. Help topics are fetched on
 * demand and opened in a help screen whose result returns through a LiveDataBridge to the private
 * onActivityResult.
 */
package dec

import subtitle.NavAnimations
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.livedata.LiveDataBridge
import app.model.fieldstate.DefaultFieldState
import app.player.getStringResource
import app.player.hasPreference
import app.player.notifyTemporarily
import app.player.openScreen
import app.player.sendEvent
import app.redeem.list.ClickHandlers
import app.security2.SecurityDialogWrapper
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.domain.DecMovementsRsDM
import com.alretia.data.model.help.HelpFaqGroup
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.data.model.help.HelpTopicTitles
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import app.session3.NavResult
import dec.model.DecInfoWrapper
import dec.model.MyDecWrapper
import flags.Flaggable
import javax.inject.Inject
import dec.DecManager
import mp.DecMovementMapper
import app.options.ItemType
import app.options.OptionItem
import wallet.FlowManager

/*
 * This class is used to show DEC information and manage user actions
 * to activate Biometric security and get DEC balance and DEC movements
 */
class DecPresenter @Inject constructor(
    private val decInteractor: DecInteractor,
    private val biometricManager: BiometricAuthenticator,
    private val flowManager: FlowManager,
    private val decManager: DecManager,
) : BasePresenter<DecView>(),
    DecActionView,
    Flaggable {
    /**
     * Reads view anew on each access instead of caching it.
     */
    private val mvpView get() = view
    /**
     * Holds the subscription from activateBiometrics so that onDestroyView2 can dispose of it
     * while it is still live.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Set in onStart from the GO_TO_ALIAS extra. showBalance opens the alias screen while it is
     * true.
     */
    private var goToAliasPending: Boolean = false
    /**
     * Runs at most once from onResume and is then cleared. The dialog is chosen from the biometric
     * status at the time it runs, not when the presenter is built.
     */
    private var pendingAction: (() -> Unit)? = {
        flowManager.showDetail(selectSecurityDialog())
    }

    /**
     * Shared by openDecInfo and openAddMoney as the field state for their navigation.
     */
    private val navOptions =
        DefaultFieldState(
            subtitle = NavAnimations(),
        )

    /**
     * Read once, on first use by isSecurityActive, and cached for the presenter's life, so a later
     * change to the flag is not seen.
     */
    private val securityActiveFlag by lazy {
        hasPreference(
            this,
            FeatureFlag.IS_DEC_SECURITY_ACTIVE,
        )
    }

    /**
     * Cached on first read like securityActiveFlag. It controls the header and refresh state in
     * onStart and the header and progress in updateBalanceViews.
     */
    private val defaultCashInFlag by lazy {
        hasPreference(
            this,
            FeatureFlag.DEC_ONLY_DEFAULT_CASH_IN_OPTION,
        )
    }

    /**
     * Sends card clicks by position to onOptionClick, so positions follow the order of
     * optionsLazy.
     */
    private val optionsAdapter = ClickHandlers(::onOptionClick)

    private val optionsLazy: Lazy<List<OptionItem>> =
        lazy {
            // Order matters: position 0 is the FAQ card and position 1 is the contact-us card,
            // matching the branches in onOptionClick.
            listOf(
                OptionItem(
                    getStringResource(
                        this,
                        R.string.dec_faqs_option,
                    ),
                    ItemType.OPTION,
                ),
                OptionItem(
                    getStringResource(
                        this,
                        R.string.dec_contactus_option,
                    ),
                    ItemType.OPTION,
                ),
            )
        }

    /**
     * getActiveDialog returns this dialog, so selectSecurityDialog shows it for DEVICE_UNLOCKED.
     * Its button replaces pendingAction with one that shows the banner only if biometrics are
     * still not enrolled at the next resume, then shows the prompt.
     */
    private val inactiveSecurityDialog: Lazy<SecurityDialogWrapper> =
        lazy {
            SecurityDialogWrapper(
                title = getStringResource(this, R.string.my_dec_security_dialog_inactive_title),
                message = getStringResource(this, R.string.my_dec_security_dialog_inactive_message),
                buttonText = getStringResource(this, R.string.generate),
                showClose = true,
                onActionListener = {
                    sendEvent(
                        "generate_security_dec_add_money",
                    )
                    pendingAction = {
                        if (biometricManager.status ==
                            BiometricAuthenticator.BiometricStatus.NONE_ENROLLED
                        ) {
                            mvpView?.setBannerVisible(true)
                        }
                    }
                    authenticate()
                },
            )
        }

    /**
     * getInactiveDialog returns this dialog, so selectSecurityDialog shows it for NONE_ENROLLED.
     * Its button starts activateBiometrics, whose completion reloads the screen.
     */
    private val activeSecurityDialog: Lazy<SecurityDialogWrapper> =
        lazy {
            SecurityDialogWrapper(
                title = getStringResource(this, R.string.security_dialog_active_title),
                message = getStringResource(this, R.string.security_dialog_dec_activate_message),
                buttonText = getStringResource(this, R.string.activate),
                showClose = true,
                onActionListener = {
                    sendEvent(
                        "activate_security_dec_add_money",
                    )
                    activateBiometrics()
                },
            )
        }

    init {
        setDomainBase(decInteractor)
    }

    override fun onStart() {
        // Read fresh on each start, unlike the lazily cached flags. It decides both the loading
        // indicator and whether movements are fetched.
        val areTransactionsActive = hasPreference(this, FeatureFlag.ARE_DEC_TRANSACTIONS_ACTIVE)
        mvpView?.let {
            it.setHeaderVisible(isDefaultCashInOptionEnabled())
            // Refreshing starts on only when the cash-in flag is set. handleDecData turns it off
            // through resetButtons once data or an error arrives.
            it.setRefreshing(isDefaultCashInOptionEnabled())
            it.showCards(getOptions(), optionsAdapter)
            it.setTitleRes(decManager.getVisibilityIcon())
            it.setLoadingVisible(areTransactionsActive)
            it.setChipVisible(hasPreference(this, FeatureFlag.IS_DELAYED_SERVICE))
            it.getNavigationEvents()?.let { extras ->
                goToAliasPending = extras.getBoolean("GO_TO_ALIAS")
                // Removing the key after reading it keeps a later onStart from acting on the same
                // extra again.
                extras.remove("GO_TO_ALIAS")
            }
            // The presenter registers as the flow manager's callback only when the screen was
            // reached by redirection.
            if (flowManager.isRedirected()) {
                flowManager.setCallback(this)
            }
        }
        // Asks for page 1 with three movements, the same count that showMovementItems caps its
        // list at. The result is cast to MyDecWrapper before it is handled.
        decInteractor.fetchBalanceAndMovements(
            withMovements = areTransactionsActive,
            page = 1,
            pageSize = 3,
        ) { dec, throwable ->
            handleDecData(dec as MyDecWrapper?, throwable)
        }
    }

    /**
     * Fires only with the security flag on and biometrics not enrolled. Clearing the action
     * afterwards keeps a later resume from repeating it until a dialog action sets a new one.
     */
    override fun onResume() {
        if (isSecurityActive() &&
            biometricManager.status != BiometricAuthenticator.BiometricStatus.ENROLLED
        ) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    override fun onDestroyView2() {
        // Disposes of the biometric subscription only if it is still live. It also drops
        // pendingAction so that no dialog appears on a later resume.
        disposable?.takeIf { !it.isDisposed() }?.dispose()
        pendingAction = null
    }

    /**
     * Closes the screen as a side effect and always reports false.
     */
    override fun isActive(): Boolean {
        mvpView?.finishScreen()
        return false
    }

    override fun onActionTriggered() {
        mvpView?.showEmptyState()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Arguments?,
    ) {
        super<BasePresenter>.onActivityResult(requestCode, resultCode, data)
        // Passes the request and result codes to the biometric manager after the base handling.
        biometricManager.setPromptStyle(requestCode, resultCode)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // Starts activation and hides the banner at once, without waiting for the prompt
            // result.
            R.id.btnActivate -> {
                activateBiometrics()
                mvpView?.setBannerVisible(false)
            }

            R.id.btnAddMoney -> openAddMoney()
            R.id.tvAddLink -> openDecInfo()
            R.id.txt_see_all_movements -> {
                sendEvent("dec_see_all_transactions", null)
                openScreen(R.id.action_myDec_to_decActivity)
            }

            R.id.ibVisibility -> toggleBalanceVisibility()
            R.id.btnLater -> mvpView?.setBannerVisible(false)
            R.id.btnDelayedService -> mvpView.setChipVisible(false)
            // This branch opens the DEC topic at a computed position through handleOptionTopics.
            // Option card 0 goes through handleRegretTopics instead, which opens it at the default
            // -1.
            R.id.tvRegret -> {
                sendEvent("dec_account_regret_button_tapped")
                decInteractor.fetchHelp { list, error ->
                    handleOptionTopics(list as ArrayList<HelpTopic>?, error)
                }
            }
        }
    }

    /**
     * NONE_ENROLLED gives activeSecurityDialog through getInactiveDialog, and DEVICE_UNLOCKED
     * gives inactiveSecurityDialog through getActiveDialog. ENROLLED and ERROR_UNSUPPORTED give
     * null. The when covers all four statuses listed.
     */
    private fun selectSecurityDialog() =
        when (biometricManager.status) {
            BiometricAuthenticator.BiometricStatus.NONE_ENROLLED -> getInactiveDialog()
            BiometricAuthenticator.BiometricStatus.DEVICE_UNLOCKED -> getActiveDialog()
            BiometricAuthenticator.BiometricStatus.ENROLLED,
            BiometricAuthenticator.BiometricStatus.ERROR_UNSUPPORTED,
            -> null
        }

    /**
     * Counts rows ahead of the group whose title matches MANAGE_PAYMENTS, ignoring case: one per
     * group header plus one per question. Example: group A has 2 questions, group B has null
     * questions, then comes the match, giving 3 + 1 = 4. With no match every group is counted, and
     * an empty list gives 0.
     */
    private fun countFaqItemsBefore(groups: List<HelpFaqGroup>): Int {
        var totalItems = 0
        for (group in groups) {
            if (group.title.equals(HelpTopicTitles.MANAGE_PAYMENTS.title, ignoreCase = true)) {
                break
            }
            totalItems += 1 + (group.questions?.size ?: 0)
        }
        return totalItems
    }

    private fun isDefaultCashInOptionEnabled() = defaultCashInFlag

    private fun getOptions(): List<OptionItem> = optionsLazy.value

    private fun getActiveDialog(): SecurityDialogWrapper = inactiveSecurityDialog.value

    private fun getInactiveDialog(): SecurityDialogWrapper = activeSecurityDialog.value

    private fun isSecurityActive(): Boolean = securityActiveFlag

    /**
     * Each call creates a new bridge observed with the view. Every result it delivers is cast to
     * NavResult and handled by the private onActivityResult.
     */
    private fun createNavCallback() =
        LiveDataBridge().also { bridge ->
            bridge.observe(view) { result ->
                this.onActivityResult(result as NavResult)
            }
        }

    private fun openHelpTopic(
        item: HelpTopic?,
        startAt: Int = -1,
    ) {
        // SUBSECTION_POSITION carries startAt, which stays -1 when the caller gives none. When
        // item is null, the title and topic extras are null too.
        openScreen(
            target = R.id.ypfHelpManagerActivity,
            args =
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.helpMenuDetailScreen)
                    .putInt("SUBSECTION_POSITION", startAt)
                    .putString("TITLE_TAG", item?.name)
                    .putParcelable("HELP_TOPIC_TAG", item),
            fieldState =
                DefaultFieldState(
                    action = createNavCallback(),
                ),
        )
    }

    /**
     * Runs before every data result: refresh off, switch disabled, add and secondary buttons
     * hidden.
     */
    private fun resetButtons(view: DecView) {
        resetRefreshState(view)
        view.setAddButtonVisible(false)
        view.setSecondaryVisible(false)
    }

    private fun resetRefreshState(view: DecView) {
        view.setRefreshing(false)
        view.setSwitchEnabled(false)
    }

    private fun updateBalanceViews(
        view: DecView,
        isVisible: Boolean,
    ) {
        view.setEmptyVisible(true)
        view.setTextVisible(isVisible)
        // isVisible is whether the balance failed to load: then its error text shows and the alias
        // link and the eye hide. Header and progress show only without it and with the cash-in flag.
        view.setSwitchChecked(!isVisible)
        view.setCheckboxChecked(!isVisible)
        // Example: with no balance error and the cash-in flag on, the switch and checkbox end
        // checked and the header and progress show. With an error, all four are off whatever the
        // flag.
        view.setHeaderVisible(!isVisible && isDefaultCashInOptionEnabled())
        view.setProgressVisible(!isVisible && isDefaultCashInOptionEnabled())
    }

    private fun openDecInfo() {
        sendEvent("dec_see_alias_and_cvu_link_tapped")
        openScreen(R.id.decInfo, fieldState = navOptions)
    }

    private fun toggleBalanceVisibility() {
        mvpView?.let {
            // A null result from toggleVisibility becomes an empty string. The icon is read again
            // afterwards so that it matches the new state.
            it.showInfo(decManager.toggleVisibility().orEmpty())
            it.setTitleRes(decManager.getVisibilityIcon())
        }
    }

    private fun onActivityResult(result: NavResult) {
        val isCashInFiltered = result.resultIntent?.intentExtras?.values?.get("show_cash_in_filtered")
        val asDevolution = (result.resultIntent?.intentExtras?.values?.get("AS_DEVOLUTION_REQUEST") ?: false) as Boolean
        // Only a Boolean true under show_cash_in_filtered opens the movements screen. A missing
        // AS_DEVOLUTION_REQUEST counts as false and is forwarded with the filter.
        if (isCashInFiltered != null && isCashInFiltered == true) {
            openScreen(
                R.id.action_myDec_to_decActivity,
                args =
                    ArgumentsBuilder()
                        .putBoolean("show_cash_in_filtered", true)
                        .putBoolean("AS_DEVOLUTION_REQUEST", asDevolution),
            )
        }
    }

    private fun authenticate() {
        // Shows the prompt without subscribing to a result. The follow-up is whatever
        // pendingAction holds at the next onResume.
        biometricManager.showPrompt(mvpView)
    }

    private fun activateBiometrics() {
        // Replaces the stored disposable. reloadAfterActivation runs only when the prompt stream
        // completes.
        disposable =
            biometricManager
                .createPrompt(mvpView)
                .doOnComplete { reloadAfterActivation() }
                .subscribe()
    }

    private fun openAddMoney() {
        sendEvent("ypf_dec_detail_add_money")
        openScreen(R.id.action_myDec_to_decCashInOptions, fieldState = navOptions)
    }

    private fun handleOptionTopics(
        groups: ArrayList<HelpTopic>?,
        throwable: Throwable?,
    ) {
        groups?.let { userTopics ->
            val dec = userTopics.firstOrNull { it.code == HelpTopicNames.DEC.code }
            // Falls back to position 0 when the DEC topic or its groups are missing. The help
            // screen still opens, possibly with a null topic.
            val index =
                if (dec != null && dec.groups != null) {
                    countFaqItemsBefore(dec.groups!!)
                } else {
                    0
                }

            openHelpTopic(dec, index)
        }

        // Errors are only logged. A non-null list and an error can both be handled in one call.
        throwable?.let { exception ->
            LogUtils2.logException(exception)
        }
    }

    private fun onOptionClick(position: Int) {
        // showRetry runs for any position, including ones with no branch below.
        mvpView?.showRetry()
        when (position) {
            0 -> decInteractor.fetchHelp { groups, throwable ->
                handleRegretTopics(groups as ArrayList<HelpTopic>?, throwable)
            }

            1 -> {
                // Does nothing when getHelper returns null.
                getHelper()?.openYpfContact()
            }
        }
    }

    private fun reloadAfterActivation() {
        mvpView?.refreshView()
        // Clearing pendingAction after the one-second delay stops onResume from prompting again
        // once activation has finished.
        RxUtils.scheduleSeconds(1) {
            detachView()
            // The Boolean passed to this callback sets the divider's visibility.
            notifyTemporarily(3) {
                pendingAction = null
                mvpView?.setDividerVisible(it)
            }
        }
    }

    private fun showBalance(balanceInfo: DecBalanceRsDM) {
        // With no balance entry, the available amount is stored as -1.0. hasError goes into the
        // wrapper and also drives updateBalanceViews.
        decManager.setBalanceWrapper(
            DecInfoWrapper(
                balanceInfo.routingAlias,
                balanceInfo.routingCvu,
                balanceInfo.accountNumber,
                balanceInfo.balances.firstOrNull()?.availableAmount ?: -1.0,
                balanceInfo.hasError,
            ),
        )
        mvpView?.let {
            it.showInfo(decManager.getBalanceText())
            updateBalanceViews(it, balanceInfo.hasError)
        }
        // Opens the alias screen after a balance is shown whenever goToAliasPending, set in
        // onStart, is true.
        if (goToAliasPending) openDecInfo()
    }

    private fun showMovements(movements: DecMovementsRsDM?) {
        val decView = mvpView
        // Nothing happens if the view is gone or movements are null. A non-empty list takes
        // priority over hasError. An empty list shows the icon on error and the footer otherwise.
        if (decView != null && movements != null) {
            if (movements.movements.isNotEmpty()) {
                showMovementItems(movements.movements)
            } else if (movements.hasError) {
                decView.setIconVisible(true)
            } else {
                decView.setFooterVisible(true)
            }
        }
    }

    private fun showMovementItems(movementList: List<DecMovementDM>): DecView? =
        mvpView?.apply {
            setButtonEnabled(true)
            // Caps the list at three items: five movements show only the first three.
            val items = if (movementList.size > 3) movementList.subList(0, 3) else movementList

            items.forEachIndexed { index, movement ->
                val mapper = DecMovementMapper(navigator)
                val item = mapper.map2(movement)

                // The fifth argument is false only for the first item.
                showStatus(
                    item.date,
                    item.action,
                    item.amount,
                    item.colorRes,
                    index != 0,
                    item.status,
                )
            }
        }

    private fun handleRegretTopics(
        groups: ArrayList<HelpTopic>?,
        throwable: Throwable?,
    ) {
        groups?.let { userTopics ->
            val dec = userTopics.firstOrNull { it.code == HelpTopicNames.DEC.code }
            // Opens the DEC topic at the default start position, and only if it is found.
            dec?.let { openHelpTopic(dec) }
        }
        throwable?.let { exception ->
            LogUtils2.logException(exception)
        }
    }

    private fun handleDecData(
        dec: MyDecWrapper?,
        throwable: Throwable?,
    ) {
        mvpView?.let { view ->
            resetButtons(view)
            // Detail visibility follows the refund flag, read again on each result.
            view.setDetailVisible(hasPreference(this, FeatureFlag.IS_DEC_REFUND_ACTIVE))
        }

        dec?.let {
            // The general error replaces the content only when both parts report errors. If just
            // one fails, showBalance and showMovements still run, and each handles its own
            // hasError.
            if (dec.balanceInfo.hasError && dec.movements.hasError) {
                mvpView?.setErrorVisible(true)
            } else {
                showBalance(dec.balanceInfo)
                showMovements(dec.movements)
            }
        }

        // A throwable shows the error and is logged even when dec is also non-null.
        throwable?.let {
            mvpView?.setErrorVisible(true)
            LogUtils2.logException(it)
        }
    }
}
