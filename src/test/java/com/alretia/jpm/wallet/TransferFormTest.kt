package com.alretia.jpm.wallet

import android.content.Intent
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.allViews
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.GaldeLorActivity
import com.alretia.jpm.view.activity.TransferFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testutil.asSignedIn
import testutil.clickText
import testutil.composeNodes
import testutil.setDeviceId
import testutil.signIn
import testutil.runFor
import testutil.texts

/** The form that enables transfers, as the home's account card opens it for an account whose transfers wait for it. */
@RunWith(RobolectricTestRunner::class)
class TransferFormTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var form: ActivityController<TransferFormActivity>
    private val screen: View get() = form.get().window.decorView

    private fun text(id: Int) = context.getString(id)

    private fun transferState() = asSignedIn("msdec/api/account/balance/min").getAsJsonObject("data")

    /**
     * A user whose account's transfers wait for the form, at the form as the home's account card opens it
     * (action_home_to_transferform: the form's activity, no arguments).
     */
    private fun formOpened(email: String, dni: String) {
        setDeviceId(context)
        signIn(email, dni)
        asSignedIn("msdec/api/account", """{"cuil":"27${dni}4","transfer_allowed":false,"transfer_state":"EMPTY"}""")
        form = Robolectric.buildActivity(TransferFormActivity::class.java, Intent(context, TransferFormActivity::class.java)).setup()
        runFor(2000)
    }

    /** Types into the form's field whose label starts with [label]. */
    private fun typeInto(label: Int, value: String) {
        composeNodes(screen).first { node -> node.config.getOrNull(SemanticsActions.SetText) != null && node.texts().any { it.startsWith(text(label)) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        runFor(300)
    }

    /** Opens the options of the field labelled [label] and picks [option]. */
    private fun pick(label: Int, option: String) {
        // The field opens its options on a touch (it takes no click action): a tap at its centre.
        val field = composeNodes(screen).last { node -> node.texts().contains(text(label) + "*") && node.children.isNotEmpty() }
        val root = screen.allViews.first { it is ViewRootForTest }
        val centre = field.boundsInRoot.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, centre.x, centre.y, 0))
            runFor(100)
        }
        runFor(300)
        clickText(screen, option)
        runFor(300)
    }

    private fun next() {
        clickText(screen, text(R.string._continue))
        runFor(1500)
    }

    /** Step 1 goes to the DNI reader (a camera); its answer, both sides photographed, comes back as the reader leaves it. */
    private fun dniPhotographed() {
        clickText(screen, text(R.string.understood))
        runFor(500)
        Navigation.findNavController(form.get(), R.id.navHostTransferForm).currentBackStackEntry!!.savedStateHandle.apply {
            set("ON_IMAGE_CAPTURE_SUCCESS", true)
            set("ON_IMAGE_CAPTURE_URL_FRONT", "file:///dni/front.jpg")
            set("ON_IMAGE_CAPTURE_URL_BACK", "file:///dni/back.jpg")
        }
        form.pause().resume()
        runFor(1500)
    }

    private fun shows(id: Int) = composeNodes(screen).any { node -> node.texts().any { it.contains(text(id)) } }

    /**
     * The form opens at its DNI step; once the reader hands both photos back, the personal-data step shows with
     * continue held until its fields are filled.
     */
    @Test
    fun dniPhotosLeadToPersonalDataHeldUntilFilled() {
        formOpened("formulario@example.com", "30888001")
        assertTrue(shows(R.string.validate_identity_step_one_title))
        dniPhotographed()
        assertTrue(shows(R.string.transfer_form_nationality_label))
        assertTrue(shows(R.string.transfer_form_marital_status_label))
        val button = composeNodes(screen).first { text(R.string._continue) in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(SemanticsProperties.Disabled in button.config)
        assertEquals("EMPTY", transferState().get("transfer_state").asString)
    }
}
