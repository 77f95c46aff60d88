package com.alretia.jpm.profile

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.SecuritySettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testutil.home
import testutil.runFor
import testutil.start

/** The account menu's security and deletion entries, for a user logged in on this device. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The drawer's "My account" (security settings at the account menu), its row [row] tapped. */
    private fun accountRow(row: Int): FragmentActivity {
        val screen = start<FragmentActivity>(Intent(context, SecuritySettingsActivity::class.java).putExtra("START_DESTINATION_ID", R.id.myAccountFragment))
        runFor(500)
        val list = screen.findViewById<RecyclerView>(R.id.rvItems)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        runFor(500)
        return screen
    }

    /** The texts the screen shows now (snackbars included). */
    private fun shown(screen: Activity) = screen.window.decorView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Security: a device with a lock screen but no fingerprint reader turns biometric login on (confirming the lock) and off again. */
    @Test
    fun biometricLoginIsTurnedOnAndOff() {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        home(context, "huella@example.com", "31700401")
        val screen = accountRow(1)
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
}
