/*
 * Optional metadata attached to a LogRq, holding an Int ln and a String cls.
 */
package com.alretia.data.repository.mtelemetry

data class LogRqMetadata(
        val ln: Int,
        val cls: String
)
