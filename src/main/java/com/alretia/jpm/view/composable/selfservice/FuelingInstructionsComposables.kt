/*
 * Lists the FuelingUiState's instructions in a padded column, one Text per entry in list order. An
 * empty list leaves only the padding.
 */
package com.alretia.jpm.view.composable.selfservice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uistate.FuelingUiState

/** The fueling instructions, one line each. */
@Composable
fun FuelingInstructionsComposables(uiState: FuelingUiState) {
    Column(modifier = Modifier.padding(16.dp)) {
        uiState.instructions.forEach { Text(text = it) }
    }
}
