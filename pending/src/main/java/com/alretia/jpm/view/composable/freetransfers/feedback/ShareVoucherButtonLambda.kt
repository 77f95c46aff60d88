package com.alretia.jpm.view.composable.freetransfers.feedback

import androidx.compose.foundation.layout.RowScope as k1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.text.font.FontWeight as b0_2
import app.theme2.AppTypography
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.unit.sp

/**
 * Renders the share-voucher label. It is identical to ContinueButtonLambda except for the string
 * resource and the key.
 */
internal object ShareVoucherButtonLambda : (k1_2, m_2, Int) -> Unit {
    private fun drawShareVoucherButton(scope: k1_2, composer: m_2, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. For example, changed = 0x12 gives 0x10, so
        // composer.getSkipping() alone decides whether the body is skipped.
        if ((changed and 0x51 != 0x10) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -782614326,
                    changed,
                    -1,
                    "com.alretia.jpm.view.composable.freetransfers.feedback.ComposableSingletons\$TransferFeedbackScreenKt.lambda-1.<anonymous> (TransferFeedbackScreen.kt:246)"
                )
            }
            val labelTransfer =
                getStringYPF(R.string.transfer_share_voucher_label, composer, 6)
            // trailing arguments: composer, changed flags and default-argument mask
            Text(
                labelTransfer,
                padding(i_2.Companion, 0.0f, h_2(8.0f), 1, null),
                0L,
                16.sp,
                null,
                b0_2.Bold,
                AppTypography.getFontFamily(),
                0L,
                null,
                null,
                19.5.sp,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772592,
                6,
                129940
            )
            // Paired with the traceEventStart call above, and guarded by the same isTraceInProgress() check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the masked flags equal 0x10 and composer.getSkipping() returns true.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(
        scope: k1_2,
        composer: m_2,
        changed: Int
    ) {
        drawShareVoucherButton(scope, composer, changed)
    }
}
