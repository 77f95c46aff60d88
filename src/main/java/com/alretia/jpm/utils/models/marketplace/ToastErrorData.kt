/*
 * Holds the text and button action for an error toast, with empty-string defaults and a no-op
 * action.
 */
package com.alretia.jpm.utils.models.marketplace

data class ToastErrorData(
    val title: String = "",
    val description: String = "",
    val textBtn: String = "",
    val actionBtn: () -> Unit = { /* no operation */ }
) {
    override fun toString(): String {
        return "ToastDataError(title=$title, description=$description, textBtn=$textBtn, actionBtn=$actionBtn)"
    }
}
