/*
 * Wraps the referral and team-invitation endpoints as RxJava Single and Completable streams that
 * emit domain models. Most methods share one chain: create the service proxy, call a single
 * endpoint, pass the response through checkApiError, unwrap the body with !!, read its data field
 * and convert it with a mapper. The two Completable methods, clearInvitations and leaveGroup,
 * return the service stream as it is. Mappers are created fresh inside each chain, and the class
 * keeps no fields of its own.
 */
package com.alretia.data.repository.referrals

import com.alretia.data.model.msmyteam.AcceptInvitationEntityDMMapper
import com.alretia.data.model.msmyteam.domain.AcceptInvitationDM
import com.alretia.data.model.msmyteam.entity.AcceptInvitationEntity
import com.alretia.data.model.referrals.InviteMemberRqEntity
import com.alretia.data.model.referrals.InviteNoMemberEntityDMMapper
import com.alretia.data.model.referrals.InviteNotificationMapper
import com.alretia.data.model.referrals.InvitedMemberDM
import com.alretia.data.model.referrals.InvitedMemberEntity
import com.alretia.data.model.referrals.InvitedMemberEntityDMMapper
import com.alretia.data.model.referrals.ReferralGiftCardEntity
import com.alretia.data.model.referrals.ReferralGroupEntityDMMapper
import com.alretia.data.model.referrals.ReferralObjectiveEntityDM
import com.alretia.data.model.referrals.ReferralsDM
import com.alretia.data.model.referrals.ReferralsEntity
import com.alretia.data.model.referrals.domain.GroupAccountDtoDM
import com.alretia.data.model.referrals.entity.GroupAccountDtoEntity
import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.data.model.transfer.domain.NotificationDM
import com.alretia.data.model.transfer.entity.InvitationTeamEntity
import com.alretia.data.model.referrals.entity.ObjectiveDtoEntity
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.mapping.referrals.CampaignListMapperImpl
import app.mapping.referrals.ReferralGiftCardMapper
import app.mapping.referrals.ReferralsMapper

/**
 * Each method builds a fresh ReferralsServices instance from retrofit and runs checkApiError
 * on the raw response before its body is read.
 */
class ReferralsRepositoryImpl @Inject constructor() : BaseRepository(), ReferralsService {

