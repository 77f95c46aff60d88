package com.alretia.jpm.view.composable.accepttyc

/** Whether the user has accepted the terms shown. */
data class AcceptTyCUiState(val terms: String = "", val isAccepted: Boolean = false)
