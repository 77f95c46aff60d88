/*
 * Draws a padded column that holds only a close button, labelled with the menu close string. The
 * AddDollarsViewModel passed in is not read here, and a tap only calls onClose.
 */
package com.alretia.jpm.view.composable.dolarsviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.TransparentButton
import viewmodels.AddDollarsViewModel

/** The USD purchase's entry form; its button closes the screen. */
@Composable
fun DollarsEntryContent(viewModel: AddDollarsViewModel, onClose: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        TransparentButton(text = getStringYPF(R.string.menu_item_close), onButtonClick = onClose)
    }
}
