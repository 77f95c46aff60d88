/*
 * Fetches the data behind the Peldavel dashboard and referral team screens from several
 * repositories, and forwards one-off repository calls to ErrorCallback receivers.
 * loadPeldavelDashboard runs up to four requests and zips them into a PeldavelDashboardData. The
 * private helpers build the team and expiring-points parts and use fixed defaults when a flag
 * turns a request off. Each fallback decides whether a failure stays local or fails the whole
 * dashboard. Every public method except observeGroupSummary passes its subscription to add from
 * SubscriptionManager.
 */
package com.alretia.jpm.domain.peldavel

import app.promotions.repository.BenefitsRepository
import auth.AuthRepository
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.referrals.domain.GroupAccountDtoDM
import com.alretia.data.model.referrals.domain.GroupTeamDM
import com.alretia.data.model.referrals.domain.ObjectiveDtoDM
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.paymenlink.PaymentLinkService2
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.data.repository.referrals.ReferralsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import ixradex.subscribeWithDefaults

class PeldavelInteractor @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val promotionRep: BenefitsRepository,
    private val authRepo: AuthRepository,
    private val referralsRepository: ReferralsService,
    private val paymentsRep: PaymentsRepository,
    private val fullStoreRep: FullDataService,
    private val paymentLinkRep: PaymentLinkService2,
) : SubscriptionManager() {

    /**
     * Single.zip emits only when all four sources succeed, so any error not turned into a fallback
     * reaches onCallback as a failure of the whole dashboard. For example, with checkGroup and
     * checkExpired both false, only points and feed are requested, and the result carries
     * GroupTeamDM.default() and an empty expired list.
     */
    fun loadPeldavelDashboard(
        fromPage: Int, pageSize: Int, checkGroup: Boolean, checkExpired: Boolean,
        onCallback: ErrorCallback
    ) {
        // This onErrorReturn rethrows, so a points failure still fails the zip.
        val userPoints = subscribeOnIoFlowable(
            (authenticationRep.getUserPoints() as Single<Int>).onErrorReturn { e -> throw e })
        // A feed failure is replaced by MsPromotionsRsDm.getDefault(), so the dashboard still
        // loads without promotions.
        val promotions = subscribeOnIoFlowable(
            promotionRep.getPeldavelFeed(fromPage, pageSize)
                .onErrorReturn { e -> MsPromotionsRsDm.getDefault() })
        // With the group check on, failures of user data or sent invitations inside loadTeamInfo
        // fail the dashboard, while group fetch failures become flags in fetchGroupWithObjectives.
        val invitationsSent = if (checkGroup) subscribeOnIoFlowable(loadTeamInfo()) else Single.just(
            GroupTeamDM.default()
        )
        val expiredPoints = subscribeOnIoFlowable(
            pointsToExpireIf(checkExpired)
                .onErrorReturn { e -> arrayListOf() })
        add(
            subscribeToCallback(
                Single.zip(
                    userPoints,
                    promotions,
                    invitationsSent,
                    expiredPoints
                ) { _userPoints, _promotions, _invitations, _expiredPoints ->
                    PeldavelDashboardData(
                        _userPoints,
                        _promotions,
                        _invitations,
                        _expiredPoints
                    )
                },
                onCallback
            )
        )
    }

    fun resetReferrals() {
        add(referralsRepository.clearInvitations().subscribeWithDefaults())
    }

    fun subscribeUserData(callback: ErrorCallback) {
        add(authenticationRep.getUserData().subscribeToCallbackIo(callback))
    }

    /**
     * loadTeamInfo calls this with no argument, so the default filter is what reaches the
     * repository. No fallback is attached, so its errors fail loadTeamInfo.
     */
    private fun getInvitationsSentFor(invitationType: String = "status_id:10") =
        subscribeOnIoFlowable(referralsRepository.getInvitationsSent(invitationType) as Single<List<*>>)

    /**
     * getGroup is wrapped in GroupTeamDM before objectives are attached. Only getGroup errors
     * reach the handler below, because loadObjectivesFor absorbs objectives errors.
     */
    private fun fetchGroupWithObjectives(): Single<GroupTeamDM> =
        subscribeOnIoFlowable((referralsRepository.getGroup() as Single<GroupAccountDtoDM>).flatMap { _group -> loadObjectivesFor(GroupTeamDM(_group)) }
            .onErrorReturn { e ->
                // Error code 3909 yields a group without the error flag, marking that the user has no group
                if (e is YpfException && e.errors?.firstOrNull()?.errorCode == 3909)
                    GroupTeamDM(userHasGroup = false)
                else GroupTeamDM(errorMyTeam = true)
            })

    /**
     * Sets the objectives on infoGroup and returns that same instance. If objectives fail, the
     * group comes back without them, so the team is never marked as errored for this reason.
     */
    private fun loadObjectivesFor(infoGroup: GroupTeamDM) =
        (referralsRepository.getObjectivesUser() as Single<List<ObjectiveDtoDM>>)
            .flatMap { infoObjectives ->
                infoGroup.infoObjectives = infoObjectives
                Single.just(infoGroup)
            }
            .onErrorReturn { infoGroup }

    /**
     * User data and sent invitations are both fetched even when the user has a group, in which
     * case the invitations go unused. The zip yields a Single of GroupTeamDM, which flatMap { it }
     * subscribes to and flattens.
     */
    private fun loadTeamInfo() =
        subscribeOnIoFlowable(Single.zip(
            (authRepo.getUserData() as Single<UserDataEntity>).onErrorReturn { e -> throw e },
            getInvitationsSentFor()
        ) { _userData: UserDataEntity, _userInvitations: List<*> ->
            return@zip if (_userData.groupId != null) {
                fetchGroupWithObjectives()
            } else {
                // Without a groupId, two sent invitations give userHasGroup = false and
                // userSentInvitation = true, while an empty list leaves userSentInvitation at its
                // default.
                val result = GroupTeamDM.default()
                result.userHasGroup = false
                if (_userInvitations.isNotEmpty()) result.userSentInvitation = true
                Single.just(result)
            }
        }.flatMap { it })

    /**
     * When checkExpired is false, no request is made and an empty list is returned at once.
     */
    private fun pointsToExpireIf(checkExpired: Boolean): Single<ArrayList<Any>> {
        return if (checkExpired)
            subscribeOnIoFlowable(authRepo.getUserPointsToExpire2() as Single<ArrayList<Any>>)
        else
            Single.just(arrayListOf())
    }

    fun getInvitationsTeam(search: String, sort: String, size: Int, page: Int, callBack: ErrorCallback) {
        add(referralsRepository.getInvitationsTeam(search, sort, size, page).subscribeToCallbackIo(callBack))
    }

    fun getNoReadInvitationsTeam(sort: String, size: Int, page: Int, callBack: ErrorCallback) {
        add(referralsRepository.getNoReadInvitationsTeam(sort, size, page).subscribeToCallbackIo(callBack))
    }

    fun deleteCachedUser(universalId: String) {
        add(authenticationRep.deleteCacheMe(universalId).subscribeWithDefaults())
    }

    /**
     * Success goes to actionOnDelete and failure to onError, not to an ErrorCallback.
     */
    fun leaveGroup(actionOnDelete: Action?, onError: Consumer<Throwable>) {
        add(referralsRepository.leaveGroup().subscribeOnIoObserveOnMain().subscribe(actionOnDelete, onError))
    }

    fun getInvitationDetail(id: Long, callback: ErrorCallback) {
        add(referralsRepository.getReferralById(id).subscribeToCallbackIo(callback))
    }

    /**
     * Without a groupId the chain fails with a bare Throwable, so the callback's error path also
     * means the user has no group. Group or objectives failures are rethrown to the callback. The
     * Disposable is returned instead of passed to add, so the caller must dispose it.
     */
    fun observeGroupSummary(onCallback: ErrorCallback): Disposable {
        return (authRepo.getUserData() as Single<UserDataEntity>)
            .flatMap { it ->
                (if (it.groupId != null)
                    Single.zip(referralsRepository.getGroup() as Single<GroupAccountDtoDM>, referralsRepository.getObjectivesUser() as Single<List<*>>) { _group, _objectives ->
                        return@zip GroupObjectives(
                            _group,
                            _objectives
                        )
                    }
                else
                    Single.error<GroupObjectives>(Throwable())).onErrorReturn { throw it }
            }
            .subscribeToCallbackIo(onCallback)
    }

    fun getFullStoreOrder(orderId: Long, callback: ErrorCallback) {
        add(
            fullStoreRep.getFullOrder(orderId).subscribeToCallbackIo(callback)
        )
    }

    fun getUserImage2(onCallback: ErrorCallback) {
        add(
            authRepo.getUserImage().subscribeToCallbackIo(onCallback)
        )
    }

    /**
     * Unlike the dashboard load, this feed request has no default fallback, so its failures reach
     * onCallback.
     */
    fun getPeldavelFeed2(page: Int, pageSize: Int, onCallback: ErrorCallback) {
        add(
            promotionRep.getPeldavelFeed(page, pageSize).subscribeToCallbackIo(onCallback)
        )
    }

    fun getPaymentIntention(orderId: Long, callBack: ErrorCallback) {
        add(paymentsRep.getPaymentIntention(orderId).subscribeToCallbackIo(callBack))
    }

    fun getPaymentLink(id: Int, callback: ErrorCallback) {
        add(paymentLinkRep.getPaymentLinkById(id).subscribeToCallbackIo(callback))
    }

    fun getPendingOrderDetail(id: Long, callback: ErrorCallback) {
        add(paymentsRep.getPendingOrderDetail(id).subscribeToCallbackIo(callback))
    }
}
