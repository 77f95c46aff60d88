/*
 * Holds a single state string; its JSON key matches the property name.
 */
package com.alretia.data.model.lordazo.entity

data class WebHookEntity(
    val state: String
)
