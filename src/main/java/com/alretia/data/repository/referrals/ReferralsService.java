package com.alretia.data.repository.referrals;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ReferralsService {

    Single getInvitationTemplate(String template);

    Single updateInvitations(String updateType);

    Single sendInvitation(String personalizedInvitation);

    Single getInvitationsSent(String status);

    Single getInvitationsTeam(String teamUserId, String page, int status, int accountType);

    /**
     * accountType comes before status here, but getInvitationsTeam takes status before
     * accountType. Both are ints, so a swap still compiles.
     */
    Single getNoReadInvitationsTeam(String teamUserId, int accountType, int status);

    Single getObjectivesUser();

    Single getReferralSummary();

    Single getTeamOverview();

    Completable markInvitationsAsRead();

    Single getGroup();

    Completable leaveGroup();

    Single getReferralRewards();

    Single setGoal(long goal);

    Single getReferralGiftCard();

    Single getInvitationDetail(String code);
}
