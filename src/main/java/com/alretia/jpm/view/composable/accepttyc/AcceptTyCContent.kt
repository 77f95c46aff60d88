/*
 * Shows the terms text from an AcceptTyCUiState as a single text inside 16 dp padding; isAccepted
 * is not read here.
 */
package com.alretia.jpm.view.composable.accepttyc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The terms' text. */
@Composable
fun AcceptTyCContent(state: AcceptTyCUiState) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = state.terms)
    }
}
