package com.alretia.jpm.mvp.selfservice

import kotlinx.coroutines.flow.StateFlow
import pm.SelfServiceUiState

/** The self-service fueling screen: it draws each state of the flow it is given. */
interface SelfServiceView {
    fun renderState(state: StateFlow<SelfServiceUiState>)
}
