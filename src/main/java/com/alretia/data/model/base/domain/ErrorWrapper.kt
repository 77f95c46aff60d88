package com.alretia.data.model.base.domain

import com.alretia.data.model.base.domain.ErrorRs as ErrorRsDM

/**
 * The errors of a back-end error answer, with the time and code the answer carried.
 */
data class ErrorWrapper(
    val errors: List<ErrorRsDM>?,
    val timeResponse: Int?,
    val code: Int?
)
