package com.alretia.jpm.profile

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.data.model.login.LoginRq
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.fragment.dialogs.DeleteAssociatedDeviceDialog
import com.alretia.jpm.view.fragment.dialogs.deleteaccount.ConfirmsDeleteAccountDialog
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import testutil.backendRetrofit
import testutil.dialogs
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start
import testutil.tapDrawer
import testutil.type

/** The account menu's security, linked-devices and deletion entries, for a user logged in on this device. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The drawer's "My account" and the linked-devices entry are switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_MY_ACCOUNT_BURGER_MENU_ACTIVE" to true, "IS_MULTIPLE_SESSIONS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A list laid out on a phone-sized screen, so its rows exist. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    /** The home drawer's "My account" (security settings at the account menu), its row [row] tapped. */
    private fun accountRow(home: Activity, row: Int): FragmentActivity {
        tapDrawer(home, R.string.menu_item_my_account)
        val screen = start<FragmentActivity>(next(home))
        runFor(500)
        laidOut(screen.findViewById(R.id.rvItems)).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        runFor(500)
        return screen
    }

    /** The texts the screen shows now (snackbars included). */
    private fun shown(screen: Activity) = screen.window.decorView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** The device loses its connection. */
    private fun offline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** A log in of [email] from the phone with [serial], confirmed with the code the back end mails for a new device. */
    private fun loginFrom(serial: String, email: String) {
        val auth = backendRetrofit().newBuilder().client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("X-Device-Serial", serial).build())
        }.build()).build().create(AuthenticationService::class.java)
        val login = LoginRq(email = email, authentication = "Clave-2024", channel = "Mobile")
        auth.login("", email, login).blockingGet()
        auth.login("", email, login.apply { deviceLinkCode = BackendServer.mail(email) }).blockingGet()
    }

    /** Security: a device with a lock screen but no fingerprint reader turns biometric login on (confirming the lock) and off again. */
    @Test
    fun biometricLoginIsTurnedOnAndOff() {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val screen = accountRow(home(context, "huella@example.com", "31700401"), 1)
        val switch = screen.findViewById<CompoundButton>(R.id.switchActive)
        assertFalse(switch.isChecked)
        switch.performClick()
        val confirm = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        runFor(1000)
        assertTrue(screen.getString(R.string.biometric_registration_ok) in shown(screen))
        switch.performClick()
        runFor(500)
        assertTrue(screen.getString(R.string.biometric_registration_removed) in shown(screen))
    }

    /**
     * Linked devices: this phone is listed first, the user's other phone after it; closing the other one's session asks
     * for the code mailed to the user (a wrong one is refused) and leaves this phone alone in the list.
     */
    @Test
    fun otherPhoneSessionIsClosedWithTheMailedCode() {
        val mail = "equipos@example.com"
        val screen = accountRow(home(context, mail, "31700403") { loginFrom("a1b2c3d4e5f60718", mail) }, 1)
        screen.findViewById<View>(R.id.clDevicesContainer).performClick()
        runFor(1000)
        val list = laidOut(screen.findViewById(R.id.rv_associated_devices))
        assertEquals(2, list.adapter!!.itemCount)
        assertNull(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_item_options))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_item_options).performClick()
        runFor(500)
        dialogs(screen).filterIsInstance<DeleteAssociatedDeviceDialog>().single().requireView().findViewById<View>(R.id.btn_delete).performClick()
        runFor(1000)
        val dialog = dialogs(screen).filterIsInstance<DeviceVerificationDialog>().single()
        val code = dialog.requireView().findViewById<YPFCustomEditTextView>(R.id.txtCode)
        type(code, "000000")
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(1000)
        assertEquals(context.getString(R.string.validation_code_not_match_error), code.errorText)
        type(code, BackendServer.mail(mail)!!)
        dialog.requireView().findViewById<View>(R.id.btn_send_code).performClick()
        runFor(1500)
        assertTrue(screen.getString(R.string.txt_delete_device_success_toast_msg) in shown(screen))
        assertEquals(1, laidOut(list).adapter!!.itemCount)
    }

    /** Linked devices without a connection: nothing is asked of the back end, the no-connection state shows instead. */
    @Test
    fun linkedDevicesOfflineShowTheNoConnectionState() {
        val screen = accountRow(home(context, "sinred.seguridad@example.com", "31700404"), 1)
        offline()
        screen.findViewById<View>(R.id.clDevicesContainer).performClick()
        runFor(1000)
        assertEquals(screen.getString(R.string.error_no_internet_connection_title), screen.findViewById<TextView>(R.id.txt_error_title).text.toString())
    }

    /** Deleting the account: continue, confirm in the dialog; the app goes back to its start and the user can no longer log in. */
    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val screen = accountRow(home(context, "baja@example.com", "31700402"), 2)
        screen.findViewById<View>(R.id.btn_continue).performClick()
        runFor(500)
        dialogs(screen).filterIsInstance<ConfirmsDeleteAccountDialog>().single().requireView().findViewById<View>(R.id.btn_delete_account).performClick()
        runFor(1500)
        assertEquals(AppLauncherActivity::class.java.name, next(screen).component?.className)
        val login = backendRetrofit().create(AuthenticationService::class.java)
            .login("", "baja@example.com", LoginRq(email = "baja@example.com", authentication = "Clave-2024", channel = "Mobile")).blockingGet()
        assertFalse(login.isSuccessful)
    }

    /** Deleting the account without a connection sends nothing: the error dialog opens and the account stays. */
    @Test
    fun accountIsNotDeletedOffline() {
        val screen = accountRow(home(context, "quedo@example.com", "31700405"), 2)
        offline()
        screen.findViewById<View>(R.id.btn_continue).performClick()
        runFor(500)
        dialogs(screen).filterIsInstance<ConfirmsDeleteAccountDialog>().single().requireView().findViewById<View>(R.id.btn_delete_account).performClick()
        runFor(1500)
        assertTrue(dialogs(screen).any { it is GenericErrorDlgFragment })
        val login = backendRetrofit().create(AuthenticationService::class.java)
            .login("", "quedo@example.com", LoginRq(email = "quedo@example.com", authentication = "Clave-2024", channel = "Mobile")).blockingGet()
        assertTrue(login.isSuccessful)
    }
}
