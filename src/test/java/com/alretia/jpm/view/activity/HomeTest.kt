package com.alretia.jpm.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.notifications.YPFNotificationFirebaseService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import android.os.Bundle
import com.alretia.jpm.view.activity.MyProfileDetailActivity
import com.alretia.jpm.view.fragment.NotificationsFragment
import com.alretia.jpm.view.fragment.MyProfileFragment
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.adapter.homeserviclub.HomeServiceClubAdapter
import app.store.SkeletonItemsSection
import app.store.WalletCardSection
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.runFor
import testutil.runUntil
import testutil.asSignedIn
import testutil.rows
import testutil.start
import testutil.tapDrawer
import testutil.dialogs
import com.alretia.jpm.view.fragment.dialogs.security.BiometricSecurityDialog
import testutil.signIn
import testutil.setDeviceId
import testutil.texts

/** The home as a logged-in user reaches it: the app started from its launcher opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun launch(intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()

    /** Starts the app a second time, logged in, from [entry] (the launcher's intent unless given), and opens the screen it leads to. */
    private fun openHome(mail: String, dni: String, entry: (() -> Intent)? = null): MainActivity {
        setDeviceId(context)
        launch()
        runFor(2000)
        signIn(mail, dni)
        val launcher = launch(entry?.invoke() ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runFor(3000)
        val next = generateSequence { shadowOf(launcher.application).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        generateSequence { shadowOf(launcher.application).nextStartedActivity }.count()
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { runFor(3000) }
    }

    @Test
    fun loggedInUserOpensHome() {
        val home = openHome("home@example.com", "30777111")
        assertEquals("Ana Paz", home.findViewById<TextView>(R.id.txt_user_name).text.toString())
    }

    /** The home fragment (main_navigation's start) greets the user and shows what the back end holds. */
    @Test
    fun homeDashboardGreetsTheUserAndShowsItsSections() {
        val home = openHome("dash@example.com", "30777113")
        assertEquals(home.getString(R.string.lbl_greet, "Ana"), home.findViewById<TextView>(R.id.tvHeaderName).text.toString())
        runUntil { (home.findViewById<RecyclerView>(R.id.rv_home_sections).adapter as HomeServiceClubAdapter).getItemsCopy()
            .filterIsInstance<WalletCardSection>().any { it.subtitle.isNotEmpty() } && home.findViewById<TextView>(R.id.tvNotCountBadge).text.all(Char::isDigit) }
        val sections = (home.findViewById<RecyclerView>(R.id.rv_home_sections).adapter as HomeServiceClubAdapter).getItemsCopy()
        assertEquals(FormatUtils.formatLong(2500), sections.filterIsInstance<WalletCardSection>().single().subtitle)
        assertEquals(listOf("20% en lavado"), sections.filterIsInstance<SkeletonItemsSection>().single().items!!.map { it.title })
        assertEquals("1", home.findViewById<TextView>(R.id.tvNotCountBadge).text.toString())
    }

    /** Taps the drawer row that shows [text], as the user does after opening the drawer. */
    /** The drawer's user-data entry opens the profile detail through the home's nav host. */
    @Test
    fun drawerUserDataEntryOpensProfileDetail() {
        val home = openHome("profile@example.com", "30777114")
        tapDrawer(home, R.string.menu_item_user_data)
        val profile = shadowOf(home).nextStartedActivity
        assertEquals(MyProfileDetailActivity::class.java.name, profile.component!!.className)
    }

    /** Closing the session from the drawer goes back to the launcher's login. */
    @Test
    fun drawerCloseEntryReturnsToLogin() {
        val home = openHome("close@example.com", "30777115")
        val row = home.findViewById<RecyclerView>(R.id.rv_menu_options).rows().single { home.getString(R.string.menu_item_close) in texts(it) }
        assertEquals(listOf(home.getString(R.string.menu_item_close)), texts(row).filter { it.isNotEmpty() })
        tapDrawer(home, R.string.menu_item_close)
        val login = shadowOf(home).nextStartedActivity
        assertEquals(AppLauncherActivity::class.java.name, login.component!!.className)
        assertEquals(R.id.loginFragment, login.getIntExtra("START_DESTINATION_ID", 0))
    }

    /** The home header's bell opens the notifications in the home's nav host. */
    @Test
    fun homeBellOpensNotifications() {
        val home = openHome("bell@example.com", "30777116")
        home.findViewById<View>(R.id.ivNotIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NotificationsFragment)
    }

    /** The home header's profile icon opens the profile in the home's nav host, with the user's name. */
    @Test
    fun homeProfileIconOpensProfileWithTheUsersName() {
        val home = openHome("perfilicono@example.com", "30777141")
        home.findViewById<View>(R.id.ivProfileIcon).performClick()
        runFor(3000)
        val host = home.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        val profile = host.childFragmentManager.primaryNavigationFragment as MyProfileFragment
        assertEquals("Ana Paz", profile.requireView().findViewById<TextView>(R.id.txt_name).text.toString())
    }

    /** The profile's rows: the wallet header opens the wallet, the DEC eye hides the fetched balance, the payments and club headers open orders and points. */
    @Test
    fun profileRowsOpenTheirScreens() = try {
        // The account's balance is loaded with the wallet while the account is switched on from the remote config console.
        FirebaseRemoteConfig.publish(mapOf("IS_DEC_YPF_ACTIVE" to true))
        val home = openHome("perfilfilas@example.com", "30777161") {
            asSignedIn("msdec/api/account", """{"cuil":"20307771619"}""")
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        home.findViewById<View>(R.id.ivProfileIcon).performClick()
        runFor(3000)
        val rows = home.findViewById<RecyclerView>(R.id.rvProfile).rows()
        val amount = rows[0].findViewById<TextView>(R.id.tvDecAmount)
        assertEquals(FormatUtils.formatCurrency(50000.0), amount.text.toString())
        rows[0].findViewById<View>(R.id.ibVisibility).performClick()
        runFor(500)
        assertEquals(home.getString(R.string.dec_hidden_balance), amount.text.toString())
        val opened = listOf(rows[0], rows[1], rows[2]).map { row ->
            row.findViewById<View>(R.id.clHeader).performClick()
            runFor(500)
            shadowOf(home).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(WalletActivity::class.java.name, OrderListActivity::class.java.name, MyPeldavelActivity::class.java.name), opened)
    } finally {
        FirebaseRemoteConfig.publish(emptyMap<String, Any>())
    }

    /** The drawer's share entry offers the app's link through the system's share sheet. */
    @Test
    fun drawerShareEntrySharesTheApp() {
        val home = openHome("share@example.com", "30777118")
        tapDrawer(home, R.string.menu_item_shareapp)
        val chooser = shadowOf(home.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(home.getString(R.string.share_ypf_app_msg)))
    }

    /** Tapping a card push in the tray opens the app at the wallet. */
    @Test
    fun tappedPushOpensItsScreen() {
        val home = openHome("push.home@example.com", "30777117") {
            Robolectric.setupService(YPFNotificationFirebaseService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationType", "MY_WALLET")
                putString("title", "Tu billetera")
                putString("message", "Sumaste una tarjeta")
            }))
            runFor(500)
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
            shadowOf(posted.contentIntent).savedIntent
        }
        assertEquals(WalletActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerRateEntryOpensTheStore() {
        val home = openHome("rate@example.com", "30777112")
        tapDrawer(home, R.string.menu_item_rateapp)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().endsWith("com.alretia.jpm"))
    }

    /** The drawer's car-service entry opens my turns. */
    @Test
    fun drawerBoxesEntryOpensMyTurns() {
        val home = openHome("boxes@example.com", "31940666")
        tapDrawer(home, R.string.menu_item_boxes)
        assertEquals(BoxesMyTurnsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** A booked turn, once my turns has listed it, shows as a card on the home; the card opens the turn. */
    @Test
    fun pendingTurnShowsOnTheHomeAndItsCardOpensIt() {
        val home = openHome("turnohome@example.com", "31940919")
        asSignedIn("msboxes/api/appointments", """{"fuel_station_id":"1","date_time":"14/07/2031T16:30","license_plate":"AB321CD","service_type":"Express"}""")
        tapDrawer(home, R.string.menu_item_boxes)
        val turns = start<Activity>(shadowOf(home).nextStartedActivity)
        runFor(5000)
        assertEquals(1, turns.findViewById<RecyclerView>(R.id.rv_boxes_list).rows().count { it.findViewById<View>(R.id.txt_car_plate) != null })
        val back = start<MainActivity>(Intent(context, MainActivity::class.java))
        runFor(4000)
        val card = back.findViewById<RecyclerView>(R.id.rv_home_sections).rows().single { it.findViewById<View>(R.id.txt_date) != null }
        assertEquals("14/07/2031" to "16:30 hs.", card.findViewById<TextView>(R.id.txt_date).text.toString() to card.findViewById<TextView>(R.id.txt_time).text.toString())
        card.performClick()
        assertEquals(BoxesMyTurnsActivity::class.java.name, shadowOf(back).nextStartedActivity.component!!.className)
    }

    /** The back end's feature flags, asked at the splash, reach the drawer: one turned off there hides its entry. */
    @Test
    fun drawerFollowsTheBackEndsFlags() {
        val before = BackendServer.publish("msparameters/api/feature_flags", listOf(com.google.gson.JsonParser.parseString(
            """{"id": 10, "code": "ARE_BOXES_RESERVATIONS_ACTIVE", "android_version": 400, "is_active": false, "enabled": true}""").asJsonObject))
        try {
            val home = openHome("flags@example.com", "30777181")
            val shown = home.findViewById<RecyclerView>(R.id.rv_menu_options).rows().flatMap { texts(it) }
            assertTrue(shown.toString(), shown.contains(home.getString(R.string.menu_item_mypayments)))
            assertFalse(shown.contains(home.getString(R.string.menu_item_boxes)))
        } finally {
            BackendServer.publish("msparameters/api/feature_flags", before)
        }
    }

    /** A user holding a digital account sees its balance on the home's card; the card's transfer button, shown to the back end's transfers segment, opens the transfer. */
    @Test
    fun homeCardShowsTheAccountsBalanceAndOpensTheTransfer() = try {
        BackendServer.publish("msusers/api/me/segments", listOf(com.google.gson.JsonParser.parseString(
            """{"segments": [{"code": "NEW", "id": 1}, {"code": "RENNEDOR", "id": 2}, {"code": "TRANSFERENCIAS", "id": 3}], "status": "OK"}""").asJsonObject))
        val home = openHome("cuentahome@example.com", "30777182") {
            asSignedIn("msdec/api/account", """{"cuil":"27307771824"}""")
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        val list = home.findViewById<RecyclerView>(R.id.rv_home_sections)
        fun card() = (list.adapter as HomeServiceClubAdapter).getItemsCopy().filterIsInstance<WalletCardSection>().single().cardStatus
        runUntil { card().decBalance.isNotEmpty() }
        assertEquals(FormatUtils.formatCurrency(50000.0).replace("$", ""), card().decBalance)
        generateSequence { shadowOf(home).nextStartedActivity }.count()
        val transferButton = list.rows().single { it.findViewById<View>(R.id.btnTransferDecHome) != null }.findViewById<View>(R.id.btnTransferDecHome)
        assertTrue(transferButton.isShown)
        transferButton.performClick()
        val transfer = shadowOf(home).nextStartedActivity
        assertEquals(GaldeLorActivity::class.java.name, transfer.component!!.className)
        assertFalse(transfer.hasExtra("HAS_ERROR"))
    } finally {
        BackendServer.publish("msusers/api/me/segments", emptyList())
    }

    /** The full store's announcement, queued by the home behind the first-login tutorial and the biometric offer, opens when they end, and not on the next home.
     *  The splash marks it seen on every path but the signed-in one: this user was signed in before the store came. */
    @Test
    fun fullStoreAnnouncementFollowsTheTutorialOnce() {
        val home = openHome("tiendallena@example.com", "30777171") {
            context.getSharedPreferences("user_session_tag", Context.MODE_PRIVATE).edit().remove("SEEN_FULL_STORE_ANNOUNCEMENT").commit()
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        listOf(R.id.tvNext1, R.id.tvNext2, R.id.tvNext3, R.id.tvNext4).forEach { home.findViewById<View>(it).performClick() }
        runFor(1000)
        dialogs(home).filterIsInstance<BiometricSecurityDialog>().single().requireDialog().findViewById<View>(R.id.iv_close).performClick()
        runFor(1000)
        val shown = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == GeneralActivity::class.java.name }
        val announcement = start<GeneralActivity>(shown)
        runFor(500)
        announcement.findViewById<View>(R.id.btnUnderstood).performClick()
        assertTrue(announcement.isFinishing)
        val again = launch(Intent(context, MainActivity::class.java))
        runFor(3000)
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component?.className == GeneralActivity::class.java.name })
    }
}