    /**
     * Sends the dni, wrapped in InviteMemberRqEntity, through sendInvite. If the response body is
     * null, the !! throws inside map, so the Single ends with an error instead of emitting a
     * value.
     */
    override fun getInvitationsReceived(dni: String): Single<InvitedMemberDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .sendInvite(InviteMemberRqEntity(dni))
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { InvitedMemberEntityDMMapper().map2(it) }
    }

    /**
     * The return type is inferred from CampaignListMapperImpl.map2. The data field is cast to
     * List<*>, so any other payload makes the cast throw and the Single errors.
     */
    override fun getTeamOverview() =
            retrofit
                    .create(ReferralsServices::class.java)
                    .getCampaign()
                    .map { checkApiError(it) }
                    .map { it.body()!! }
                    .map { it.data as List<*> }
                    .map { CampaignListMapperImpl().map2(it) }

    /**
     * Passes the referral code to validateCode and converts the data with ReferralsMapper.map1,
     * the same conversion that getReferralCode uses.
     */
    override fun getInvitationDetail(referralCode: String): Single<ReferralsDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .validateCode(referralCode)
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { ReferralsMapper().map1(it) }
    }

    /**
     * Wraps the dni the same way as getInvitationsReceived but calls inviteNoMember, and maps the
     * data into an InvitationTeamDM.
     */
    override fun getInvitationStatus(dni: String): Single<InvitationTeamDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .inviteNoMember(InviteMemberRqEntity(dni))
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { InviteNoMemberEntityDMMapper().map2(it) }
    }

    /**
     * Returns the markAsReadInvitations stream directly, with no checkApiError step, so completion
     * or error comes straight from the service.
     */
    override fun clearInvitations(): Completable {
        return retrofit
                .create(ReferralsServices::class.java)
                .markAsReadInvitations()
    }

    /**
     * Produces a single GroupAccountDtoDM from the data field using ReferralGroupEntityDMMapper.
     */
    override fun getGroup(): Single<GroupAccountDtoDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .getGroup()
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { ReferralGroupEntityDMMapper().map2(it) }
    }

    /**
     * The search string is forwarded unchanged, and the result type is whatever
     * InviteNotificationMapper.map2 returns.
     */
    override fun getInvitationsSent(search: String) =
            retrofit
                    .create(ReferralsServices::class.java)
                    .getInvitationsSent(search)
                    .map { checkApiError(it) }
                    .map { it.body()!! }
                    .map { it.data }
                    .map { InviteNotificationMapper().map2(it) }

    /**
     * Unlike the other invitation-list calls, this one keeps the paging metadata from the response
     * body instead of reducing it to the data field alone.
     */
    override fun getInvitationsTeam(search: String, sort: String, page: Int,
                                    size: Int): Single<NotificationDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .getInvitationsTeam(search, sort, page, size)
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { entity ->
                    val dm: NotificationDM = NotificationDM(
                            total = entity.total,
                            page = entity.page,
                            size = entity.size,
                            totalPages = entity.totalPages
                    )
                    // Uses the same mapper as getInvitationsSent and getNoReadInvitationsTeam, so
                    // all three produce the same invitation list type.
                    val list = InviteNotificationMapper().map2(entity.data)

                    // invitations is set after construction because the constructor call takes
                    // only the four paging values. The filled-in dm is the lambda's result and
                    // becomes the value the Single emits.
                    dm.invitations = list
                    dm
                }
    }

    /**
     * Takes no search argument but otherwise follows the getInvitationsSent chain, so total, page,
     * size and totalPages are dropped.
     */
    override fun getNoReadInvitationsTeam(sort: String, page: Int,
                                          size: Int) =
            retrofit
                    .create(ReferralsServices::class.java)
                    .getNoReadInvitationsTeam(sort, page, size)
                    .map { checkApiError(it) }
                    .map { it.body()!! }
                    .map { it.data }
                    .map { InviteNotificationMapper().map2(it) }

    /**
     * An instance of ReferralObjectiveEntityDM serves as the mapper for the data field, and the
     * return type is inferred from its map2.
     */
    override fun getObjectivesUser() =
            retrofit
                    .create(ReferralsServices::class.java)
                    .getObjectivesUser()
                    .map { checkApiError(it) }
                    .map { it.body()!! }
                    .map { it.data }
                    .map { ReferralObjectiveEntityDM().map2(it) }

    /**
     * Emits only the isLimit flag of the mapped gift card model and discards everything else.
     */
    override fun getReferralGiftCard(): Single<Boolean> {
        return retrofit
                .create(ReferralsServices::class.java)
                .getReferralGiftCard()
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { ReferralGiftCardMapper().map1(it).isLimit }
    }

    /**
     * Calls requestCode with no arguments and maps the result exactly as getInvitationDetail does,
     * so both return the same ReferralsDM shape.
     */
    override fun getReferralCode(): Single<ReferralsDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .requestCode()
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { ReferralsMapper().map1(it) }
    }

    /**
     * Like clearInvitations, this returns the leaveGroup Completable with no checkApiError step.
     */
    override fun leaveGroup(): Completable {
        return retrofit
                .create(ReferralsServices::class.java)
                .leaveGroup()
    }

    /**
     * Subscribing issues the acceptInvitation request for referralId. The data is then mapped into
     * an AcceptInvitationDM by AcceptInvitationEntityDMMapper.
     */
    override fun getReferralById(referralId: Long): Single<AcceptInvitationDM> {
        return retrofit
                .create(ReferralsServices::class.java)
                .acceptInvitation(referralId)
                .map { checkApiError(it) }
                .map { it.body()!! }
                .map { it.data }
                .map { AcceptInvitationEntityDMMapper().map2(it) }
    }
}
