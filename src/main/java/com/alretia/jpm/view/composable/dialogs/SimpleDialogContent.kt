/*
 * Shows a SimpleDialogState as its title at 18 sp above its message at 16 sp, 8 dp apart, inside
 * 16 dp padding. It draws no buttons and handles no dismissal.
 */
package com.alretia.jpm.view.composable.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.mvp.simpledlg.SimpleDialogState

/** A simple dialog's title over its message. */
@Composable
fun SimpleDialogContent(state: SimpleDialogState) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = state.title, fontSize = 18.sp)
        Text(text = state.message, fontSize = 16.sp)
    }
}
