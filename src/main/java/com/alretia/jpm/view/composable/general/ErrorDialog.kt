package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** An error's message in a dialog; it stays while the caller composes it. */
@Composable
fun ErrorDialog(error: String) {
    Dialog(onDismissRequest = {}) {
        Text(text = error, modifier = Modifier.background(Color.White).padding(16.dp))
    }
}
