/*
 * Serves as the default onShareVoucher callback; invoking it does nothing.
 */
package com.alretia.jpm.view.composable.freetransfers.feedback

internal object DefaultOnShareVoucher : () -> Unit {
    override fun invoke() { /* Do nothing */
    }
}
