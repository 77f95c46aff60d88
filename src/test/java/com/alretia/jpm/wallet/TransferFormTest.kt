package com.alretia.jpm.wallet

import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.graphics.Bitmap
import app.calrevan.ZallaTorPresenter
import app.dni.state.CaptureState
import app.dni.state.CropImageData
import app.dni.state.DniCaptureState
import app.dni.state.DniReaderState
import app.dni.state.DniState
import com.alretia.jpm.view.fragment.DniReaderFragment
import java.io.File
import kotlinx.coroutines.flow.StateFlow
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgCompose
import testutil.dialogs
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
        shadowOf(context as android.app.Application).grantPermissions("CAMERA123")
        form = Robolectric.buildActivity(TransferFormActivity::class.java, Intent(context, TransferFormActivity::class.java)).setup()
        runFor(2000)
    }

    /** Types into the form's field whose label starts with [label]. */
    private fun typeInto(label: Int, value: String) {
        composeNodes(screen).first { node -> node.config.getOrNull(SemanticsActions.SetText) != null && node.texts().any { it.startsWith(text(label)) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        runFor(300)
    }

    /** Opens the options of the field labelled [label] (its anchor takes the tap) and picks [option] (a row, or the radio before it). */
    private fun pick(label: Int, option: String) {
        clickText(screen, text(label) + "*")
        runFor(300)
        if (composeNodes(screen).any { option in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }) clickText(screen, option)
        else tapBeside(option, after = false)
        runFor(300)
    }

    /** Taps each clickable node standing right after (or before) a node showing just [shown] among its siblings, as a radio beside its text. */
    private fun tapBeside(shown: String, after: Boolean) {
        composeNodes(screen).forEach { parent ->
            parent.children.zipWithNext().forEach { (first, second) ->
                val (label, target) = if (after) first to second else second to first
                if (label.texts() == listOf(shown)) target.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            }
        }
        runFor(300)
    }

    private fun next() {
        clickText(screen, text(R.string._continue))
        runFor(1500)
    }

    /** The DNI reader step 1's button opens, at the side it is photographing (its presenter's state, as the screen draws it). */
    private fun reader(): CaptureState {
        val host = form.get().supportFragmentManager.findFragmentById(R.id.navHostTransferForm)!!
        val presenter = (host.childFragmentManager.primaryNavigationFragment as DniReaderFragment).presenter2 as ZallaTorPresenter
        @Suppress("UNCHECKED_CAST")
        val state = ZallaTorPresenter::class.java.getDeclaredField("_viewState").apply { isAccessible = true }.get(presenter) as StateFlow<DniState>
        return state.value.state
    }

    /** A photo as the camera saves it (a card-sized picture), framed as the reader's screen frames it. */
    private fun photoSaved() {
        val file = File.createTempFile("dni", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        (reader() as DniReaderState).onPhotoSavedAction(CropImageData(40, 100, 816, 440, 856, 540, 776, 340), file)
        runFor(1500)
    }

    /** Step 1 goes to the DNI reader (a camera): each side photographed there and confirmed, it hands both back to the form. */
    private fun dniPhotographed() {
        clickText(screen, text(R.string.understood))
        runFor(500)
        repeat(2) {
            photoSaved()
            clickText(screen, text(R.string.continuar))
            runFor(500)
        }
        runFor(1000)
    }

    private fun continueEnabled() =
        composeNodes(screen).first { text(R.string._continue) in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .let { SemanticsProperties.Disabled !in it.config }

    /** Steps 2 to 4 (personal data, address, income) filled as a user fills them. */
    private fun personalDataAddressAndIncomeFilled() {
        pick(R.string.transfer_form_nationality_label, "Argentina")
        typeInto(R.string.transfer_form_place_of_birth_label, "Rosario")
        pick(R.string.transfer_form_marital_status_label, "Soltero")
        next()
        pick(R.string.transfer_form_state_label, "Cordoba")
        pick(R.string.transfer_form_country_label, "Argentina")
        typeInto(R.string.transfer_form_area_code_label, "351")
        typeInto(R.string.transfer_form_address_label, "Calle Falsa")
        typeInto(R.string.transfer_form_address_number_label, "123")
        typeInto(R.string.transfer_form_city_label, "Cordoba")
        typeInto(R.string.transfer_form_postal_code_label, "5000")
        next()
        pick(R.string.transfer_form_professional_act_label, "Empleado")
        pick(R.string.transfer_form_earnings_label, "Hasta 500000")
        next()
    }

    private fun shows(id: Int) = composeNodes(screen).any { node -> node.texts().any { it.contains(text(id)) } }

    /**
     * The form opens at its DNI step; once the reader hands both photos back, each step is filled as a user fills it
     * (continue held until a step is filled), the code request lets the account transfer, and the feedback leads to
     * sending money.
     */
    @Test
    fun formFilledStepByStepLetsTheAccountTransfer() {
        formOpened("formulario@example.com", "30888001")
        assertTrue(shows(R.string.validate_identity_step_one_title))
        dniPhotographed()
        assertTrue(!continueEnabled())
        personalDataAddressAndIncomeFilled()
        tapBeside(text(R.string.no), after = true)
        next()
        assertEquals("EMPTY", transferState().get("transfer_state").asString)
        composeNodes(screen).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        runFor(300)
        next()
        typeInto(R.string.transfer_form_label_step_6, "123456")
        next()
        assertEquals(true, transferState().get("transfer_allowed").asBoolean)
        clickText(screen, text(R.string.transfer))
        runFor(1000)
        assertEquals(GaldeLorActivity::class.java.name, shadowOf(form.get()).nextStartedActivity.component!!.className)
    }

    /** The place of birth takes letters, digits and spaces only: another character keeps the form on its step, the field marked. */
    @Test
    fun placeOfBirthWithOtherCharactersKeepsTheStep() {
        formOpened("formulario2@example.com", "30888002")
        dniPhotographed()
        pick(R.string.transfer_form_nationality_label, "Chile")
        typeInto(R.string.transfer_form_place_of_birth_label, "Vina del Mar!")
        pick(R.string.transfer_form_marital_status_label, "Casado")
        next()
        assertTrue(shows(R.string.transfer_form_nationality_label))
        assertTrue(shows(R.string.transfer_form_msg_error_step2))
    }

    /** Without a connection, the next step's data cannot load: the form's error dialog tells so, and its button closes it. */
    @Test
    fun offlineStepShowsTheNetworkErrorDialog() {
        formOpened("formulario3@example.com", "30888003")
        dniPhotographed()
        pick(R.string.transfer_form_nationality_label, "Uruguay")
        typeInto(R.string.transfer_form_place_of_birth_label, "Montevideo")
        pick(R.string.transfer_form_marital_status_label, "Soltero")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        next()
        val dialog = dialogs(form.get()).filterIsInstance<GenericErrorDlgCompose>().single()
        val shown = composeNodes(dialog.requireDialog().window!!.decorView).flatMap { it.texts() }
        assertTrue(shown.containsAll(listOf(text(R.string.dialog_network_error_title2), text(R.string.dialog_network_error_subtitle))))
        clickText(dialog.requireDialog().window!!.decorView, text(R.string.retry))
        runFor(500)
        assertTrue(dialogs(form.get()).none { it is GenericErrorDlgCompose })
    }

    /** Without a connection the code can't be sent: the summary step stays, under the network error dialog. */
    @Test
    fun offlineSummaryStaysUntilTheCodeIsSent() {
        formOpened("formulario7@example.com", "30888007")
        dniPhotographed()
        personalDataAddressAndIncomeFilled()
        tapBeside(text(R.string.no), after = true)
        next()
        composeNodes(screen).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        runFor(300)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        next()
        assertTrue(dialogs(form.get()).any { it is GenericErrorDlgCompose })
        assertTrue(shows(R.string.transfer_form_title_step_6))
    }

    /** A politically exposed person must also give the role, body, country and condition before going on. */
    @Test
    fun politicallyExposedAnswerAsksForItsDetails() {
        formOpened("formulario4@example.com", "30888004")
        dniPhotographed()
        personalDataAddressAndIncomeFilled()
        tapBeside(text(R.string.yes), after = true)
        assertTrue(!continueEnabled())
        pick(R.string.transfer_form_character_label, "Titular")
        typeInto(R.string.transfer_form_organism_label, "Ministerio")
        pick(R.string.transfer_form_country_label, "Chile")
        assertTrue(!continueEnabled())
        pick(R.string.transfer_form_condition, "Funcionario")
        assertTrue(continueEnabled())
    }

    /** The reader shows each photo's masked crop (a file of its own); back on the second side shows the first photo again. */
    @Test
    fun readerShowsEachMaskedPhotoAndBackReturnsToTheFirst() {
        formOpened("formulario5@example.com", "30888005")
        clickText(screen, text(R.string.understood))
        runFor(500)
        assertTrue(shows(R.string.pep_form_scan_dni_title))
        photoSaved()
        val front = reader() as DniCaptureState
        assertTrue(front.croppedImgPath, File(front.croppedImgPath).isFile && front.croppedImgPath != front.imgFile.path)
        clickText(screen, text(R.string.continuar))
        runFor(500)
        assertTrue(shows(R.string.pep_form_scan_dni__back_title))
        form.get().onBackPressed()
        runFor(500)
        assertEquals(front.imgFile, (reader() as DniCaptureState).imgFile)
    }

    /** Back on the reader's first side leaves it for the form's first step. */
    @Test
    fun backFromTheReaderReturnsToTheFormsFirstStep() {
        formOpened("formulario6@example.com", "30888006")
        clickText(screen, text(R.string.understood))
        runFor(500)
        form.get().onBackPressed()
        runFor(500)
        assertTrue(shows(R.string.validate_identity_step_one_title))
    }
}
