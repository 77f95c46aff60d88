package com.alretia.jpm.view.composable.freetransfers.receiverinfo

import androidx.compose.foundation.layout.RowScope as k1_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Contains the default global lambda definitions for the [ReceiverDataScreen]
 */
internal object ReceiverDataSingletons {

    /**
     * The key 773521952 must match the one passed to traceEventStart in ContinueButtonLambda.
     */
    internal var receiverDataContent: (k1_2, m_2, Int) -> Unit =
        composableLambdaInstance(773521952, false, ContinueButtonLambda)
}
