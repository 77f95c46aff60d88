package com.alretia.jpm.wallet

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.dialogs.CardPromptDialog
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.WalletActivity
import com.alretia.jpm.view.fragment.AddCardFragment
import com.alretia.jpm.view.fragment.dialogs.security.BiometricSecurityDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.dialogs
import testutil.home
import testutil.runFor
import testutil.signIn
import testutil.start

/** The home's reminder to add a first payment method (the bancarization prompt), for a user whose wallet is empty. */
@RunWith(RobolectricTestRunner::class)
class AddCardReminderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The prompt is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_ADD_FIRST_CARD_DIALOG_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    /** The home of a user with an empty wallet brought back to the front, its biometric offer closed: the card prompt is next. */
    private fun promptedAfterTheBiometricOffer(email: String, dni: String): FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Not the user's first login: that one only schedules the reminder for the next day.
        val main: FragmentActivity = home(context, email, dni) { signIn(email, dni) }
        // Queued once the wallet loads, behind the biometric offer, the prompt waits for the home to come back to the front.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        instrumentation.callActivityOnRestart(main)
        instrumentation.callActivityOnStart(main)
        instrumentation.callActivityOnResume(main)
        runFor(2000)
        val offer = dialogs(main).filterIsInstance<BiometricSecurityDialog>().single()
        offer.requireDialog().findViewById<android.view.View>(R.id.iv_close).performClick()
        runFor(2000)
        return main
    }

    @Test
    fun emptyWalletIsRemindedAfterTheBiometricOfferAndTheReminderOpensTheCardForm() {
        val main = promptedAfterTheBiometricOffer("recordar.tarjeta@example.com", "30888999")
        val prompt = dialogs(main).filterIsInstance<CardPromptDialog>().single()
        prompt.requireDialog().findViewById<android.view.View>(R.id.btnAction).performClick()
        val wallet = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == WalletActivity::class.java.name }
        val opened: FragmentActivity = start(wallet)
        runFor(3000)
        assertTrue(dialogs(opened).any { it is AddCardFragment })
    }

    /** Queued by each wallet load while it waits, the prompt still shows once: closing it leaves the home clear. */
    @Test
    fun closedReminderDoesNotShowAgain() {
        val main = promptedAfterTheBiometricOffer("cerrar.tarjeta@example.com", "30888998")
        dialogs(main).filterIsInstance<CardPromptDialog>().single().requireDialog().findViewById<android.view.View>(R.id.ibClose).performClick()
        runFor(2000)
        assertTrue(dialogs(main).none { it is CardPromptDialog })
    }
}
