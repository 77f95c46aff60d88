/*
 * Displays a simple dialog whose Compose content follows a StateFlow of SimpleDialogState, hosted
 * in the composeView of a FuelingInstructionsBinding layout. The content can only be configured
 * once that binding exists.
 */
package com.alretia.jpm.view.fragment.dialogs

import androidx.compose.runtime.collectAsState
import app.ui.binding.FuelingInstructionsBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.simpledlg.SimpleDialogState
import com.alretia.jpm.mvp.simpledlg.SimpleDialogView
import com.alretia.jpm.view.composable.dialogs.SimpleDialogContent
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import kotlinx.coroutines.flow.StateFlow

class SimpleComposeDialog : MvpDialogFragment<LifecycleListener, FuelingInstructionsBinding>()
    , SimpleDialogView {

    override fun inflateBinding() = FuelingInstructionsBinding.inflate(layoutInflater)

    override fun configureScreen(state: StateFlow<SimpleDialogState>) {
        binding.composeView.setContent {
            // Subscribing through collectAsState makes each new emission from the flow recompose
            // the dialog with the latest state.
            val screenState = state.collectAsState()
            val value = state.value
            SimpleDialogContent(state = screenState.value)
        }
    }

    override fun getThemeResId() = R.style.AppDialogTheme
}
