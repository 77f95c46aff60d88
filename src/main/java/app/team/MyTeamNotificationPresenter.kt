/*
 * Shows a paged list of team invitations in a dialog and handles tapping one to accept it. onStart
 * loads the persisted disabled-invitation ids and shows a skeleton, and onResume requests a page.
 * onNotificationsLoaded maps the results into SelectableItem rows and appends them to
 * notifications, with onLoadMore advancing the page. A tap checks connectivity and loads user
 * data. A user who already has a groupId is sent to the change-team screen; otherwise the
 * invitation detail is fetched, and onAcceptInvitationResult disables the row, persists it under
 * "DISABLED_INVITATIONS" (shared with ChangeTeamPresenter) and reports success or the error
 * dialog. Flags from the error dialog, seen on resume, retry or confirm the request.
 */
package app.team

import app.arguments.ArgumentsBuilder
import app.dialog2.AlreadyInTeamErrorState
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.TeamDisbandedErrorState
import app.dialog2.TeamErrorState
import app.invite.InviteListener
import app.model.peldavel.SelectableItem
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.observeResume
import app.player.openScreen
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msmyteam.domain.AcceptInvitationDM
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.data.model.transfer.domain.NotificationDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.ElapsedTimeConfig
import peldavel.PeldavelStatus
import peldavel.PeldavelView
import javax.inject.Inject

class MyTeamNotificationPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
    private val notificationManager: NotificationStore,
    private val flowManager: PeldavelView
) : BasePresenter<PeldavelDialogView>(), InviteListener {

    /**
     * Index into notifications of the tapped row, used by disableSelectedItem to restyle that row
     * and call showStep.
     */
    private var selectedPosition = 0
    /**
     * Used only by the RETRY_SERVICE path. onInvitationClicked sets it to the same id as
     * pendingInvitationId.
     */
    private var selectedInvitationId: Long? = null
    private var fromOnboarding = false
    private var isLoading = false
    /**
     * Used by the CONFIRM_INVITATION flag, the accept path in onUserDataLoaded, and the
     * change-team navigation arguments.
     */
    private var pendingInvitationId: Long? = 0
    private var notifications= mutableListOf<SelectableItem>()
    private var senderFirstName: String =""
    private var disabledInvitations = mutableSetOf<Long>()


    /**
     * page, pageSize and totalPages are replaced from each response in onNotificationsLoaded, and
     * page is also incremented before each load-more request.
     */
    private var page: Int = 1
    private var pageSize: Int = 20
    private var totalPages: Int = 1

    init {
        setDomainBase(useCase)
    }

    private fun observeState() {
        // Checks flags in the order RETRY_SERVICE, CLOSE_MAIN_VIEW, CONFIRM_INVITATION.
        // CLOSE_MAIN_VIEW only clears its flag, and with no flag set nothing is written back.
        observeResume(0) {
            val key: String
            if (it["RETRY_SERVICE"] == true){
                key = "RETRY_SERVICE"
                selectedInvitationId?.let { id ->
                    useCase.deleteCachedUser(interactor.uniqueKey)
                    useCase.getInvitationDetail(id) { dm, e ->
                        onAcceptInvitationResult(dm as AcceptInvitationDM?, e)
                    }
                }
            } else if (it["CLOSE_MAIN_VIEW"] == true) {
                key = "CLOSE_MAIN_VIEW"
            } else if (it["CONFIRM_INVITATION"] == true) {
                key = "CONFIRM_INVITATION"
                pendingInvitationId?.let { id->
                    useCase.deleteCachedUser(interactor.uniqueKey)
                    useCase.getInvitationDetail(id) { dm, e ->
                        onAcceptInvitationResult(dm as AcceptInvitationDM?, e)
                    }
                }
            } else{
                return@observeResume
            }
            // Reset the handled flag so it is not processed again
            it[key] = false
        }
    }

    /**
     * Gives the row the same gray color and isSelected value that mapInvitations uses for disabled
     * items. The preference is rewritten and showStep is called even when selectedPosition has no
     * row, in which case the set is unchanged.
     */
    private fun disableSelectedItem(){
        val dataItem = notifications.getOrNull(selectedPosition)
        dataItem?.also {
            it.count = R.color.gray_middle_payments
            it.isSelected = true
            disabledInvitations.add(it.id)
        }
        interactor.putStringPref("DISABLED_INVITATIONS", disabledInvitations.joinToString())
        view?.showStep(selectedPosition)


    }

    private fun loadNotifications() {
        // Requests the current page using the status and sort filters as literal strings; the
        // answer goes to onNotificationsLoaded.
        useCase.getInvitationsTeam("status_id:10|20","creation_date:desc", page,pageSize) { dm, e ->
            onNotificationsLoaded(dm as NotificationDM?, e)
        }
    }

    private fun showError(config: DialogConfig) {
        openScreen(R.id.action_myTeamNotification_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig()))
    }

    private fun showNetworkError() {
        showError(NetworkErrorDialogConfig2(
            R.string.retry,
            R.string.dialog_network_error_title2,
            fullScreen = true
        ))
    }

    /**
     * The first page uses the same setLoading(true) call as the load-error path. Later pages only
     * hide the loader that onLoadMore made visible.
     */
    private fun showEmptyState() {
        if (page <= 1) {
            view?.setLoading(true)
        } else {
            (view as PeldavelDialogView).setVisible(false)
        }
    }

    /**
     * Same parsing as in ChangeTeamPresenter: "12, 34" gives {12, 34} and an empty preference
     * gives an empty set.
     */
    private fun loadDisabledInvitations() {
        val jsonString = interactor.getStringPref("DISABLED_INVITATIONS")
        disabledInvitations = if (jsonString.isNotEmpty()) {
            jsonString.split(", ").map { id -> id.toLong() }.toMutableSet()
        } else {
            mutableSetOf()
        }
    }

    private fun mapInvitations(
        invitations: List<InvitationTeamDM>
    ): List<SelectableItem> {
        return invitations.map {
            // Keeps the first space-separated word, e.g. "Ana Maria" becomes "Ana". split always
            // returns at least one element, so the "" fallback is never reached.
            val firstName = it.senderFirstName.split(" ").firstOrNull() ?: ""
            // The local set overrides the server status whenever it holds any id. With set {5}, an
            // item with id 7 and statusId 20 shows as enabled. Only with an empty set does
            // statusId 20 mark a row disabled.
            val isDisabled = if (disabledInvitations.isNotEmpty()) {
                it.id in disabledInvitations
            } else {
                it.statusId == 20
            }
            SelectableItem(
                id = it.id,
                title = getFormattedString(R.string.my_team_notification_title, firstName),
                date = DateUtils.formatRelativeDate(ElapsedTimeConfig(it.creationDate, true, false)),
                name = firstName,
                isSelected = isDisabled,
                count = if (isDisabled) R.color.gray_middle_payments else R.color.divider_dec,
            )
        }
    }

    /**
     * A failed user-data load resets the enabled state and shows the generic error. A non-null groupId
     * sends the user to the change-team screen instead of accepting.
     */
    private fun onUserDataLoaded(entity: UserDataEntity?, e: Throwable?){
        val v = view
        if (v != null && e != null) {
            v.setEnabled(false)
            showError(AnalyticJdsErrorDialogConfig())
            return
        }
        if (v != null && entity != null) {
            if (entity.groupId!=null) {
                v.setEnabled(false)
                openScreen(R.id.action_myTeamNotification_to_changeTeam,
                    ArgumentsBuilder()
                        .putString("MEMBER_FIRST_NAME", senderFirstName)
                        .putSerializable("INVITATION_ID", pendingInvitationId)
                )
            } else {
                // A user with no groupId accepts directly, using the same clear-cache-then-fetch
                // sequence as the retry and confirm flags.
                pendingInvitationId?.let {id->
                    useCase.deleteCachedUser(interactor.uniqueKey)
                    useCase.getInvitationDetail(id) { dm, error ->
                        onAcceptInvitationResult(dm as AcceptInvitationDM?,error)
                    }
                }
            }
        }
    }

    /**
     * Runs only while a view is attached. Success and error are checked separately, and every
     * result first calls setEnabled(false), undoing the setEnabled(true) from the tap.
     */
    private fun onAcceptInvitationResult(dm: AcceptInvitationDM?, e: Throwable?) {
        view?.apply {
            setEnabled(false)
            if (dm!=null){
                // After a success, the view is popped only after the unread count, the row state
                // and the GO_MY_TEAM status with its navigation action are set.
                notificationManager.setUnreadCount(128)
                disableSelectedItem()
                flowManager.setStatus(PeldavelStatus.GO_MY_TEAM,
                    ArgumentsBuilder().putBoolean("USER_WAIT_ACCEPT_INVITATION", false),
                    R.id.action_myTeamNotification_to_myPeldaVelTeam
                )
                pressBack()
            }
            e?.let {
                val data = when (e) {
                    is YpfException -> {
                        // Only the first error's code matters. The three known codes each disable
                        // the tapped row, and 3918 also reports ERROR_TEAM to flowManager when the
                        // screen came from onboarding. Anything else shows
                        // AnalyticJdsErrorDialogConfig.
                        val errorCode = e.errors?.firstOrNull()?.errorCode
                        when (errorCode) {
                            3917 -> {
                                disableSelectedItem()
                                TeamErrorState()
                            }
                            3918 -> {
                                if (fromOnboarding) {
                                    flowManager.setStatus(PeldavelStatus.ERROR_TEAM, null, 0)
                                }
                                disableSelectedItem()
                                TeamDisbandedErrorState()
                            }
                            3919 -> {
                                disableSelectedItem()
                                AlreadyInTeamErrorState(
                                    R.string.txt_already_in_the_team_error_title,
                                    R.string.txt_already_in_the_team_error_description
                                )
                            }
                            else -> {
                                AnalyticJdsErrorDialogConfig()
                            }
                        }
                    }
                    else -> {
                        AnalyticJdsErrorDialogConfig()
                    }
                }
                showError(data)
            }

        }
    }

    private fun onNotificationsLoaded(dm: NotificationDM?, e: Throwable?) {
        // isLoading is cleared before the null-view check, so a response arriving after the view
        // is gone still allows the next load-more.
        isLoading = false
        view.apply {
            this ?: return@apply

            dm?.let { it.also {

                // Paging values come from the response before the emptiness check, so an empty
                // page still updates totalPages.
                page = it.page
                pageSize = it.size
                totalPages = it.totalPages

                if (it.invitations.isNotEmpty()) {
                    useCase.resetReferrals()

                    // Rows are appended, not replaced, and the full accumulated list is passed to
                    // showList.
                    notifications.addAll(mapInvitations(it.invitations))

                    showList(notifications)
                } else {
                    showEmptyState()
                }
            }
            }
            e?.let {
                setLoading(true)
            }
        }
    }

    override fun onLoadMore() {
        // The condition is the same as page <= totalPages. With totalPages 3, a call at page 3
        // passes (3 < 4) and requests page 4. isLoading blocks a second request until
        // onNotificationsLoaded runs.
        if ( page < totalPages + 1 && !isLoading ) {
            isLoading = true
            view?.setVisible(true)
            page += 1
            loadNotifications()
        }
    }

    override fun onInvitationClicked(invitationId: Long, firstName: String, position: Int) {
        view?.let {
            // Enables before the connectivity check. Offline, only the network dialog opens, and
            // the selection fields keep their previous values.
            it.setEnabled(true)
            if (networkUtils.isConnected()) {
                pendingInvitationId = invitationId
                selectedPosition = position
                senderFirstName = firstName
                selectedInvitationId = invitationId

                // Selection state is stored before the request because onUserDataLoaded and
                // onAcceptInvitationResult read these fields instead of receiving them as
                // arguments.
                useCase.subscribeUserData { entity, e ->
                    onUserDataLoaded(entity as UserDataEntity?, e)
                }
            } else {
                showNetworkError()
            }
        }
    }

    override fun onStart() {
        observeState()
        loadDisabledInvitations()
        val v = view
        v?.let {
            // Passes this presenter as the InviteListener, so the list's taps and load-more calls
            // come back to onInvitationClicked and onLoadMore.
            it.showDialog(
                SkeletonConfig.Builder()
                    .skeletonNumber(4)
                    .skeletonLayout(R.layout.notification_skeleton_notification_item)
                    .overwriteSkeleton(true)
                    .build(), this
            )
        }
        val bundle = view?.getNavigationEvents()
        // False whenever there is no view or no navigation bundle. Only the 3918 error path reads
        // it.
        fromOnboarding = if (view!=null && bundle!=null){ bundle.getBoolean("FROM_ONBOARDING")}
        else{ false }
    }

    override fun onResume() {
        // Runs on every resume with the current page value, and the results are appended to the
        // existing rows.
        loadNotifications()
    }

    override fun onViewClicked(i: Int) {
        if(i == R.id.ic_back_arrow){
            (view as PeldavelDialogView).pressBack()
        }
    }
}
