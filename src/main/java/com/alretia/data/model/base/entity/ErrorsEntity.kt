/*
 * Holds a list of ErrorEntity items under the JSON key errors.
 */
package com.alretia.data.model.base.entity

data class ErrorsEntity (
    val errors: List<ErrorEntity>
)
