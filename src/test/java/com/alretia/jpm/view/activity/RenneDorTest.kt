/*
 * Robolectric test for the partner offer. The home shows a card for it, the card opens
 * RenneDorActivity, and a Compose button there sends the user to an external page. The class setup
 * starts the back end and publishes the flag that switches the home card on; the teardown
 * publishes an empty config. The test finds the card by its img_rennedor view, reads Compose
 * semantics nodes through composeNodes to find the title, and clicks the button by its text. It
 * then checks both the page intent and that the offer activity finishes.
 */
package com.alretia.jpm.view.activity

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.clickText
import testutil.composeNodes
import testutil.home
import testutil.next
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.texts

/** The partner's offer: home's card for the offer's segment opens it, and its button opens the partner's page for the user. */
@RunWith(RobolectricTestRunner::class)
class RenneDorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            // The offer's home card is switched on from the remote config console.
            FirebaseRemoteConfig.publish(mapOf("IS_RENNEDOR_CARD_AT_HOME_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun homeCardOpensTheOfferWhoseButtonOpensThePartnersPage() {
        val main = home(context, "oferta@example.com", "30555121")
        // first throws unless some home section row holds img_rennedor, so the card must be shown
        // for this user.
        main.findViewById<RecyclerView>(R.id.rv_home_sections).rows().first { it.findViewById<View>(R.id.img_rennedor) != null }.performClick()
        runFor(2000)
        val offer: RenneDorActivity = start(next(main))
        runFor(2000)
        val screen = offer.findViewById<View>(R.id.compose_view_rennedor)
        // Texts from every Compose node under the view are gathered, so the title is found
        // wherever it sits in the tree.
        assertTrue(context.getString(R.string.rennedor_user_with_dec_title) in composeNodes(screen).flatMap { it.texts() })
        clickText(screen, context.getString(R.string.rennedor_user_with_dec_btn_action))
        runFor(2000)
        assertEquals("https://partner.example.com/loans", shadowOf(offer.application).nextStartedActivity.dataString)
        // The offer activity finishes itself after sending the user to the page.
        assertTrue(offer.isFinishing)
    }
}
