/*
 * Shows a SelfServiceUiState's steps as one Text each, in list order, inside a 16 dp padded
 * column. No steps gives an empty column.
 */
package com.alretia.jpm.view.composable.selfservice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pm.SelfServiceUiState

/** The self-service fueling steps, one line each. */
@Composable
fun SelfServiceScreen(state: SelfServiceUiState) {
    Column(modifier = Modifier.padding(16.dp)) {
        state.steps.forEach { Text(text = it) }
    }
}
