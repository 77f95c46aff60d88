/*
 * Runs the my-team screen: on each resume it marks the flow as ON_GOING, clears the cached member
 * list and, when online, loads either a pending-invitation view or the group's objectives and
 * members. Results arrive through callbacks on PeldavelInteractor and are turned into list items
 * by a lazily built TeamItemsMapper. The members collected from those results feed the "see all"
 * detail screen, and avatar taps open the point transfer screen. Offline paths open a generic
 * error dialog. A resume observer reads "RETRY_SERVICE", "CLOSE_MAIN_VIEW" and "SHOW_ERROR" to
 * retry the transfer or reload, close the screen, or show the inactive-transfer dialog.
 */
package app.team

import android.content.Context
import app.arguments.ArgumentsBuilder
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.dialog2.TransferPointInactiveDialogConfig
import app.model.peldavel.GroupTeamItem
import app.model.myteam.MyTeamListener
import app.model.myteam.MyTeamMemberItem
import app.model.peldavel.MemberSummary
import app.model.peldavel.TeamItemsMapper
import app.network2.ConnectivityChecker
import app.player.getUserBoolean
import app.player.observeResume
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.player.trackEvent
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.myprofile.GetUserImageRs
import com.alretia.data.model.referrals.domain.GroupAccountDtoDM
import com.alretia.data.model.referrals.domain.ObjectiveDtoDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.GroupObjectives
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import java.util.Comparator
import javax.inject.Inject
import peldavel.PeldavelStatus
import peldavel.PeldavelView

