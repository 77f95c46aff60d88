/*
 * Exercises the club's team feature against the in-process back end: viewing the team, opening a
 * points transfer to a member, creating a team, inviting by DNI or by link, leaving, joining from
 * a push or from the invitations list, and the error paths. Set-up goes through the app's own
 * referral service. signIn returns a Retrofit for that user, and team() uses the owner's Retrofit
 * to send an invitation and the member's to accept it. The user meant to view the club is signed
 * in last before it opens, and is signed in again when set-up has signed others in after them.
 * Results are checked on screen and by asking the back end for the group's members, and flags and
 * rate limiting are put back in finally blocks.
 */
package com.alretia.jpm.club

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.referrals.InviteMemberRqEntity
import com.alretia.data.repository.referrals.ReferralsServices
import com.alretia.jpm.R
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.alretia.jpm.view.activity.BelraLioActivity
import com.alretia.jpm.view.activity.GroupInvitationActivity
import com.alretia.jpm.view.fragment.MyPeldaVelTransferFragment
import app.model.peldavel.MemberSummary
import com.alretia.jpm.view.activity.MyPeldavelActivity
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.alretia.jpm.view.fragment.groupinvitation.InviteNoMembersFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import testutil.asSignedIn
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.setDeviceId
import testutil.signIn
import testutil.start
import testutil.type

