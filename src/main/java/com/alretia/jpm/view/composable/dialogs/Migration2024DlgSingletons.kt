/*
 * Keeps a single stored composable lambda that draws the bold "understood" label, for use as
 * button content.
 */
package com.alretia.jpm.view.composable.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF

import app.theme2.AppTypography

/**
 * Content of the "understood" button of the migration dialog.
 */
internal object Migration2024DlgSingletons {
    /**
     * Being a val in an object, each caller gets the same lambda instance. The RowScope receiver
     * matches the content slot type of Material 3 Button. The 8 dp vertical padding adds to the
     * button's own padding.
     */
    val understoodButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = getStringYPF(R.string.understood),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.getFontFamily(),
            lineHeight = 19.5.sp
        )
    }
}
