package uf

import com.alretia.jpm.view.composable.accepttyc.AcceptTyCUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The terms-acceptance screen: it draws each state of the flow it is given, and is told on each
 * drawing whether the terms stand accepted or pending (nothing more to do by default).
 */
interface AcceptTyCView {
    fun renderState(viewState: StateFlow<AcceptTyCUiState>)
    fun showAcceptedState() {}
    fun showPendingState() {}
}