/** The club's team, reached from the club home's team card as the user taps it. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The team is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_MY_TEAM_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Clearing every flag after the class leaves none set for the classes that follow.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds the referral service on the given user's Retrofit, so each call runs as that user.
     */
    private fun Retrofit.referrals() = create(ReferralsServices::class.java)

    /** [owner] invites [member] by DNI and [member] accepts, through the app's own referral service. */
    private fun team(owner: Retrofit, member: Retrofit, dni: String) {
        // The invitation is read from the response's data. A missing body or data throws here,
        // which fails the set-up rather than a later assertion.
        val invitation = owner.referrals().sendInvite(InviteMemberRqEntity(dni)).blockingGet().body()!!.data!!
        // Accepting by the invitation's id makes the member join the owner's team.
        member.referrals().acceptInvitation(invitation.id!!).blockingGet()
    }

    /** The club as the home's drawer opens it (action_home_to_myPeldaVel, no arguments). */
    private fun openClub(): MyPeldavelActivity =
        start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }

    private fun openTeam(club: MyPeldavelActivity) {
        // The team card is the first home row holding a content view. Tapping it opens the team,
        // or its tutorial when the user has none.
        club.findViewById<RecyclerView>(R.id.rv_schome).rows().firstNotNullOf { it.findViewById<View>(R.id.content) }.performClick()
        runFor(3000)
    }

    @Test
    fun teamCardOpensTheTeamWithItsMembers() {
        setDeviceId(context)
        // The member's DNI is passed again because the invitation is addressed by DNI.
        team(signIn("capitan@example.com", "32111011"), signIn("socio@example.com", "32111012"), "32111012")
        // Signing the captain in again after the member makes the club open as the captain.
        signIn("capitan@example.com", "32111011")
        val club = openClub()
        openTeam(club)
        // Two members: the captain and the one who accepted.
        assertEquals(context.getString(R.string.txt_srvclb_members, "2"), club.findViewById<TextView>(R.id.label_team_members).text.toString())
        // Both members, then the button that invites a third.
        assertEquals(3, club.findViewById<RecyclerView>(R.id.rv_members).adapter!!.itemCount)
    }

    @Test
    fun aMembersAvatarOpensTheTransferAndItsButtonThePointsTransferToThem() {
        setDeviceId(context)
        // The transfer button also needs the points transfer flag, published only for this test;
        // the finally puts back the class's single team flag, even when an assertion fails.
        FirebaseRemoteConfig.publish(mapOf("IS_MY_TEAM_ACTIVE" to true, "ARE_POINTS_TRANSFER_ACTIVE" to true))
        try {
            // Argument order signs the giver in first and the receiver second, so the giver signs
            // in once more below.
            team(signIn("dador@example.com", "35121204"), signIn("recibe.puntos@example.com", "35121205"), "35121205")
            signIn("dador@example.com", "35121204")
            val club = openClub()
            openTeam(club)
            // The user's own avatar takes no tap; the other member's opens the transfer.
            club.findViewById<RecyclerView>(R.id.rv_members).rows().take(2).forEach { row ->
                if (dialogs(club).none { it is MyPeldaVelTransferFragment }) row.findViewById<View>(R.id.myProfileIcon).performClick()
                // Waiting after each tap lets a dialog appear before the next row is checked, so
                // the guard above stops at the first avatar that opens one.
                runFor(1000)
            }
            // single fails unless exactly one transfer dialog opened, so a tap on the user's own
            // avatar must open none.
            val transfer = dialogs(club).filterIsInstance<MyPeldaVelTransferFragment>().single().requireView()
            // The dialog names the other member as the back end returns their name.
            assertEquals("Ana Paz", transfer.findViewById<TextView>(R.id.nameTeamMember).text.toString())
            transfer.findViewById<View>(R.id.btn_transfer_points).performClick()
            runFor(1000)
            val intent = next(club)
            // The transfer button asks for the points transfer screen, which is checked only as a
            // started intent.
            assertEquals(BelraLioActivity::class.java.name, intent.component?.className)
            // The member handed on under MEMBER_TO_TRANSFER_POINTS must be the receiving member,
            // matched by DNI.
            assertEquals("35121205", intent.getParcelableExtra<MemberSummary>("MEMBER_TO_TRANSFER_POINTS")?.dni)
        } finally {
            FirebaseRemoteConfig.publish(mapOf("IS_MY_TEAM_ACTIVE" to true))
        }
    }

    @Test
    fun withoutATeamTheCardOpensTheTutorialThenCreateATeamOpensTheInvitation() {
        setDeviceId(context)
        signIn("solo@example.com", "32111013")
        val club = openClub()
        openTeam(club)
        // A user with no team gets the tutorial instead of members.
        val tutorial = club.findViewById<View>(R.id.cl_my_team_tutorial)
        assertTrue(tutorial.isShown)
        club.findViewById<View>(R.id.cl_tuto_button).performClick()
        runFor(2000)
        // The tutorial's button hides it and leaves the create-team button to tap.
        assertFalse(tutorial.isShown)
        club.findViewById<View>(R.id.btn_create_team).performClick()
        // The invitation screen is only asked for here, and its intent is checked without starting
        // it.
        assertEquals(GroupInvitationActivity::class.java.name, next(club).component!!.className)
    }

    /** The invitations failing to load as the tutorial is left: the loading dots do not stay. */
    @Test
    fun invitationsFailingAfterTheTutorialEndTheLoading() {
        setDeviceId(context)
        signIn("tutorial.falla@example.com", "32111090")
        val club = openClub()
        openTeam(club)
        // From here the back end rejects requests, so loading the invitations fails as the
        // tutorial closes. The finally turns this off again even if the tap throws.
        BackendServer.rateLimit(true)
        try {
            club.findViewById<View>(R.id.cl_tuto_button).performClick()
            runFor(2000)
        } finally {
            BackendServer.rateLimit(false)
        }
        // The loading dots must be gone after the failure rather than left running.
        assertEquals(View.GONE, club.findViewById<View>(R.id.dots_animation).visibility)
    }

    @Test
    fun aMemberFoundByDniIsInvitedToTheNewTeam() {
        setDeviceId(context)
        // The member's Retrofit is kept to read their invitations afterwards, and the host signs
        // in last so the club opens as the host.
        val member = signIn("invitado@example.com", "32111015")
        signIn("anfitrion@example.com", "32111014")
        val club = openClub()
        openTeam(club)
        club.findViewById<View>(R.id.btn_create_team).performClick()
        val invitation = start<GroupInvitationActivity>(next(club)).also { runFor(2000) }
        // Continuing with the typed DNI looks the member up and shows their name before anything
        // is sent.
        type(invitation.findViewById(R.id.ed_dni_number), "32111015")
        invitation.findViewById<View>(R.id.btn_continue).performClick()
        runFor(3000)
        assertEquals("Ana Paz", invitation.findViewById<TextView>(R.id.tvUserName).text.toString())
        invitation.findViewById<View>(R.id.btnInvite).performClick()
        // The longer wait covers the invitation being sent and the screen closing.
        runFor(5000)
        // Read as the invited member, the call's data must list exactly one invitation, from the
        // host's DNI.
        val received = member.referrals().getNoReadInvitationsTeam("", 1, 20).blockingGet().body()!!.data!!
        assertEquals(listOf("32111014"), received.map { it.senderDni })
        // Sending finishes the invitation screen.
        assertTrue(invitation.isFinishing)
    }

    /** The team's members ("see all"), where the user's own row offers leaving; the dialog asks before it is sent. */
    private fun leave(club: MyPeldavelActivity) {
        // See all opens the member list, where only the signed-in user's row offers leaving.
        club.findViewById<View>(R.id.label_seeAll).performClick()
        runFor(2000)
        // Each row's leave action is collected, and single fails unless exactly one is visible:
        // the user's own.
        club.findViewById<RecyclerView>(R.id.rv_members).rows().map { it.findViewById<View>(R.id.tv_member_leave_action) }
            .single { it.visibility == View.VISIBLE }.performClick()
        // The confirm button sits in the alert dialog that the leave tap just opened, the latest
        // one shown.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_exit_fentevo).performClick()
        runFor(3000)
    }

    /**
     * Reads the group as the Retrofit's user and keeps each member's DNI, in the order the back
     * end returns them.
     */
    private fun Retrofit.members() = referrals().getGroup().blockingGet().body()!!.data!!.members!!.map { it.dni }

    /**
     * first throws if no generic error dialog is showing, so a missing error fails the test at
     * this lookup.
     */
    private fun errorTitle(activity: MyPeldavelActivity): String =
        dialogs(activity).first { it is GenericErrorDlgFragment }.requireView().findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun aMemberLeavesTheTeamAndItNoLongerListsThem() {
        setDeviceId(context)
        val owner = signIn("lider@example.com", "32111021")
        // The member signs in after the owner and no one signs in again, so the club opens as the
        // member who leaves.
        team(owner, signIn("deja@example.com", "32111022"), "32111022")
        val club = openClub()
        openTeam(club)
        leave(club)
        // Asked through the owner's Retrofit, only the owner's DNI remains.
        assertEquals(listOf("32111021"), owner.members())
    }

    @Test
    fun offlineLeavingShowsTheNetworkErrorAndSendsNothing() {
        setDeviceId(context)
        val owner = signIn("sinred@example.com", "32111023")
        team(owner, signIn("quiere@example.com", "32111024"), "32111024")
        val club = openClub()
        openTeam(club)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The active network is given capabilities with nothing set, so it no longer reports
        // internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        leave(club)
        // Leaving offline ends in the network error dialog rather than a request.
        assertEquals(club.getString(R.string.dialog_network_error_title), errorTitle(club))
        // Both members remain, in the order set-up added them.
        assertEquals(listOf("32111023", "32111024"), owner.members())
    }

    /** The club as the user's tap on a team invitation's push opens it, the app started from that tap. */
    private fun fromPush(mail: String, dni: String, invitation: Long): MyPeldavelActivity {
        val home = home(context, mail, dni) {
            // The push reaches the app's messaging service directly as a team invitation, with the
            // invitation id in its raw data.
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "GROUP_ACCOUNT_INVITATION")
                putString("title", "Te invitaron a un equipo")
                putString("rawData", """{"GroupAccountInvitationId":$invitation,"FirstName":"Ana","LastName":"Paz"}""")
            }))
            // Half a second lets the service post its notification before it is read back.
            runFor(500)
            // The last posted notification's content intent is unwrapped to the intent it would
            // send, and the block returns it as the tap the app starts from.
            shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        }
        // The activity that home then asks for is started as the club, which is where the push
        // leads.
        return start<MyPeldavelActivity>(next(home)).also { runFor(4000) }
    }

    @Test
    fun aMemberOfAnotherTeamAcceptsThePushedInvitationAndChangesTeam() {
        setDeviceId(context)
        val member = signIn("cambia@example.com", "32111032")
        // The member first joins another owner's team, so the later invitation asks them to change
        // teams.
        team(signIn("primero@example.com", "32111031"), member, "32111032")
        val owner = signIn("segundo@example.com", "32111033")
        // The second owner sends the invitation through their own Retrofit, and its id goes into
        // the push.
        val invitation = owner.referrals().sendInvite(InviteMemberRqEntity("32111032")).blockingGet().body()!!.data!!
        val club = fromPush("cambia@example.com", "32111032", invitation.id!!)
        club.findViewById<View>(R.id.accept_invitation).performClick()
        runFor(3000)
        // Already in a team: the app asks before changing.
        club.findViewById<View>(R.id.confirm_invitation).performClick()
        runFor(3000)
        // Compared as sets because the member order is not what is under test; the member now
        // belongs to the second team.
        assertEquals(setOf("32111033", "32111032"), owner.members().toSet())
    }

    @Test
    fun theTeamsInvitationsListJoinsTheInvitingTeam() {
        setDeviceId(context)
        val member = signIn("lista@example.com", "32111035")
        team(signIn("antes@example.com", "32111034"), member, "32111035")
        val owner = signIn("invita@example.com", "32111036")
        // Only the sending matters here, so the response is not read.
        owner.referrals().sendInvite(InviteMemberRqEntity("32111035")).blockingGet()
        // The member signs in again, after the owner, so the club opens as them.
        signIn("lista@example.com", "32111035")
        val club = openClub()
        openTeam(club)
        club.findViewById<View>(R.id.iv_notification).performClick()
        runFor(3000)
        // The join button of the first invitation row that has one; firstNotNullOf throws if none
        // does.
        club.findViewById<RecyclerView>(R.id.rvTeamNotification).rows().firstNotNullOf { it.findViewById<View>(R.id.btnTeamJoin) }.performClick()
        runFor(3000)
        // The member is already in a team, so joining also asks for this confirm.
        club.findViewById<View>(R.id.confirm_invitation).performClick()
        runFor(3000)
        // The inviting owner's group now holds the owner and the member.
        assertEquals(setOf("32111036", "32111035"), owner.members().toSet())
    }

    /** The user's data failing to load as the user joins a listed invitation: the error shows, the loading does not stay. */
    @Test
    fun joiningWhileTheUsersDataFailsShowsTheError() {
        setDeviceId(context)
        val member = signIn("sin.datos@example.com", "32111038")
        team(signIn("previo@example.com", "32111037"), member, "32111038")
        // The third user signs in and sends the invitation in one chain, and the response is not
        // read.
        signIn("convoca@example.com", "32111039").referrals().sendInvite(InviteMemberRqEntity("32111038")).blockingGet()
        // The member signs in last so the club opens as them.
        signIn("sin.datos@example.com", "32111038")
        val club = openClub()
        openTeam(club)
        club.findViewById<View>(R.id.iv_notification).performClick()
        runFor(3000)
        // Rate limiting covers only the join tap, so the invitations list loaded normally before
        // it.
        BackendServer.rateLimit(true)
        try {
            club.findViewById<RecyclerView>(R.id.rvTeamNotification).rows().firstNotNullOf { it.findViewById<View>(R.id.btnTeamJoin) }.performClick()
            runFor(3000)
        } finally {
            BackendServer.rateLimit(false)
        }
        // The loading container must be hidden once the join fails.
        assertEquals(View.GONE, club.findViewById<View>(R.id.container_loading_invitation_group).visibility)
        // The failure shows the generic error rather than a team-specific one.
        assertEquals(context.getString(R.string.jds_generic_error_title), errorTitle(club))
    }

    @Test
    fun aFullTeamTakesNoOneElse() {
        setDeviceId(context)
        val owner = signIn("lleno@example.com", "32111061")
        // n from 2 to 5 adds four members with DNIs 32111062 to 32111065, so with the owner the
        // team holds five.
        for (n in 2..5) team(owner, signIn("socio$n@example.com", "3211106$n"), "3211106$n")
        signIn("sexto@example.com", "32111066")
        val invitation = owner.referrals().sendInvite(InviteMemberRqEntity("32111066")).blockingGet().body()!!.data!!
        // The sixth user opens the club from the pushed invitation rather than from the list.
        val club = fromPush("sexto@example.com", "32111066", invitation.id!!)
        club.findViewById<View>(R.id.accept_invitation).performClick()
        runFor(3000)
        // Accepting into a team of five is refused with the team-complete error.
        assertEquals(club.getString(R.string.txt_error_title_my_team_complete), errorTitle(club))
        // The team still has its five members.
        assertEquals(5, owner.members().size)
    }

    @Test
    fun aDniWithNoMemberIsInvitedByALink() {
        setDeviceId(context)
        signIn("enlace@example.com", "32111051")
        val club = openClub()
        openTeam(club)
        club.findViewById<View>(R.id.btn_create_team).performClick()
        val invitation = start<GroupInvitationActivity>(next(club)).also { runFor(2000) }
        type(invitation.findViewById(R.id.ed_dni_number), "32111059")
        // The first continue looks the DNI up and finds no member for it.
        invitation.findViewById<View>(R.id.btn_continue).performClick()
        runFor(3000)
        // No member holds that DNI: continuing offers the invitation as a link.
        invitation.findViewById<View>(R.id.btn_continue).performClick()
        runFor(2000)
        // The dialog shown for a DNI with no member offers the link, and its button creates the
        // invitation and shares it.
        dialogs(invitation).first { it is InviteNoMembersFragment }.requireView().findViewById<View>(R.id.btn_send_invite_link).performClick()
        runFor(3000)
        // The user's sent invitations are read back as the signed-in user; single fails unless
        // exactly one was created.
        val sent = asSignedIn("msreferrals/api/me/group/invitations/sended/list").getAsJsonArray("data").single().asJsonObject
        assertEquals("32111059", sent.get("receiver_dni").asString)
        // The share goes through a chooser, and its wrapped intent carries the text.
        val shared = shadowOf(invitation.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must carry the link the back end stored for the invitation under
        // peldavel_url.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(sent.get("peldavel_url").asString))
    }
}
