package com.alretia.data.repository.referrals;

import gx.b_2;
import gx.r_2;

public interface ReferralsService {

    r_2 getInvitationTemplate(String template);

    r_2 updateInvitations(String updateType);

    r_2 sendInvitation(String personalizedInvitation);

    r_2 getInvitationsSent(String status);

    r_2 getInvitationsTeam(String teamUserId, String page, int status, int accountType);

    /**
     * accountType comes before status here, but getInvitationsTeam takes status before
     * accountType. Both are ints, so a swap still compiles.
     */
    r_2 getNoReadInvitationsTeam(String teamUserId, int accountType, int status);

    r_2 getObjectivesUser();

    r_2 getReferralSummary();

    b_2 markInvitationsAsRead();

    r_2 getGroup();

    b_2 leaveGroup();

    r_2 getReferralRewards();

    r_2 setGoal(long goal);

    r_2 getReferralGiftCard();
}
