/*
 * Hosts a Compose screen inside a view binding and, when its presenter asks, shows a settings
 * dialog that explains the camera permission.
 */
package com.alretia.jpm.view.fragment.transferform

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.transferform.TransferFormPresenter
import com.alretia.jpm.mvp.transferform.TransferFormView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentComposableBinding
import kotlinx.coroutines.flow.StateFlow
import app.onboarding.steps.FormData
import transferscreen.TransferFormScreen

class TransferFormFragment : BaseMvpFragment<TransferFormView>(), TransferFormPresenter {

    private var binding: FragmentComposableBinding? = null

    override fun showTransferDetails(state: StateFlow<*>) {
        // The composable collects the flow and recomposes with each new value; every value must be
        // a FormData, or the cast throws.
        binding().composeView.setContent {
            val uiState by state.collectAsState()
            TransferFormScreen(uiState as FormData)
        }
    }

    override fun showPermissionSettingsDialog(action: Function0<*>) {
        // The dialog's listener ignores its two arguments and only runs action.
        DialogUtils.showSettingsDialog(
            requireActivity(),
            resources
                .getString(R.string.camera_permission_explanation)
        ) { _, _ ->
            action()
        }
    }

    override fun createBinding(): ViewBinding {
        binding = FragmentComposableBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = Unit
    private fun binding() = binding!!
}
