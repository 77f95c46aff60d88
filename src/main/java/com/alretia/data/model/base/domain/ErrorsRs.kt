/*
 * Wraps a list of ErrorRs entries; the list itself may be null, which is distinct from an empty
 * list.
 */
package com.alretia.data.model.base.domain

data class ErrorsRs(var errors:ArrayList<ErrorRs>?)
