/*
 * A text-change handler that ignores its input, for read-only fields.
 */
package com.alretia.jpm.view.composable.general

import kotlin.Unit

internal object EmptyTextChangeHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
