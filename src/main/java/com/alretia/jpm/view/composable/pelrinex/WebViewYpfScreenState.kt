/*
 * Immutable web view screen state; defaults start loading, with an empty URL and title.
 */
package com.alretia.jpm.view.composable.pelrinex

data class WebViewYpfScreenState(
    val isLoading: Boolean = true,
    val urlToLoad: String = "",
    val goToModalErrorService: () -> Unit = {},
    val screenTitle: String = ""
)
