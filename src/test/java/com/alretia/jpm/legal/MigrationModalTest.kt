package com.alretia.jpm.legal

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialogs.MigrationModalDlg
import backend.BackendServer
import com.alretia.jpm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.clickText
import testutil.dialogs
import testutil.home
import testutil.runFor
import testutil.start

/** The home's migration modal while it is switched on (DialogAction → MigrationModalDlg with app.confirm.TermsPresenter). */
@RunWith(RobolectricTestRunner::class)
class MigrationModalTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun modals(home: FragmentActivity) = dialogs(home).filterIsInstance<MigrationModalDlg>()

    @Test
    fun theHomeShowsTheModalUntilItsTermsAreAccepted() {
        FirebaseRemoteConfig.publish(mapOf("IS_HOME_MIGRATION_MODAL_ACTIVE" to true))
        try {
            val first = home(context, "migracion@example.com", "36140731")
            // The home's first start shows the redesign tutorial, which holds the queued modal until the home's next start.
            val home = start<FragmentActivity>(first.intent).also { runFor(3000) }
            val modal = modals(home).single()
            clickText(modal.requireView(), home.getString(R.string.modal_migracion_button_text))
            runFor(2000)
            assertEquals(0, modals(home).size)
            // The modal's terms were accepted when it showed: the home, opened again, does not ask again.
            val again = start<FragmentActivity>(home.intent).also { runFor(3000) }
            assertTrue(modals(again).isEmpty())
        } finally {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }
}