internal class MyTeamPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
    private val flowManager: PeldavelView,
    private val context: Context
) : BasePresenter<PeldavelDetailView>(), MyTeamListener {


    /**
     * Holds the member last chosen for a transfer. openTransfer assigns it before pendingTransfer
     * can become true, so the retry path reads it only after it is initialized.
     */
    private lateinit var memberToTransfer: MemberSummary

    /**
     * Created on first access through getMyTeamResources and reused for every later build call.
     */
    private val resourcesLazy = lazy {
        TeamItemsMapper(navigator, interactor, context)
    }

    /**
     * True after a transfer was attempted offline, so the next retry reopens that transfer instead
     * of reloading the team.
     */
    private var pendingTransfer = false
    /**
     * Filled by updateMembers and handleUserImageResult. onResume empties it before each reload,
     * so resuming does not append the same members twice.
     */
    private var members = mutableListOf<MyTeamMemberItem>()
    private fun getMyTeamResources() = resourcesLazy.value

    //region Lifecycle
    init {
        // The interactor is handed to the base presenter at construction, before any lifecycle
        // callback.
        setDomainBase(useCase)
    }

    override fun onStart() {
        view?.apply {
            trackEvent("pantalla_vista", mapOf("screenName" to "mi_equipo"))
            registerRetryState()
            // Both sections start with skeleton placeholders: one for the main card and five
            // circles for the avatars.
            showPrimaryAction(
                SkeletonConfig.Builder()
                    .skeletonNumber(1)
                    .skeletonLayout(R.layout.skeleton_home_myteam)
                    .overwriteSkeleton(true)
                    .build(), this@MyTeamPresenter
            )
            showSecondaryAction(
                SkeletonConfig.Builder()
                    .skeletonLayout(R.layout.skeleton_circle)
                    .skeletonNumber(5)
                    .overwriteSkeleton(true)
                    .build(), this@MyTeamPresenter
            )
        }
    }

    private fun registerRetryState() {
        // Only one flag is handled per resume, checked in the order "RETRY_SERVICE",
        // "CLOSE_MAIN_VIEW", "SHOW_ERROR". A missing or null value counts as false, and each
        // handled flag is reset to false.
        observeResume(0) {
            val retry = it.get("RETRY_SERVICE") == true
            if (retry) {
                //Retry server call
                if (pendingTransfer) {
                    // The flag is cleared before the call, so if the device is still offline
                    // openTransfer sets it again and the next retry tries once more.
                    pendingTransfer = false
                    openTransfer(
                        memberToTransfer.firstName, memberToTransfer.lastName,
                        memberToTransfer.index,
                        memberToTransfer.dni,
                        memberToTransfer.extra
                    )
                } else {
                    refreshMembers()
                }
                it.set("RETRY_SERVICE", false)
            } else {
                val closeMainView = it.get("CLOSE_MAIN_VIEW") == true
                if (closeMainView) {
                    view?.finishScreen()
                    it.set("CLOSE_MAIN_VIEW", false)
                } else {
                    val showError = it.get("SHOW_ERROR") == true
                    if (showError) {
                        showErrorDialog(TransferPointInactiveDialogConfig(false))
                        it.set("SHOW_ERROR", false)
                    }
                }
            }
        }
    }

    /**
     * Returns the view it worked on, or null without doing anything when no view is attached.
     */
    private fun loadTeamData(): PeldavelDetailView? = view?.apply {
        val myTeamResources = getMyTeamResources()
        setDescription(myTeamResources.buildMembersTitle())
        val isInvite = this.navigationEvents.getBoolean("IS_INVITE")
        if (!getUserBoolean("TUTORIAL_MY_TEAM_INVITED") || !getUserBoolean(
                "TUTORIAL_MY_TEAM_INVITED"
            )
        ) {
            // The flag is saved before the tutorial is shown, so it appears only while the flag is
            // unset. IS_INVITE chooses between invite texts and member texts.
            saveUserFlag(
                "TUTORIAL_MY_TEAM_INVITED",
                value = true
            )
            showRange(
                myTeamResources.wrapTutorialData(
                    if (isInvite) {
                        myTeamResources.tutorialInviteTexts()
                    } else myTeamResources.tutorialMemberTexts()
                )
            )
        }
        // A user still waiting to accept an invitation gets a one-member title, and only their own
        // image is fetched. Otherwise the group summary is observed.
        if (this.navigationEvents?.getBoolean("USER_WAIT_ACCEPT_INVITATION") == true) {
            setDescription(getMyTeamResources().buildMembersTitle(1))
            useCase.getUserImage2 { r, e ->
                handleUserImageResult(r as GetUserImageRs?, e)
            }

        } else {
            useCase.observeGroupSummary { r, e ->
                handleTeamResult(r as GroupObjectives?, e)
            }
        }
    }


    private fun showErrorDialog(config: DialogConfig) {
        openScreen(
            R.id.action_myTeamPeldavel_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }

    override fun onResume() {
        // Every resume reloads from scratch: the status goes to ON_GOING, the member list is
        // emptied, then refreshMembers runs.
        flowManager.setStatus(PeldavelStatus.ON_GOING, null, 0)
        members.clear()
        refreshMembers()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.ic_back_arrow -> (view as PeldavelDetailView).pressBack()
            R.id.btnAddMembers -> onAddMemberClicked()
            R.id.label_seeAll, R.id.arrowSeeAll -> {
                // The detail screen receives a sorted ArrayList copy, so the user's own account
                // comes first there.
                openScreen(
                    target = R.id.action_myPeldaVelTeam_to_detailGroup,
                    args = ArgumentsBuilder().putList(
                        "MEMBER_INFO",
                        ArrayList(members.sortedWith(MemberComparator()))
                    )
                )
            }
        }
    }


    override fun onGoalToggled(position: Int) {
        view?.apply {
            showCount(position)
        }
    }

    override fun onMemberAvatarClicked(item: MyTeamMemberItem) {
        // A member with no color passes index 0.
        openTransfer(
            item.firstName,
            item.lastName,
            item.color ?: 0,
            item.dni,
            item.profileImg
        )

    }

    private fun openTransfer(
        memberName: String, lastName: String, index: Int,
        dni: String,
        profileImg: String?
    ) {
        sendEvent("tap_peldavel_my_team_transfer_member")
        // Stored before the connectivity check so that an offline attempt can be replayed from
        // registerRetryState.
        memberToTransfer = MemberSummary(
            memberName, lastName, index,
            dni,
            profileImg
        )
        //check network connection and then continue
        if (networkUtils.isConnected()) {
            openScreen(
                target = R.id.action_myPeldaVelTeam_to_myPeldaVelTransfer,
                args = ArgumentsBuilder().putParcelable(
                    "MEMBER_TO_TRANSFER_POINTS",
                    memberToTransfer
                )
            )
        } else {
            // Marks the transfer for replay; the network dialog opened next offers a retry button.
            pendingTransfer = true
            openScreen(
                target = R.id.action_myTeamPeldavel_to_genericErrorDlg,
                args = ArgumentsBuilder().putParcelable(
                    "ARG_GENERIC_ERROR_DATA",
                    NetworkErrorDialogConfig(
                        buttonTextRes = R.string.retry
                    ).toErrorConfig()
                )
            )
        }
    }
    //endregion

    //region Actions

    override fun onAddMemberClicked() {
        sendEvent("tap_add_members")
        openScreen(target = R.id.action_myPeldaVelTeam_to_groupInvitation)
    }

    override fun onPrimaryAction() {
        openScreen(target = R.id.action_myPeldaVelTeam_to_belraLio)
    }

    override fun onSecondaryAction() {
        openScreen(target = R.id.action_myTeamPeldavel_to_newBenefits)

    }
    //endregion

    //region Server calls
    private fun updateObjectives(o: List<ObjectiveDtoDM>) {
        val d = view ?: return

        var items = getMyTeamResources()
            .buildObjectives(o)
        // When no objective produces an item, invite cards are shown instead. They use the first
        // objective's daysToStartDate, or null when the list is empty.
        if (items.isEmpty()) {
            items = getMyTeamResources().buildInviteCards(o.firstOrNull()?.daysToStartDate)
        }

        d.apply {
            showList(items)
            hideProgress()
            // The section is visible only while the mapper reports at least one item.
            setVisible(!getMyTeamResources().getItems().isEmpty())
        }

    }

    private fun updateMembers(teamData: GroupAccountDtoDM) {
        // Stable sort on "dni differs from the user's": false sorts before true, so the user's
        // entry moves to the front and the rest keep their order. For example, [A, Me, B] becomes
        // [Me, A, B].
        val otherMembers = teamData.members.sortedWith { o1, o2 ->
            compareValues(
                interactor.userData.dni != o1.dni,
                interactor.userData.dni != o2.dni
            )
        }
        val d = view ?: return
        d.setDescription(getMyTeamResources().buildMembersTitle(otherMembers.size))

        val profileColors = getMyTeamResources().getProfileColors().toList()
        otherMembers.forEachIndexed { index, memberDto ->
            val color = profileColors[index]
            members.add(
                MyTeamMemberItem(
                    firstName = memberDto.firstName,
                    lastName = memberDto.lastName,
                    fullName = "${memberDto.firstName} ${memberDto.lastName}",
                    isUserAccount = interactor.userData.dni == memberDto.dni,
                    color = color,
                    profileImg = memberDto.data.takeIf { memberDto.data.isNotEmpty() },
                    dni = memberDto.dni
                )
            )
        }
        d.showTerms(getMyTeamResources().buildMembers(otherMembers))

    }


    private fun handleTeamResult(r: GroupObjectives?, e: Throwable?) {
        // Result and error are checked separately, so both branches run if both are non-null. On
        // success the view is disabled after objectives and members are filled.
        if (r != null) {
            updateObjectives(r.objectives as List<ObjectiveDtoDM>)
            updateMembers(r.group)
            view?.setEnabled(false)
        }
        e?.let {
            LogUtils2.logException(it)
            showErrorDialog(AnalyticJdsErrorDialogConfig())
        }
    }

    private fun handleUserImageResult(r: GetUserImageRs?, e: Throwable?) {
        val d = (view as PeldavelDetailView)
        // profileImg is null when there is no result or its data is null or empty.
        val profileImg = r?.let {
            it.data.takeIf { data -> !data.isNullOrEmpty() }
        }
        // This view shows a single pending-invitation item plus header terms instead of
        // objectives.
        d.showList(arrayListOf(GroupTeamItem.PENDING_INVITATION))
        val myTeamResources = getMyTeamResources()
        // The user takes the first profile color, the same one they get as the first member in
        // updateMembers.
        val profileColors = myTeamResources.getProfileColors().toList().first()
        view?.let {
            view?.showTerms(getMyTeamResources().buildHeaderItems())
            view?.setFavorite(true)
        }

        // This is the only member added in the pending-invitation case, and it is marked as the
        // user's own account.
        members.add(
            MyTeamMemberItem(
                firstName = myTeamResources.getFirstName(),
                lastName = myTeamResources.getLastName(),
                fullName = "${myTeamResources.getFirstName()} ${myTeamResources.getLastName()}",
                isUserAccount = true,
                color = profileColors,
                profileImg = profileImg,
                dni = myTeamResources.dni2
            )
        )

        // The view ends hidden and disabled, with progress hidden.
        d.hideProgress()
        d.setVisible(false)
        d.setEnabled(false)
    }


    //endregion


    private fun refreshMembers() {
        // Offline, a network error dialog with retry and close options appears. A later resume
        // with "RETRY_SERVICE" set and no pending transfer calls this method again.
        if (networkUtils.isConnected()) {
            loadTeamData()
        } else {
            showErrorDialog(
                NetworkErrorDialogConfig(
                    buttonTextRes = R.string.retry,
                    titleRes = R.string.dialog_network_error_title2,
                    isShowClose = true
                )
            )
        }
    }

    class MemberComparator : Comparator<MyTeamMemberItem> {
        override fun compare(o1: MyTeamMemberItem, o2: MyTeamMemberItem): Int {
            // The arguments are swapped so that true sorts first: the user's account precedes the
            // others, which keep their relative order under sortedWith.
            return compareValues(o2.isUserAccount, o1.isUserAccount)
        }

    }
}
