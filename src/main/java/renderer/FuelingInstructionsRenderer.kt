package renderer

import kotlinx.coroutines.flow.StateFlow
import uistate.FuelingUiState

/** The fueling instructions screen: it draws each state of the flow it is given. */
interface FuelingInstructionsRenderer {
    fun renderState(state: StateFlow<FuelingUiState>)
}
