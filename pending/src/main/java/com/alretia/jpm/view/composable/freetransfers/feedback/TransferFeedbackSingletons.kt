package com.alretia.jpm.view.composable.freetransfers.feedback

import androidx.compose.foundation.layout.RowScope as k1_2
import androidx.compose.runtime.Composer as m_2
import y0.c_2

/**
 * Contains the default global lambda definitions for the [TransferFeedbackScreen]
 */
internal object TransferFeedbackSingletons {

    /**
     * The key -782614326 must match the one passed to p_2.Q in ShareVoucherButtonLambda.
     */
    internal var transferFeedbackContent: (k1_2, m_2, Int) -> Unit =
        c_2.c(-782614326, false, ShareVoucherButtonLambda)
}
