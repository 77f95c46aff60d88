package com.alretia.jpm.mvp.simpledlg

import kotlinx.coroutines.flow.StateFlow

/** A simple dialog that draws each state of the flow it is given. */
interface SimpleDialogView {
    fun configureScreen(state: StateFlow<SimpleDialogState>)
}
