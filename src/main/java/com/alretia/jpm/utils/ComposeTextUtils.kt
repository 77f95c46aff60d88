/*
 * Composable wrappers that resolve a string resource, plain or formatted, through FStringResolver
 * using the composition's current context.
 */
package com.alretia.jpm.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.alretia.jpm.utils.FStringResolver

@Composable
fun getStringYPF(id: Int): String {
    return FStringResolver.getString(LocalContext.current, id)
}

@Composable
fun getStringFormatYPF(id: Int, formatArgs: Array<Any>): String {
    return FStringResolver.getFormattedString(LocalContext.current, id, formatArgs.toList())
}
