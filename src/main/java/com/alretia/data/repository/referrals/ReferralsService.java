/*
 * Declares the referral and team-invitation operations as raw RxJava types. Reads return an
 * untyped Single, while clearInvitations and leaveGroup return Completable.
 */
package com.alretia.data.repository.referrals;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ReferralsService {

    Single getInvitationStatus(String dni);


    Single getInvitationsReceived(String dni);

    Single getInvitationsSent(String status);

    Single getInvitationsTeam(String search, String sort, int page, int size);

    Single getNoReadInvitationsTeam(String sort, int page, int size);

    Single getObjectivesUser();

    Single getReferralCode();

    Single getTeamOverview();

    /**
     * A Completable carries no value, only completion or an error.
     */
    Completable clearInvitations();

    Single getGroup();

    Completable leaveGroup();


    Single getReferralById(long referralId);

    Single getReferralGiftCard();

    Single getInvitationDetail(String code);
}
