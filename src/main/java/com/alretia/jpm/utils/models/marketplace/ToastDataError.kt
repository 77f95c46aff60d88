package com.alretia.jpm.utils.models.marketplace

data class ToastDataError(
    val title: String = "",
    val description: String = "",
    val textBtn: String = "",
    val actionBtn: () -> Unit = { /* no operation */ }
) {
    // Keeps the generated format; actionBtn prints only as the lambda object's identity.
    override fun toString(): String {
        return "ToastDataError(title=$title, description=$description, textBtn=$textBtn, actionBtn=$actionBtn)"
    }
}

/** The name the marketplace presenters and screens use for it. */
typealias ToastErrorData = ToastDataError
