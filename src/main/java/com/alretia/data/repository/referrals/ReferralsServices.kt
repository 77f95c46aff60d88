/*
 * Retrofit interface for the referrals service: the user's group and its objectives, team
 * invitations, referral codes, gift cards and campaigns. Most calls return Single<Response<...>>,
 * so HTTP error replies reach the caller as values to inspect. leaveGroup and
 * markAsReadInvitations return Completable, which signals only completion or an error and exposes
 * no body.
 */
package com.alretia.data.repository.referrals

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.msmyteam.entity.AcceptInvitationEntity
import com.alretia.data.model.referrals.CampaignEntity
import com.alretia.data.model.referrals.InviteMemberRqEntity
import com.alretia.data.model.referrals.InvitedMemberEntity
import com.alretia.data.model.referrals.ReferralGiftCardEntity
import com.alretia.data.model.referrals.ReferralsEntity
import com.alretia.data.model.referrals.entity.GroupAccountDtoEntity
import com.alretia.data.model.referrals.entity.ObjectiveDtoEntity
import com.alretia.data.model.transfer.entity.InvitationTeamEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReferralsServices {

    @GET("msreferrals/api/me/group")
    fun getGroup(): Single<Response<BaseEntity<GroupAccountDtoEntity>>>

    @DELETE("msreferrals/api/me/group")
    fun leaveGroup(): Completable

    @GET("msreferrals/api/me/group/objectives")
    fun getObjectivesUser(): Single<Response<BaseEntity<List<ObjectiveDtoEntity>>>>

    /**
     * The status_id:10 filter is fixed in the path, and Retrofit appends sort, page and size after
     * it as further query parameters.
     */
    @GET("msreferrals/api/me/group/invitations?search=status_id:10")
    fun getNoReadInvitationsTeam(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<BaseEntity<List<InvitationTeamEntity>>>>

    @POST("msreferrals/api/me/group/invitations/markasread")
    fun markAsReadInvitations(): Completable

    /**
     * The caller builds the whole filter expression, and Retrofit sends it URL-encoded as the
     * search value.
     */
    @GET("msreferrals/api/me/group/invitations/sended/list")
    fun getInvitationsSent(
        @Query("search") search: String
    ): Single<Response<BaseEntity<List<InvitationTeamEntity>>>>

    /**
     * This is the only call here whose reply is a BaseEntityWithPagination; search, sort, page and
     * size all come from the caller.
     */
    @GET("msreferrals/api/me/group/invitations")
    fun getInvitationsTeam(
        @Query("search") search: String, @Query(
            "sort"
        ) sort: String,
        @Query(
            "page"
        ) page: Int,
        @Query(
            "size"
        ) size: Int
    ): Single<Response<BaseEntityWithPagination<List<InvitationTeamEntity>>>>

    /**
     * The body defaults to an empty list, so callers can pass just the invitation id, and an empty
     * list is still sent as the PATCH body.
     */
    @PATCH("msreferrals/api/me/group/invitations/accept/{id}")
    fun acceptInvitation(
        @Path("id") id: Long,
        @Body array: List<String> = emptyList()
    ): Single<Response<BaseEntity<AcceptInvitationEntity>>>

    /**
     * The reply carries an InvitedMemberEntity, while inviteNoMember posts the same request type
     * and gets an InvitationTeamEntity back.
     */
    @POST("msreferrals/api/me/group/invitations")
    fun sendInvite(
        @Body inviteMemberRqEntity: InviteMemberRqEntity
    ): Single<Response<BaseEntity<InvitedMemberEntity>>>

    @POST("msreferrals/api/referral/code")
    fun requestCode(): Single<Response<BaseEntity<ReferralsEntity>>>

    /**
     * Filter, sort, page=1 and size=12 are fixed in the path, so every call requests the same
     * slice and callers cannot page further.
     */
    @GET("msreferrals/api/referral/gift_card?search=type:1&sort=referral_universal_id&page=1&size=12")
    fun getReferralGiftCard(): Single<Response<BaseEntity<ReferralGiftCardEntity>>>

    /**
     * The code becomes a path segment, which Retrofit URL-encodes because encoded is not set.
     */
    @GET("msreferrals/api/referral/code/{referral_code}")
    fun validateCode(
        @Path("referral_code") referralCode: String
    ): Single<Response<BaseEntity<ReferralsEntity>>>

    /**
     * Both filter conditions are fixed in the path, and this call sends no paging or sort
     * parameters.
     */
    @GET("msreferrals/api/campaign?search=type:1;status:1")
    fun getCampaign(): Single<Response<BaseEntity<List<CampaignEntity>>>>

    @POST("msreferrals/api/me/group/invitations/notmember")
    fun inviteNoMember(
        @Body inviteNoMemberDni: InviteMemberRqEntity
    ): Single<Response<BaseEntity<InvitationTeamEntity>>>
}
