/*
 * A no-op callback, used as the default click handler.
 */
package com.alretia.jpm.view.composable.general

import kotlin.Unit

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
