/*
 * Reads the current terms from UsdTycViewModel's tycState flow and shows them as one padded text.
 * The screen recomposes each time the flow emits a new state.
 */
package com.alretia.jpm.view.composable.accepttyc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import viewmodels.UsdTycViewModel

/** The USD purchase's terms, as the view model's state holds them. */
@Composable
fun TycScreen(viewModel: UsdTycViewModel) {
    // collectAsState subscribes while this composable stays in the composition, and value gives
    // the latest state for this pass.
    val state = viewModel.tycState.collectAsState().value
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = state.terms)
    }
}
