package com.alretia.jpm.club

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.referrals.InviteMemberRqEntity
import com.alretia.data.repository.referrals.ReferralsServices
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GroupInvitationActivity
import com.alretia.jpm.view.activity.MyPeldavelActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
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
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun Retrofit.referrals() = create(ReferralsServices::class.java)

    /** [owner] invites [member] by DNI and [member] accepts, through the app's own referral service. */
    private fun team(owner: Retrofit, member: Retrofit, dni: String) {
        val invitation = owner.referrals().sendInvite(InviteMemberRqEntity(dni)).blockingGet().body()!!.data!!
        member.referrals().acceptInvitation(invitation.id!!).blockingGet()
    }

    /** The club as the home's drawer opens it (action_home_to_myPeldaVel, no arguments). */
    private fun openClub(): MyPeldavelActivity =
        start<MyPeldavelActivity>(Intent(context, MyPeldavelActivity::class.java)).also { runFor(4000) }

    private fun openTeam(club: MyPeldavelActivity) {
        club.findViewById<RecyclerView>(R.id.rv_schome).rows().firstNotNullOf { it.findViewById<View>(R.id.content) }.performClick()
        runFor(3000)
    }

    @Test
    fun teamCardOpensTheTeamWithItsMembers() {
        setDeviceId(context)
        team(signIn("capitan@example.com", "32111011"), signIn("socio@example.com", "32111012"), "32111012")
        signIn("capitan@example.com", "32111011")
        val club = openClub()
        openTeam(club)
        assertEquals(context.getString(R.string.txt_srvclb_members, "2"), club.findViewById<TextView>(R.id.label_team_members).text.toString())
        // Both members, then the button that invites a third.
        assertEquals(3, club.findViewById<RecyclerView>(R.id.rv_members).adapter!!.itemCount)
    }

    @Test
    fun withoutATeamTheCardOpensTheTutorialThenCreateATeamOpensTheInvitation() {
        setDeviceId(context)
        signIn("solo@example.com", "32111013")
        val club = openClub()
        openTeam(club)
        val tutorial = club.findViewById<View>(R.id.cl_my_team_tutorial)
        assertTrue(tutorial.isShown)
        club.findViewById<View>(R.id.cl_tuto_button).performClick()
        runFor(2000)
        assertFalse(tutorial.isShown)
        club.findViewById<View>(R.id.btn_create_team).performClick()
        assertEquals(GroupInvitationActivity::class.java.name, next(club).component!!.className)
    }

    @Test
    fun aMemberFoundByDniIsInvitedToTheNewTeam() {
        setDeviceId(context)
        val member = signIn("invitado@example.com", "32111015")
        signIn("anfitrion@example.com", "32111014")
        val club = openClub()
        openTeam(club)
        club.findViewById<View>(R.id.btn_create_team).performClick()
        val invitation = start<GroupInvitationActivity>(next(club)).also { runFor(2000) }
        type(invitation.findViewById(R.id.ed_dni_number), "32111015")
        invitation.findViewById<View>(R.id.btn_continue).performClick()
        runFor(3000)
        assertEquals("Ana Paz", invitation.findViewById<TextView>(R.id.tvUserName).text.toString())
        invitation.findViewById<View>(R.id.btnInvite).performClick()
        runFor(5000)
        val received = member.referrals().getNoReadInvitationsTeam("", 1, 20).blockingGet().body()!!.data!!
        assertEquals(listOf("32111014"), received.map { it.senderDni })
        assertTrue(invitation.isFinishing)
    }
}
