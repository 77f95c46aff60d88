package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppTextStyles

/** The screens' top bar (missing from the tree; written from its callers): a back arrow that calls onBack, then the title. */
@Composable
fun ypfTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
        Text(title, style = AppTextStyles.title)
    }
}

/** A snack bar's message line (missing from the tree; written from its caller): the text on a dark strip. */
@Composable
fun snackBar(message: String) {
    Text(message, Modifier.fillMaxWidth().background(Color.DarkGray).padding(16.dp), color = Color.White)
}
