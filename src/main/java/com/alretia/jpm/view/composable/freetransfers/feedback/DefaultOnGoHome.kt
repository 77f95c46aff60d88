/*
 * Serves as the default onGoHome callback; invoking it does nothing.
 */
package com.alretia.jpm.view.composable.freetransfers.feedback

internal object DefaultOnGoHome : () -> Unit {
    override fun invoke() { /* Do nothing */
    }
}
