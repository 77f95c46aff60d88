package com.alretia.jpm.view.composable.freetransfers.feedback

import androidx.compose.foundation.layout.RowScope as k1_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Contains the default global lambda definitions for the [TransferFeedbackScreen]
 */
internal object TransferFeedbackSingletons {

    /**
     * The key -782614326 must match the one passed to traceEventStart in ShareVoucherButtonLambda.
     */
    internal var transferFeedbackContent: (k1_2, m_2, Int) -> Unit =
        composableLambdaInstance(-782614326, false, ShareVoucherButtonLambda)
}
