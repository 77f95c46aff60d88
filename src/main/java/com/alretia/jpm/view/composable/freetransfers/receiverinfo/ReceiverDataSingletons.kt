package com.alretia.jpm.view.composable.freetransfers.receiverinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.AppTypography
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF

/**
 * Contains the default global lambda definitions for the [ReceiverDataScreen]
 */
internal object ReceiverDataSingletons {

    /**
     * The continue label; ContinueButtonLambda (in pending) holds the same content in compiled form.
     */
    internal var receiverDataContent: @Composable RowScope.() -> Unit = {
        Text(getStringYPF(R.string._continue), Modifier.padding(vertical = 8.dp), fontSize = 16.sp,
            fontWeight = FontWeight.Bold, fontFamily = AppTypography.getFontFamily(), lineHeight = 19.5.sp)
    }
}
