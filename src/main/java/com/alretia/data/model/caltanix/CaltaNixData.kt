/*
 * Holds a single string identifier as an immutable value with data-class equality.
 */
package com.alretia.data.model.caltanix

data class CaltaNixData(
    val id: String
)
