/*
 * Hosts a Compose transfer flow inside a view-binding fragment, acting as the GaldeLorView for a
 * GaldeLorContract presenter. The presenter passes a Flow of GaldeLorScreenData to
 * showReceiverInfo. The content then recomposes on each emission, drawing either an error screen
 * or the screen for the current TransferStep. Other calls let the presenter watch activity
 * visibility, share a PDF voucher through the system chooser and show a security dialog.
 */
package com.alretia.jpm.view.fragment

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferStep
import com.alretia.jpm.view.composable.freetransfers.AmountInput
import com.alretia.jpm.view.composable.freetransfers.receiverinfo.ReceiverScreen
import com.alretia.jpm.view.composable.freetransfers.searchreceiver.GaldeLorReceiverInput as SearchReceiverScreen
import com.alretia.jpm.view.composable.freetransfers.ScreenFinal as showFinalScreen
import com.alretia.jpm.view.composable.general.YpfTopBar
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentComposableBinding
import app.ui.errors.showErrorScreen
import app.galdelor.GaldeLorContract
import app.galdelor.GaldeLorView
import java.io.File
import kotlinx.coroutines.flow.Flow
import app.security2.SecurityDialogWrapper
import visibility.ActivityVisibilityHelper

class GaldeLorHomeFragment : BaseMvpFragment<GaldeLorContract>(), GaldeLorView {

    private var _binding: FragmentComposableBinding? = null
    private val binding get() = _binding!!

    /**
     * Nothing to prepare here; all content is supplied later by showReceiverInfo.
     */
    override fun setupViews() {}

    override fun createBinding(): ViewBinding {
        _binding = FragmentComposableBinding.inflate(layoutInflater)
        return binding
    }

    override fun showAmountInput(listener: (isVisible: Boolean) -> Unit) {
        try {
            // Any exception from registering the visibility listener is logged and swallowed, so
            // the caller gets no sign that registration failed.
            ActivityVisibilityHelper.setListener(activity) { listener(it) }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    override fun showReceiverInfo(viewState: Flow<GaldeLorScreenData>, defaultConfig: GaldeLorScreenData) {
        binding.composeView.setContent {

            // defaultConfig is drawn until viewState emits, and each later emission recomposes
            // this content.
            val state by viewState.collectAsState(initial = defaultConfig)
            // A non-null errorScreen replaces the whole Scaffold; the top bar and step content are
            // drawn only when it is null.
            val config = state

            // Error Screen
            config.errorScreen?.let { showErrorScreen(it) }

            // Main screen
            if (config.errorScreen == null) Scaffold(
                topBar = {
                    when (state.step) {
                        // The feedback step has no top bar, and other steps get one only when
                        // actionBack is set.
                        TransferStep.TRANSFER_FEEDBACK -> {}
                        else -> config.actionBack?.let { onBack ->
                            YpfTopBar(title = config.titleTopBar, onBackPressed = onBack)
                        }
                    }
                }
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // Each step maps to one screen; for example SUMMARY_RECEIVER renders
                    // ReceiverScreen, while steps not listed leave the body empty.
                    when (state.step) {
                        TransferStep.SEARCH_RECEIVER -> SearchReceiverScreen(config.dataStateReceiverInput)

                        TransferStep.SUMMARY_RECEIVER -> ReceiverScreen(config)

                        TransferStep.INPUT_AMOUNT -> AmountInput(config)

                        TransferStep.TRANSFER_FEEDBACK,
                        TransferStep.SUMMARY_TRANSFER -> showFinalScreen(config)

                        else -> {}
                    }
                }
            }
        }
    }

    override fun showAttachment(voucher: File, provider: String) {
        // If no context is attached, nothing is shared.
        context?.let { context ->
            val uri = FileProvider.getUriForFile(context, provider, voucher)

            // FileProvider turns the voucher file into a content URI under the given authority,
            // and that URI is attached as the stream of a PDF send intent.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            startActivity(Intent.createChooser(intent, context.getString(R.string.cert_share_lbl)))
        }
    }

    /**
     * requireActivity throws if the fragment is not attached when the dialog is requested.
     */
    override fun showError(dialogWrapper: SecurityDialogWrapper) = DialogUtils.showSecurityDialog(
        requireActivity().supportFragmentManager,
        dialogWrapper
    )
}
