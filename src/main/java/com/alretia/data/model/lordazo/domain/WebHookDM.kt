/*
 * Domain record that carries a single webhook state string.
 */
package com.alretia.data.model.lordazo.domain

data class WebHookDM(
        val state: String
)
