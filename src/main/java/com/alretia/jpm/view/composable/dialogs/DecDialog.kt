/*
 * Shows a modal confirmation dialog with a title and a row of cancel and confirm text buttons that
 * call the given callbacks. Dismiss requests do nothing, so the dialog stays until the caller
 * stops composing it, usually from inside onConfirm or onCancel.
 */
package com.alretia.jpm.view.composable.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

@Composable
internal fun DecDialog(title: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Dismiss requests are ignored
    Dialog(onDismissRequest = {}) {
        // The background is applied before the padding, so the 16 dp inset stays inside the white
        // area.
        Column(modifier = Modifier.background(Color.White).padding(16.dp)) {
            Text(
                text = title,
                fontSize = 18.sp,
                style = AppTextStyles.titleStyle()
            )
            // A fixed 52 dp gap separates the title from the action row, whatever the title's
            // length.
            Spacer(
                modifier = Modifier.height(52.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth(0.5f) gives the cancel text half the row, and that whole half is
                // its touch target; indication = null means a tap shows no ripple.
                Text(
                    text = getStringYPF(R.string.free_transfers_dlg_cancel),
                    color = AppColors.darkRed,
                    fontSize = 16.sp,
                    style = AppTextStyles.actionStyle(),
                    modifier = Modifier.fillMaxWidth(0.5f)
                        .clickable(interactionSource = null, indication = null) { onCancel() }
                )
                // Row measures children in order, so fillMaxWidth here takes only the width left
                // after cancel, and TextAlign.End pushes the label to the right edge.
                Text(
                    text = getStringYPF(R.string.free_transfers_dlg_confirm),
                    color = AppColors.azure,
                    fontSize = 16.sp,
                    style = AppTextStyles.actionStyle(),
                    modifier = Modifier.fillMaxWidth()
                        .clickable(interactionSource = null, indication = null) { onConfirm() },
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
